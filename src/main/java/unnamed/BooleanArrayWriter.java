/*
 * Renders a boolean array as a bracketed, comma-separated list of true/false words appended to the
 * caller's StringBuilder, so {true,false} becomes "[true,false]" and an empty array becomes "[]".
 */
package unnamed;

import java.io.IOException;

/**
 * Writes {@code boolean[]} arrays.
 */
public final class BooleanArrayWriter implements ValueWriter<boolean[]> {

    public BooleanArrayWriter() {
    }

    @Override
    public final void appendTo(Object ref, final StringBuilder output, final WriteContext context) throws IOException {
        // The cast throws ClassCastException for anything other than a boolean[].
        boolean[] val = (boolean[]) ref;
        // Dereferences context so a null context fails here with a NullPointerException even
        // though it is not otherwise used.
        context.getClass();
        boolean first = true;
        output.append('[');
        for (boolean v : val) {
            // The flag puts a comma before every element except the first, so there is no trailing
            // comma.
            if (first) {
                first = false;
            } else {
                output.append(',');
            }
            output.append((CharSequence)Boolean.toString(v));
        }
        output.append(']');
    }
}
