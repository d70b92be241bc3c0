/*
 * Iterates a list by index: the base class gets the list's size and a start offset, and elements
 * are fetched by position on demand.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzp;

public final class IndexedItemList extends BoundedListIterator {

	public final zzp items;

	public IndexedItemList(zzp list, int offset) {
	      super(list.size(), offset);
	      this.items = list;
	}

	@Override
	public final Object getElement(int index) {
	      return this.items.get(index);
	}
}
