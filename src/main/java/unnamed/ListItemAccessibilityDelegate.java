/*
 * Reports a list row's index to accessibility services, counting only rows that are not of view
 * type 2, and marks whether the row is a heading.
 */
package unnamed;

import android.view.View;

public final class ListItemAccessibilityDelegate extends AccessibilityDelegateBase {
	public final boolean heading;

	public final ExpandableListController.Holder holder;

	public final int position;

	public ListItemAccessibilityDelegate(ExpandableListController.Holder holder, int position, boolean heading) {
		this.holder = holder;
		this.position = position;
		this.heading = heading;
	}

	@Override
	public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityHost node) {
		super.onInitializeAccessibilityNodeInfo(view, node);
		// Example: position 5 with type-2 rows at 1 and 3 gives 3, and an empty container lowers
		// it to 2.
		int adapterPosition = this.position;
		for (int i = 0; i < this.position; i++) {
			if (this.holder.controller.adapter.getItemViewType(i) == 2) {
				adapterPosition--;
			}
		}
		ExpandableListController controller = this.holder.controller;
		if (controller.container.getChildCount() == 0) {
			adapterPosition--;
		}
		node.setItemPositionInfo(AccessibilityHost.ItemPositionInfo.create(adapterPosition, 1, 1, 1, this.heading, view.isSelected()));
	}
}
