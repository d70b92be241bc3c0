/*
 * Wraps a byte array as a reusable resource whose size is the array length; a null array fails at
 * construction with NullPointerException.
 */
package unnamed;

public final class ByteArrayResource implements ReusableResource<byte[]> {
    public final byte[] bytes;

    @Override
    public final Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @Override
    public final int getSize() {
        return this.bytes.length;
    }

    @Override
    public final Object get() {
        return this.bytes;
    }

    /**
     * Nothing is released; the array stays referenced by this resource.
     */
    @Override
    public final void recycle() {
    }

    public ByteArrayResource(byte[] bArr) {
        if (bArr != null) {
            this.bytes = bArr;
            return;
        }
        throw new NullPointerException("Argument must not be null");
    }
}
