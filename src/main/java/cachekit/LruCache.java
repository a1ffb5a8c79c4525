/*
 * A size-bounded cache that evicts least recently used entries once the summed entry sizes exceed
 * the maximum. Entries sit in an access-ordered LinkedHashMap, so reads move them to the tail and
 * trimToSize removes from the head. put adds sizes, replaces and trims, and subclasses can set
 * each item's size and react to evictions.
 */
package cachekit;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache<T, Y> {

    /**
     * The true flag makes iteration follow access order, oldest first.
     */
    private final Map<T, Entry<Y>> map = new LinkedHashMap<T, Entry<Y>>(100, 0.75f, true);
    private final long initialMaxSize;
    private long maxSize;

    private long currentSize;

    public LruCache(long size) {
        this.initialMaxSize = size;
        this.maxSize = size;
    }

    private void trimToMaxSize() {
        trimToSize(maxSize);
    }

    public void evictAll() {
        trimToSize(0);
    }

    public synchronized Y get(T key) {
        Entry<Y> entry = map.get(key);
        return entry != null ? entry.value : null;
    }

    public synchronized long getMaxSize() {
        return maxSize;
    }

    protected int getSize(Y item) {
        return 1;
    }

    protected void onEntryEvicted(T key, Y value) { }


    public synchronized Y put(T key, Y item) {
        final int itemSize = getSize(item);
        // An item as large as the whole cache or larger is not stored; it goes straight to
        // onEntryEvicted and null is returned.
        if (itemSize >= maxSize) {
            onEntryEvicted(key, item);
            return null;
        }

        if (item != null) {
            currentSize += itemSize;
        }
        Entry<Y> entry = map.put(key, item == null ? null : new Entry<Y>(item, itemSize));
        if (entry != null) {
            currentSize -= entry.size;
            // Replacing a key with an equal value is not reported as an eviction; a different
            // value is.
            if (!entry.value.equals(item)) {
                onEntryEvicted(key, entry.value);
            }
        }
        trimToMaxSize();
        return entry != null ? entry.value : null;
    }

    /**
     * Removing an entry lowers the size but does not call onEntryEvicted.
     */
    public synchronized Y remove(T key) {
        Entry<Y> entry = map.remove(key);
        if (entry == null) {
            return null;
        } else {
            currentSize -= entry.size;
            return entry.value;
        }
    }

    protected synchronized void trimToSize(long size) {
        Map.Entry<T, Entry<Y>> last;
        Iterator<Map.Entry<T, Entry<Y>>> cacheIterator;
        while (currentSize > size) {
            cacheIterator = map.entrySet().iterator();
            last = cacheIterator.next();
            Entry<Y> toRemove = last.getValue();
            currentSize -= toRemove == null ? 0 : toRemove.size;
            T key = last.getKey();
            cacheIterator.remove();
            if (toRemove != null) onEntryEvicted(key, toRemove.value);
        }
    }

    static final class Entry<Y> {
        final Y value;
        final int size;

        Entry(Y value, int size) {
            this.value = value;
            this.size = size;
        }
    }
}
