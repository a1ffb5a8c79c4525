package proxy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;

/**
 * Forwards every proxied call, together with the five values fixed at construction, to
 * ProxyCalls.dispatch; this handler keeps no other state.
 */
class ProxyHandler implements InvocationHandler {
    private final Class clazz;
    private final Map map;
    private final Lazy firstLazy;
    private final Lazy secondLazy;
    private final List items;

    public ProxyHandler(Class clazz, Map map, Lazy firstLazy, Lazy secondLazy, List items) {
        this.clazz = clazz;
        this.map = map;
        this.firstLazy = firstLazy;
        this.secondLazy = secondLazy;
        this.items = items;
    }

    @Override
    public Object invoke(Object object, Method method, Object[] args) {
        return ProxyCalls.dispatch(this.clazz, this.map, this.firstLazy, this.secondLazy, this.items, object, method, args);
    }
}
