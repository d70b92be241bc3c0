/*
 * Dismiss listener for an auto-complete dropdown that records the dismissal on its owning
 * DropdownMenuEndIconDelegate.
 */
package unnamed;

import android.widget.AutoCompleteTextView;
import com.google.android.material.textfield.DropdownMenuEndIconDelegate;

public final class DismissListener implements AutoCompleteTextView.OnDismissListener {
    public final DropdownMenuEndIconDelegate owner;

    @Override
    public final void onDismiss()
    {
        // Remember when the dropdown was dismissed and mark it as hidden.
        DropdownMenuEndIconDelegate owner = this.owner;
        owner.dropdownTouchPending = true;
        // The time is wall-clock milliseconds, so it can only be compared with other
        // System.currentTimeMillis readings.
        owner.lastTouchTimeMillis = System.currentTimeMillis();
        owner.setDropdownShowing(false);
    }

    public DismissListener(DropdownMenuEndIconDelegate owner) {
        this.owner = owner;
    }
}
