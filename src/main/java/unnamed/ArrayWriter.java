/*
 * Writes an Object array as a bracketed, comma-separated list and hands each element to
 * ValueSerializer.writeValue with the same style.
 */
package unnamed;

import java.io.IOException;

public final class ArrayWriter implements ValueWriter<Object> {
    @Override
    public final void write(Object obj, StringBuilder sb, OutputStyle style) throws IOException {
        // Throws NullPointerException on a null style before anything is appended to the builder.
        style.getClass();
        sb.append('[');
        boolean started = false;
        // The cast throws ClassCastException for anything but an Object array; an empty array
        // produces "[]".
        for (Object element : (Object[]) obj) {
            if (started) {
                sb.append(',');
            } else {
                started = true;
            }
            ValueSerializer.writeValue(element, sb, style);
        }
        sb.append(']');
    }
}
