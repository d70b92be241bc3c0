/*
 * Accessibility delegate that runs the base node setup first, then sets the node's class name to
 * "Button", replacing any name the base set.
 */
package unnamed;

import android.view.View;

public final class ButtonAccessibilityDelegate extends AccessibilityDelegateBase {
    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityHost accessibilityHost) {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityHost);
        accessibilityHost.setClassName("Button");
    }
}
