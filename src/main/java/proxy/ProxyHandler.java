/*
 * Invocation handler for a reflective proxy. It keeps an annotation class, a value map, lazily
 * computed toString and hash code results and a method list. Every call is handed to
 * ProxyCalls.dispatch together with that state.
 */
package proxy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;

class ProxyHandler implements InvocationHandler {
    private final Class annotationClass;
    private final Map values;
    private final Lazy toStringValue;
    private final Lazy hashCodeValue;
    private final List methods;

    public ProxyHandler(Class annotationClass, Map values, Lazy toStringValue, Lazy hashCodeValue, List methods) {
        this.annotationClass = annotationClass;
        this.values = values;
        this.toStringValue = toStringValue;
        this.hashCodeValue = hashCodeValue;
        this.methods = methods;
    }

    @Override
    public Object invoke(Object object, Method method, Object[] args) {
        // Passes the state positionally, so this argument order must match the parameter order of
        // dispatch.
        return ProxyCalls.dispatch(this.annotationClass, this.values, this.toStringValue, this.hashCodeValue, this.methods, object, method, args);
    }
}
