/*
 * Builds an annotation instance by hand through java.lang.reflect.Proxy with ProxyHandler and
 * checks that it answers like a real annotation. value() comes from the values map,
 * annotationType() from the class, and toString and hashCode from the lazy values handed in.
 * Equality follows the values: proxies with the same value are equal, and proxies with different
 * values are not.
 */
package proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.LazyKt;

import org.junit.Test;

public class ProxyHandlerTest {
    /**
     * Tag has no retention annotation and is only used as the interface that the proxy implements.
     */
    public @interface Tag { String value(); }

    private static Tag tag(String value) {
        Map<String, Object> values = Collections.singletonMap("value", value);
        // The handler receives Tag's declared methods, here just value().
        List<Method> methods = Arrays.asList(Tag.class.getDeclaredMethods());
        return (Tag) Proxy.newProxyInstance(Tag.class.getClassLoader(), new Class[]{Tag.class},
                new ProxyHandler(Tag.class, values, LazyKt.lazyOf("@Tag(" + value + ")"), LazyKt.lazyOf(value.hashCode()), methods));
    }

    @Test
    public void annotationAnswersFromItsValues() {
        Tag a = tag("x");
        assertEquals("x", a.value());
        assertEquals(Tag.class, ((Annotation) a).annotationType());
        assertEquals("@Tag(x)", a.toString());
        assertEquals("x".hashCode(), a.hashCode());
        assertEquals(a, tag("x"));
        assertNotEquals(a, tag("y"));
    }
}
