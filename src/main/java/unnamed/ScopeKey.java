/*
 * Value-equality key wrapping one string, with a DEFAULT instance built from a fresh ValueHolder.
 */
package unnamed;

import java.util.Arrays;

public final class ScopeKey implements com.google.android.gms.common.api.a_2.c {
    public static final ScopeKey DEFAULT;
    public final String value;

    public ScopeKey(String str) {
        this.value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ScopeKey)) {
            return false;
        }
        // Equality and hashCode both depend only on value, so equal keys always produce the same
        // hash.
        return ObjectsUtil.equal(this.value, ((ScopeKey) obj).value);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.value});
    }

    static {
        ValueHolder valueHolder = new ValueHolder();
        // ValueHolder's field is never assigned here, so DEFAULT wraps a null value.
        DEFAULT = new ScopeKey(valueHolder.value);
    }

    public static final class ValueHolder {
        public String value;
    }
}
