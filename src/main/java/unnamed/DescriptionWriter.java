/*
 * Collects every written character and string in an in-memory StringBuilder, and toString returns
 * everything written so far.
 */
package unnamed;

import java.io.IOException;

public final class DescriptionWriter extends ValueWriter2 {
    public final Appendable output = new StringBuilder();

    public DescriptionWriter() {
        super(0);
    }

    @Override
    public final String toString() {
        return this.output.toString();
    }

    @Override
    public final void writeChar(char value) {
        try {
            this.output.append(value);
        } catch (IOException e) {
            // Appendable declares IOException, but this override cannot throw it, so it is
            // rethrown unchecked.
            throw new RuntimeException("Could not write description", e);
        }
    }

    @Override
    public final void writeString(String value) {
        try {
            this.output.append(value);
        } catch (IOException e) {
            throw new RuntimeException("Could not write description", e);
        }
    }
}
