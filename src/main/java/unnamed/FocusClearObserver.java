/*
 * Each time the screen's lifecycle reaches ON_RESUME, clears focus from three input fields and
 * resets the screen's input controller.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class FocusClearObserver implements androidx.lifecycle.k {
    public final ScreenFragment screen;

    public FocusClearObserver(ScreenFragment screenFragment) {
        this.screen = screenFragment;
    }

    @Override // androidx.lifecycle.k
    public final void onStateChanged(LifecycleSource lifecycleSource, Lifecycle.Event event) {
        ScreenFragment screenFragment = this.screen;
        int screenCode = ScreenFragment.screenCode;
        // The observer does not remove itself, so this runs on every resume, not just the first.
        if (event.compareTo(Lifecycle.Event.ON_RESUME) == 0) {
            screenFragment.thirdField.clearFocus();
            screenFragment.secondField.clearFocus();
            screenFragment.firstField.clearFocus();
            screenFragment.inputController.reset();
        }
    }
}
