/*
 * Implements every shown window callback as a no-op. Event dispatch methods report the event as
 * unhandled, panel and menu hooks decline, factory hooks return null, and lifecycle notifications
 * are ignored. The class holds no state, so its instances are interchangeable.
 */
package unnamed;

import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

public final class WindowCallbackStub implements Window.Callback {

    /**
     * Returning false from a dispatch method tells the caller the event was not consumed, so this
     * callback swallows nothing.
     */
    public final boolean dispatchGenericMotionEvent(final MotionEvent motionEvent) {
        return false;
    }

    public final boolean dispatchKeyEvent(final KeyEvent keyEvent) {
        return false;
    }

    public final boolean dispatchKeyShortcutEvent(final KeyEvent keyEvent) {
        return false;
    }

    public final boolean dispatchPopulateAccessibilityEvent(final AccessibilityEvent accessibilityEvent) {
        return false;
    }

    public final boolean dispatchTouchEvent(final MotionEvent motionEvent) {
        return false;
    }

    public final boolean dispatchTrackballEvent(final MotionEvent motionEvent) {
        return false;
    }

    public final void onActionModeFinished(final ActionMode callback) {
    }

    public final void onActionModeStarted(final ActionMode callback) {
    }

    public final void onAttachedToWindow() {
    }

    public final void onContentChanged() {
    }

    /**
     * Returning false means no panel menu is created, so the panel is not shown.
     */
    public final boolean onCreatePanelMenu(final int featureId, final Menu menu) {
        return false;
    }

    /**
     * A null view lets the window use its default panel content.
     */
    public final View onCreatePanelView(final int featureId) {
        return null;
    }

    public final void onDetachedFromWindow() {
    }

    public final boolean onMenuItemSelected(final int featureId, final MenuItem menuItem) {
        return false;
    }

    public final boolean onMenuOpened(final int featureId, final Menu menu) {
        return false;
    }

    public final void onPanelClosed(final int featureId, final Menu menu) {
    }

    /**
     * Returning false from onPreparePanel keeps the panel from being shown.
     */
    public final boolean onPreparePanel(final int featureId, final View view, final Menu menu) {
        return false;
    }

    /**
     * Returning false reports that no search was started.
     */
    public final boolean onSearchRequested() {
        return false;
    }

    public final boolean onSearchRequested(final SearchEvent searchEvent) {
        return false;
    }

    public final void onWindowAttributesChanged(final WindowManager.LayoutParams layoutParams) {
    }

    public final void onWindowFocusChanged(final boolean hasFocus) {
    }

    /**
     * A null action mode leaves the window to start its own default action mode.
     */
    public final ActionMode onWindowStartingActionMode(final ActionMode.Callback callback) {
        return null;
    }

    public final ActionMode onWindowStartingActionMode(final ActionMode.Callback callback, final int type) {
        return null;
    }
}
