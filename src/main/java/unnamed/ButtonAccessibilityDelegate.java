/*
 * Adds the role description "Button" to the accessibility node after the base setup has run.
 */
package unnamed;

import android.view.View;

public final class ButtonAccessibilityDelegate extends BaseAccessibilityDelegate {
    @Override // unnamed.BaseAccessibilityDelegate
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityHost accessibilityHost) {
        // The base setup runs first, so the role description is applied on top of it.
        super.onInitializeAccessibilityNodeInfo(view, accessibilityHost);
        accessibilityHost.setRoleDescription("Button");
    }
}
