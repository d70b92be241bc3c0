/*
 * A Key that adds no bytes to a cache key digest, shared through the single static instance b.
 */
package unnamed;

import java.security.MessageDigest;

public final class EmptySignature implements Key {

    public static final EmptySignature b = new EmptySignature();

    @Override
    public final void updateDiskCacheKey(MessageDigest digest) {
    }

    @Override
    public final String toString() {
        return "EmptySignature";
    }
}
