package unnamed;

import java.util.regex.Pattern;

/** Whole-input pattern checks of the form fields (CustomTextWatcher). */
public final class RegexUtils {
    private RegexUtils() {
    }

    /** True when the whole input matches the pattern; a null input never matches. */
    public static boolean matches(CharSequence input, Pattern pattern) {
        return input != null && pattern.matcher(input).matches();
    }
}
