/*
 * Layout helpers: a shared margin params object with all margins zero, and a depth-first search
 * for any running layout transition in a view tree.
 */
package unnamed;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

public final class ViewLayoutUtils {
	public static final ViewGroup.MarginLayoutParams ZERO_MARGINS;

	static {
		ZERO_MARGINS = new ViewGroup.MarginLayoutParams(-1, -1);
		ZERO_MARGINS.setMargins(0, 0, 0, 0);
	}

	public static boolean hasLayoutTransitionInProgress(View view) {
		if (view instanceof ViewGroup) {
			ViewGroup viewGroup = (ViewGroup) view;
			LayoutTransition layoutTransition = viewGroup.getLayoutTransition();
			// Returns on the first group whose transition is changing layout; plain views and
			// groups without one count as idle.
			if (layoutTransition != null && layoutTransition.isChangingLayout()) {
				return true;
			}
			for (int i = 0; i < viewGroup.getChildCount(); i++) {
				if (hasLayoutTransitionInProgress(viewGroup.getChildAt(i))) {
					return true;
				}
			}
			return false;
		}
		return false;
	}
}
