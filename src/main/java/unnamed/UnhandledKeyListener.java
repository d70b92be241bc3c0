/*
 * Passes key events that no view consumed to the app bar behavior's static key handler. It uses
 * the view and app bar captured at construction, not the view the event arrives with.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

public final class UnhandledKeyListener implements View.OnUnhandledKeyEventListener {
    public final AppBarLayout.BaseBehavior behavior;
    public final View view;
    public final AppBarLayout appBarLayout;

    public UnhandledKeyListener(AppBarLayout.BaseBehavior behavior, View view, AppBarLayout appBarLayout) {
        this.behavior = behavior;
        this.view = view;
        this.appBarLayout = appBarLayout;
    }

    @Override
    public final boolean onUnhandledKeyEvent(View view, KeyEvent keyEvent) {
        // Throws NullPointerException if the behavior is null, even though the static call does
        // not take it.
        this.behavior.getClass();

        AppBarLayout.BaseBehavior.k(keyEvent, this.view, this.appBarLayout);
        // Returning false leaves the event unconsumed for other listeners.
        return false;
    }
}
