/*
 * Immutable TransportEventData that carries a payload, a Priority and optional product data
 * exposed as the encoder. Its code is always null. The constructor rejects a null payload or
 * priority. Equality and hashing use the same four values, and equals reads the other side through
 * the TransportEventData getters.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.datatransport.Priority;

/**
 * A value object representing a data event.
 *
 * @param <T> The type of the event payload.
 */
public final class Event3<T> extends TransportEventData<T> {
    /**
     * The payload is checked before the priority, so a call with both null reports "Null payload".
     * productData may be null.
     */
    public Event3(final Object payload, final Priority priority, final ou productData) {
        if (payload == null) {
            throw new NullPointerException("Null payload");
        }
        this.payload = (T) payload;
        if (priority == null) {
            throw new NullPointerException("Null priority");
        }
        this.priority = priority;
        this.productData = productData;
    }

    /**
     * Fixed to null for every instance, so equals only matches an event whose getCode() is null.
     */
    public final Integer code = null;

    @Override
    @Nullable public Integer getCode() {
        return code;
    }

    public final T payload;

    @Override
    public T getPayload() {
        return payload;
    }

    public final Priority priority;

    @Override
    public Priority getPriority() {
        return priority;
    }

    public final IntegerSource productData;

    @Override
    @Nullable
    public IntegerSource getEncoder() {
        return productData;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            // Short-circuit evaluation if reference is same.
            return true;
        } else if (o instanceof TransportEventData) {
            TransportEventData that = (TransportEventData) o;
            // Uses the other object's getters, so an equal-valued instance of any
            // TransportEventData subtype counts as equal. The code and encoder are compared
            // null-safely, while payload and priority are known to be non-null here.
            return (this.code == null ? that.getCode() == null : this.code.equals(that.getCode()))
                    && this.payload.equals(that.getPayload())
                    && this.priority.equals(that.getPriority())
                    && (this.productData == null ? that.getEncoder() == null : this.productData.equals(that.getEncoder()));
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Mixes the fields in the same order as equals, using XOR and multiplier 1000003, with 0
        // for a null code or product data. With the null code, the first term is 0 ^ 1000003 =
        // 1000003.
        return (
                (
                        (
                                (code == null ? 0 : code.hashCode()) ^ 1000003
                        ) * 1000003 ^ payload.hashCode()
                ) * 1000003 ^ priority.hashCode()
        ) * 1000003 ^ (productData == null ? 0 : productData.hashCode());
    }

    @Override
    public final String toString() {
        // The encoder appears under the label productData, and the code is always printed as null.
        return "Event{" +
                    "code=" + code +
                    ", " +
                    "payload=" + payload +
                    ", " +
                    "priority=" + priority +
                    ", " +
                    "productData=" + productData +
                "}";
    }
}
