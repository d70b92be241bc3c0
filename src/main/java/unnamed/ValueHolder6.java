/*
 * Wraps a single object as an OutputConfigurationImpl whose equality and hash come from that
 * object; getOutputHandle always returns null.
 */
package unnamed;

import java.util.Objects;

public class ValueHolder6 implements OutputConfigurationWrapper.OutputConfigurationImpl {
    public static final class NullSentinel {
        @Override
        public final boolean equals(Object obj) {
            if (obj instanceof NullSentinel) {
                throw null;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            throw null;
        }
    }

    public final Object value;

    public ValueHolder6(Object obj) {
        value = obj;
    }

    /**
     * Ignores the id and only requires value to be a non-null NullSentinel. The cast throws
     * ClassCastException for other types, and getClass() throws NullPointerException for null.
     */
    @Override
    public void setPhysicalCameraId(String str) {
        ((NullSentinel) value).getClass();
    }

    @Override
    public Object getOutputHandle() {
        return null;
    }


    /**
     * Two holders are equal when Objects.equals finds their values equal, so two holders of null
     * also match.
     */
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ValueHolder6)) {
            return false;
        }
        return Objects.equals(value, ((ValueHolder6) obj).value);
    }

    @Override
    public final int hashCode() {
        // Delegates to the wrapped value, so holders that compare equal also hash alike.
        return value.hashCode();
    }
}
