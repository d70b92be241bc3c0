/*
 * Config setting whose convert turns a raw value into a Long. A Long passes through unchanged and
 * a String is parsed. Anything else, including null or an unparsable string, gives null.
 */
package unnamed;

public final class LongSetting extends ConfigSetting {
    @Override
    public final Object convert(Object obj) {
        Long l;
        if (obj instanceof Long) {
            l = (Long) obj;
        } else {
            if (obj instanceof String) {
                try {
                    // For example, "42" gives 42L, while "4x2" throws NumberFormatException, which
                    // is swallowed so the code falls through to null.
                    return Long.parseLong((String) obj);
                } catch (NumberFormatException unused) {
                }
            }
            String prefix = builder.prefix;
            if (prefix != null) {
                prefix.isEmpty();
            }
            String.valueOf(obj);
            l = null;
        }
        return l;
    }

    public LongSetting(ConfigBuilder2 configBuilder2, String str, Object obj) {
        super(configBuilder2, str, obj);
    }
}
