package cachekit;

/**
 * Caches hashCode and resets the cache in every mutating override shown.
 */
public final class HashCachedMap<K, V> extends j.a_2<K, V> {
    private int cachedHash;

    @Override
    public void clear() {
        cachedHash = 0;
        super.clear();
    }

    @Override
    public int hashCode() {
        // Zero means "not computed", so a map whose real hash is 0 recomputes on every call.
        if (cachedHash == 0) {
            cachedHash = super.hashCode();
        }
        return cachedHash;
    }

    @Override
    public void m(j.g_2<? extends K, ? extends V> array) {
        cachedHash = 0;
        super.m(array);
    }

    @Override
    public V n(int index) {
        cachedHash = 0;
        return super.n(index);
    }

    @Override
    public V o(int index, V value) {
        cachedHash = 0;
        return super.o(index, value);
    }

    @Override
    public V put(K key, V value) {
        cachedHash = 0;
        return super.put(key, value);
    }
}
