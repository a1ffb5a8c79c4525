/*
 * Checks that constructing SamWithReceiverResolverStorage asks the given StorageManager for
 * exactly one cache, counted by a manager whose createCache returns an empty Cache.
 */
package solvazo

import org.junit.Assert.assertEquals
import org.junit.Test
import storage.Cache
import storage.StorageManager

class SamWithReceiverResolverStorageTest {
    @Test
    fun cacheComesFromTheStorageManager() {
        var made = 0
        val manager = object : StorageManager {
            override fun <K, V> createCache(): Cache<K, V> { made++; return object : Cache<K, V> {} }
        }
        SamWithReceiverResolverStorage(manager, emptyList())
        assertEquals(1, made)
    }
}
