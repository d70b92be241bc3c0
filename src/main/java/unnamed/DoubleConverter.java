/*
 * Coerces a raw config value to Double, or to null when it cannot be converted.
 */
package unnamed;

public final class DoubleConverter extends qre {
    public DoubleConverter(ConfigBuilder2 configBuilder2, String str, Object obj) {
        super(configBuilder2, str, obj);
    }

    @Override
    public final Object b(Object obj) {
        // A Double is returned as is and a Float is widened; a String is parsed, so "2.5" gives
        // 2.5.
        boolean z = obj instanceof Double;
        if (z) {
            return (Double) obj;
        }
        if (obj instanceof Float) {
            return Double.valueOf(((Float) obj).doubleValue());
        }
        if (obj instanceof String) {
            try {
                // An unparsable string such as "abc" makes parseDouble throw; the catch lets
                // control fall through to the null result.
                return Double.valueOf(Double.parseDouble((String) obj));
            } catch (NumberFormatException unused) {
            }
        }
        String str = a.d;
        if (str != null) {
            str.isEmpty();
        }
        String.valueOf(obj);
        // Every other input, including Integer, Long and null, ends here with null.
        return null;
    }
}
