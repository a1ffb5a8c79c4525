/*
 * A single generic factory; each call picks its own key and value types.
 */
package storage

/** Makes the caches that storage-backed resolvers keep. */
interface StorageManager {
    fun <K, V> createCache(): Cache<K, V>
}
