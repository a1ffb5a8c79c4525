/*
 * Unit tests for the cachekit types: the cached hash of HashCachedMap, value equality of
 * MultiClassKey, LruCache trimming and ExceptionCatchingInputStream.
 */
package cachekit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import java.io.IOException;
import java.io.InputStream;

import org.junit.Test;

public class CachekitTest {

    @Test
    public void hashFollowsChanges() {
        HashCachedMap<String, Integer> map = new HashCachedMap<>();
        map.put("a", 1);
        int before = map.hashCode();
        map.put("a", 2);
        assertNotEquals(before, map.hashCode());
        // Index 0 is the only entry, so restoring its value to 1 must restore the earlier hash;
        // the cached hash is dropped on both put and setValueAt.
        map.setValueAt(0, 1);
        assertEquals(before, map.hashCode());
    }

    @Test
    public void classKeysMatchByValue() {
        assertEquals(new MultiClassKey(String.class, Integer.class, null), new MultiClassKey(String.class, Integer.class, null));
        assertNotEquals(new MultiClassKey(String.class, Integer.class, null), new MultiClassKey(String.class, Integer.class, Long.class));
    }

    @Test
    public void nullEntryIsTrimmedLikeAnyOther() {
        // With room for two entries, the four puts evict "empty" and then "a", leaving "b" and
        // "c"; the null value counts like any other.
        LruCache<String, String> cache = new LruCache<>(2);
        cache.put("empty", null);
        cache.put("a", "A");
        cache.put("b", "B");
        cache.put("c", "C");
        assertEquals(null, cache.get("a"));
        assertEquals("C", cache.get("c"));
        cache.evictAll();
        // evictAll empties the cache, so "b", still present before, is gone.
        assertEquals(null, cache.get("b"));
    }

    @Test
    public void readErrorIsKept() {
        IOException boom = new IOException("boom");
        ExceptionCatchingInputStream in = ExceptionCatchingInputStream.obtain(new InputStream() {
            @Override public int read() throws IOException { throw boom; }
        });
        try { in.read(); } catch (IOException ignored) { }
        // The stream keeps the exact exception instance, whether or not read also rethrew it.
        assertSame(boom, in.getException());
        in.release();
    }
}
