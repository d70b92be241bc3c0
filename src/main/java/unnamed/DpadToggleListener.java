/*
 * Key listener for a toggle row that flips the row's compound button when the resolved key is
 * D-pad left.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

public final class DpadToggleListener implements View.OnKeyListener {

    public final ToggleAdapter.ViewHolder owner;

    public DpadToggleListener(ToggleAdapter.ViewHolder owner) {
        this.owner = owner;
    }

    @Override public boolean onKey(View v, int keyCode, KeyEvent event) {
        int action = KeyEvents.resolveKeyCode(keyCode, event);

        if (KeyEvent.KEYCODE_DPAD_LEFT == action) {
            owner.compoundButton.setChecked(!owner.compoundButton.isChecked());
        }

        // Returning false leaves the event unconsumed, so other handlers still receive it.
        return false;
    }

}
