/*
 * Implements SamConversionResolver around the given resolvers, with a cache from ClassDescriptor
 * to resolver created by the storage manager.
 */
package solvazo

import descriptors.ClassDescriptor
import storage.Cache
import storage.StorageManager
import types.SamConversionResolver

class SamWithReceiverResolverStorage(
    storageManager: StorageManager,
    private val samWithReceiverResolvers: Iterable<Any>
) : SamConversionResolver {
    private val resolverCache: Cache<ClassDescriptor, SamConversionResolver> =
        storageManager.createCache()
}
