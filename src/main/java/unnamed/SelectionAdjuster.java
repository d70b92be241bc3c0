/*
 * Selection adjuster that passes the layout to a static helper on the interface's nested type and
 * returns that result unchanged.
 */
package unnamed;

public final class SelectionAdjuster implements androidx.compose.foundation.text.selection.e {
    @Override
    public final androidx.compose.foundation.text.selection.d adjust(TextSelectionLayout layout) {
        return androidx.compose.foundation.text.selection.e.a_2.e(layout);
    }
}
