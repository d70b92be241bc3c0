/*
 * Touch listener that toggles an exposed dropdown when the finger lifts, timestamps each toggle
 * and never consumes the event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class TouchTimingListener implements View.OnTouchListener {
    public final ExposedDropdownMenuEndIconDelegate delegate;

    public TouchTimingListener(ExposedDropdownMenuEndIconDelegate endIconDelegate) {
        this.delegate = endIconDelegate;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        ExposedDropdownMenuEndIconDelegate endIconDelegate = this.delegate;
        // Throws NullPointerException here if the delegate is null.
        endIconDelegate.getClass();
        // Action 1 is MotionEvent.ACTION_UP; every other action passes straight through.
        if (event.getAction() == 1) {
            long elapsed = System.currentTimeMillis() - endIconDelegate.lastTouchTimeMillis;
            // A release outside the 300 ms window clears the pending flag before toggling
            if (!(elapsed >= 0 && elapsed <= 300)) {
                endIconDelegate.dropdownTouchPending = false;
            }
            endIconDelegate.toggleDropdown();
            // After every toggle the flag is set and the time restarts, opening a new 300 ms
            // window.
            endIconDelegate.dropdownTouchPending = true;
            endIconDelegate.lastTouchTimeMillis = System.currentTimeMillis();
        }
        // Returning false lets the view keep its own touch handling.
        return false;
    }
}
