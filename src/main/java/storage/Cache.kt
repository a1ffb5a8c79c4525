package storage

/** A cache made by a StorageManager. */
interface Cache<K, V>
