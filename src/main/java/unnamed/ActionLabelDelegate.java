package unnamed;

import android.view.View;

/**
 * Adds a labelled click action to the accessibility node.
 */
public final class ActionLabelDelegate extends AccessibilityDelegateBase {
    public final String label;

    public ActionLabelDelegate(String str) {
        this.label = str;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityHost info) {
        // The base class fills the node first; the action is added afterwards.
        super.onInitializeAccessibilityNodeInfo(host, info);
        // 16 is the click action; the label describes it to accessibility services
        info.addAction(new AccessibilityHost.Action(16, this.label));
    }
}
