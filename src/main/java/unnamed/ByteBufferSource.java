/*
 * Wraps one ByteBuffer as an ObjectPool entry, and a nested factory builds such a wrapper from a
 * raw buffer object. Every acquire hands out the same buffer instance.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ByteBufferSource implements ObjectPool {
    public final ByteBuffer buffer;

    public static final class Factory implements ObjectPool.PoolFactory {
        @Override
        public final Class<ByteBuffer> getType() {
            return ByteBuffer.class;
        }

        @Override
        public final ObjectPool create(Object data) {
            // The cast throws ClassCastException if data is not a ByteBuffer.
            ByteBuffer buffer = (ByteBuffer) data;
            return new ByteBufferSource(buffer);
        }
    }

    public ByteBufferSource(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    // Rewinds the buffer before handing it out.
    @Override
    public final Object acquire() {
        this.buffer.position(0);
        return this.buffer;
    }

    /**
     * The buffer stays held by this wrapper, so there is nothing to give back.
     */
    @Override
    public final void release() {
    }
}
