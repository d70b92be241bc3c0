/*
 * Tells DiffUtil how to compare an old and a new list of ListEntry: items match by their id field,
 * and matched items count as unchanged when equals says so.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.List;

public final class DiffCallback extends DiffUtil.Callback {
    public final List<ListEntry> newItems;
    public final List<ListEntry> oldItems;

    /**
     * The first argument is the old list and the second is the new one; DiffUtil passes old
     * positions as i and new positions as i2.
     */
    public DiffCallback(ArrayList arrayList, List list) {
        this.oldItems = arrayList;
        this.newItems = list;
    }

    @Override
    public final boolean areContentsTheSame(int i, int i2) {
        return this.newItems.get(i2).equals(this.oldItems.get(i));
    }

    @Override
    public final boolean areItemsTheSame(int i, int i2) {
        return this.oldItems.get(i).id == this.newItems.get(i2).id;
    }

    @Override
    public final int getNewListSize() {
        return this.newItems.size();
    }

    @Override
    public final int getOldListSize() {
        return this.oldItems.size();
    }
}
