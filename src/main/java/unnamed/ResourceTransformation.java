/*
 * Transforms a reusable resource to requested dimensions and also serves as a cache key.
 */
package unnamed;

public interface ResourceTransformation<T> extends CacheKey {

    ReusableResource transform(com.bumptech.glide.c pool, ReusableResource resource, int requestedHeight, int requestedWidth);
}
