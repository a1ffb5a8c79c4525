/*
 * Answers each call made on an annotation proxy. dispatch checks the method name in a fixed order:
 * annotationType, toString, hashCode, one-argument equals, then a member value from the map. Any
 * other name throws UnsupportedOperationException. Each Lazy is computed once, on first access.
 * For example, with the map {"value": "a"}, calling value() on the proxy returns "a".
 */
package proxy;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Lazy;

/**
 * What an annotation instance built as a proxy answers: its type, the cached toString and
 * hashCode, equality by member values, and each member's value from the map.
 */
final class ProxyCalls {
    private ProxyCalls() {}

    static Object dispatch(Class annotationClass, Map values, Lazy toString, Lazy hashCode, List methods,
                           Object proxy, Method method, Object[] args) {
        String name = method.getName();
        if (name.equals("annotationType")) return annotationClass;
        if (name.equals("toString")) return toString.getValue();
        if (name.equals("hashCode")) return hashCode.getValue();
        // equals needs exactly one argument; otherwise the name falls through to the map lookup.
        if (name.equals("equals") && args != null && args.length == 1) {
            return equalTo(annotationClass, methods, values, args[0]);
        }
        if (values.containsKey(name)) return values.get(name);
        throw new UnsupportedOperationException("Method is not supported: " + method + " (args: " + Arrays.toString(args) + ")");
    }

    private static boolean equalTo(Class annotationClass, List methods, Map values, Object other) {
        // Another annotation is equal only if its annotationType is the same Class and every
        // member in methods returns a value deepEquals to ours, so array members compare by
        // contents. A reflection failure counts as not equal.
        if (!(other instanceof Annotation) || ((Annotation) other).annotationType() != annotationClass) return false;
        for (Object m : methods) {
            Method method = (Method) m;
            try {
                if (!Objects.deepEquals(values.get(method.getName()), method.invoke(other))) return false;
            } catch (ReflectiveOperationException e) {
                return false;
            }
        }
        return true;
    }
}
