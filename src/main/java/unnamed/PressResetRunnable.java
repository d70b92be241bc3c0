/*
 * Clears the view's pressed state first and then performs its click, so the pressed look is
 * already dropped when click listeners run.
 */
package unnamed;

import android.view.View;

public final class PressResetRunnable implements Runnable {
    public final View view;

    public PressResetRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        View view = this.view;
        view.setPressed(false);
        view.performClick();
    }
}
