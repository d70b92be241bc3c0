/*
 * Holds resolvers plus a cache, made by the storage manager, from class descriptors to nullable
 * Kotlin types.
 */
package unnamed

class SamWithReceiverResolverProvider(
    storageManager: StorageManager, private val samWithReceiverResolvers: Iterable<Any>
) : SamConversionResolver {

    private val resolversCache: CacheWithNullableValues<ClassDescriptor, KotlinType> =
        storageManager.createCacheWithNullableValues()
}
