/*
 * Mutable holder with one public field of type RecyclerView.o, null until a caller assigns it.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class LayoutManagerHolder {
    public RecyclerView.o layoutManager;
}
