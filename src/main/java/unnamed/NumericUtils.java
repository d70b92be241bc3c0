package unnamed;

/**
 * Whether a text is a whole number written in digits only, such as the LCDV attribute values the
 * rules compare as integers.
 */
public final class NumericUtils {

    private NumericUtils() {
    }

    public static boolean isNumeric(String text) {
        if (text == null || text.isEmpty()) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isDigit(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
