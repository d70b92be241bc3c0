/*
 * Holds one text field's settings. Label, hint, read-only flag and header are fixed at
 * construction; maxLines starts at 0 and counterOverflowDescription at null until assigned.
 */
package unnamed;

public final class TextEntry {
    public final CharSequence label;
    public final CharSequence hint;
    public final boolean readOnly;
    public final String header;

    public int maxLines;
    public String counterOverflowDescription;

    public TextEntry(String label, String hint, boolean readOnly, String header) {
        this.label = label;
        this.hint = hint;
        this.readOnly = readOnly;
        this.header = header;
    }
}
