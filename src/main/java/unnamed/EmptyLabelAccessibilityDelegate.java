package unnamed;

import android.view.View;

/**
 * Accessibility delegate that clears the role description of the host's node.
 */
public final class EmptyLabelAccessibilityDelegate extends BaseAccessibilityDelegate {

    @Override
    public final void onInitializeAccessibilityNodeInfo(final View host, final AccessibilityHost info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        // This runs after the base setup, so the base class cannot restore the role description.
        info.setRoleDescription(null);
    }
}
