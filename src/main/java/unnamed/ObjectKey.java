/*
 * Cache key that wraps one non-null object. Equality and hash come from that object, and the
 * disk-cache digest is fed the bytes of its toString in CacheKey.CHARSET.
 */
package unnamed;

import java.security.MessageDigest;

public final class ObjectKey implements CacheKey {
    public final Object object;

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // Two objects with the same toString give the same disk digest input even when equals
        // tells them apart.
        messageDigest.update(this.object.toString().getBytes(CacheKey.CHARSET));
    }

    public ObjectKey(Object obj) {
        // Rejecting null here lets equals, hashCode and toString use the field without checks.
        if (obj == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.object = obj;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            return this.object.equals(((ObjectKey) o).object);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.object.hashCode();
    }

    @Override
    public final String toString() {
        return "ObjectKey{object=" + this.object + '}';
    }
}
