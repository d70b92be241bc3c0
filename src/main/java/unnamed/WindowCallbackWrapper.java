/*
 * Wraps a window's callback so key and touch events are reported to registered listeners before
 * the wrapped callback handles them. Every other Window.Callback method forwards its arguments
 * unchanged and returns the wrapped result. Listeners only observe: they cannot consume an event,
 * and the value returned to the window always comes from the wrapped callback. The wrapper holds
 * no state beyond the two fields set at construction.
 */
package unnamed;

import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.KeyboardShortcutGroup;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import java.util.List;

public final class WindowCallbackWrapper implements Window.Callback {
    /**
     * Receives every call after any listener notification; its answers are the wrapper's answers.
     */
    public final Window.Callback callback;
    /**
     * Supplies the key and touch listener lists, read afresh on each event, so listeners added
     * later are still notified.
     */
    public final WindowEventListeners tracker;

    public WindowCallbackWrapper(Window.Callback callback, WindowEventListeners listeners) {
        this.callback = callback;
        this.tracker = listeners;
    }

    /**
     * Each action-mode overload forwards to the same overload on the wrapped callback; this one
     * keeps the type argument.
     */
    @Override // android.view.Window.Callback
    public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int i) {
        return this.callback.onWindowStartingActionMode(callback, i);
    }

    @Override // android.view.Window.Callback
    public final void onActionModeFinished(ActionMode actionMode) {
        this.callback.onActionModeFinished(actionMode);
    }

    @Override // android.view.Window.Callback
    public final void onActionModeStarted(ActionMode actionMode) {
        this.callback.onActionModeStarted(actionMode);
    }

    /**
     * Attach and detach are forwarded without telling any listener.
     */
    @Override // android.view.Window.Callback
    public final void onAttachedToWindow() {
        this.callback.onAttachedToWindow();
    }

    @Override // android.view.Window.Callback
    public final void onContentChanged() {
        this.callback.onContentChanged();
    }

    @Override // android.view.Window.Callback
    public final boolean onCreatePanelMenu(int i, Menu menu) {
        return this.callback.onCreatePanelMenu(i, menu);
    }

    @Override // android.view.Window.Callback
    public final View onCreatePanelView(int i) {
        return this.callback.onCreatePanelView(i);
    }

    @Override // android.view.Window.Callback
    public final void onDetachedFromWindow() {
        this.callback.onDetachedFromWindow();
    }

    @Override // android.view.Window.Callback
    public final boolean onMenuItemSelected(int i, MenuItem menuItem) {
        return this.callback.onMenuItemSelected(i, menuItem);
    }

    @Override // android.view.Window.Callback
    public final boolean onMenuOpened(int i, Menu menu) {
        return this.callback.onMenuOpened(i, menu);
    }

    @Override // android.view.Window.Callback
    public final void onPanelClosed(int i, Menu menu) {
        this.callback.onPanelClosed(i, menu);
    }

    @Override // android.view.Window.Callback
    public final void onPointerCaptureChanged(boolean hasCapture) {
        this.callback.onPointerCaptureChanged(hasCapture);
    }

    @Override // android.view.Window.Callback
    public final boolean onPreparePanel(int i, View view, Menu menu) {
        return this.callback.onPreparePanel(i, view, menu);
    }

    @Override // android.view.Window.Callback
    public final void onProvideKeyboardShortcuts(List<KeyboardShortcutGroup> list, Menu menu, int i) {
        this.callback.onProvideKeyboardShortcuts(list, menu, i);
    }

    /**
     * The no-argument and SearchEvent overloads are forwarded separately, each to its own
     * counterpart.
     */
    @Override // android.view.Window.Callback
    public final boolean onSearchRequested() {
        return this.callback.onSearchRequested();
    }

    @Override // android.view.Window.Callback
    public final void onWindowAttributesChanged(WindowManager.LayoutParams layoutParams) {
        this.callback.onWindowAttributesChanged(layoutParams);
    }

    @Override // android.view.Window.Callback
    public final void onWindowFocusChanged(boolean hasFocus) {
        this.callback.onWindowFocusChanged(hasFocus);
    }

    @Override // android.view.Window.Callback
    public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        return this.callback.onWindowStartingActionMode(callback);
    }

    @Override // android.view.Window.Callback
    public final boolean onSearchRequested(SearchEvent searchEvent) {
        return this.callback.onSearchRequested(searchEvent);
    }

    /**
     * Generic motion and trackball events skip the touch listeners and go straight to the wrapped
     * callback.
     */
    @Override // android.view.Window.Callback
    public final boolean dispatchGenericMotionEvent(MotionEvent motionEvent) {
        return this.callback.dispatchGenericMotionEvent(motionEvent);
    }

    /**
     * Key listeners receive no KeyEvent, so they learn only that a key event arrived, not which
     * key or action.
     */
    @Override // android.view.Window.Callback
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // Key listeners are only notified; the event is always passed on.
        for (KeyEventListener listener : (List<KeyEventListener>) this.tracker.keyListeners) {
            listener.onKeyEvent();
        }
        // Runs after all key listeners; if a listener throws, the event never reaches the wrapped
        // callback.
        return this.callback.dispatchKeyEvent(keyEvent);
    }

    @Override // android.view.Window.Callback
    public final boolean dispatchKeyShortcutEvent(KeyEvent keyEvent) {
        return this.callback.dispatchKeyShortcutEvent(keyEvent);
    }

    @Override // android.view.Window.Callback
    public final boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        return this.callback.dispatchPopulateAccessibilityEvent(accessibilityEvent);
    }

    /**
     * Touch listeners get the same MotionEvent object the window dispatched, in list order, before
     * the wrapped callback sees it.
     */
    @Override // android.view.Window.Callback
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        for (TouchEventListener listener : (List<TouchEventListener>) this.tracker.touchListeners) {
            listener.onTouchEvent(motionEvent);
        }
        // The window's touch handling result comes only from the wrapped callback, whatever the
        // listeners did.
        return this.callback.dispatchTouchEvent(motionEvent);
    }

    @Override // android.view.Window.Callback
    public final boolean dispatchTrackballEvent(MotionEvent motionEvent) {
        return this.callback.dispatchTrackballEvent(motionEvent);
    }
}
