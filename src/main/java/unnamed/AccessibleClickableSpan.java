/*
 * Turns a click on a text span into an accessibility action: onClick packs the span's id into a
 * Bundle and asks the host's accessibility object to perform the stored action id with that
 * Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Class that prepares the accessibility data when a {@link ClickableSpan} is clicked
 */
public final class AccessibleClickableSpan extends ClickableSpan {

    public final int        spanId;
    public final AccessibilityHost host;
    public final int        actionId;

    public AccessibleClickableSpan(int spanId, AccessibilityHost host, int actionId) {
        this.spanId = spanId;
        this.host = host;
        this.actionId = actionId;
    }

    @Override
    public void onClick(View view) {
        // The id is stored under the fixed key ACCESSIBILITY_CLICKABLE_SPAN_ID, so whatever
        // handles the action must read it back with that same key.
        final Bundle arguments = new Bundle();
        arguments.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", spanId);
        host.accessibility.performAction(actionId, arguments);
    }
}
