/*
 * Wraps another window callback and forwards each call to it, catching any Exception the delegate
 * throws so it never reaches the window. Calls that return a boolean fall back to false, calls
 * that return a view or action mode fall back to null, and void calls drop the error. Touch events
 * are also handed to InstabugTouchTracker after the delegate, and touch dispatch is the one method
 * that checks for a missing delegate.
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

public final class SafeWindowCallback implements Window.Callback {
    /**
     * Only dispatchTouchEvent checks this for null. Every other method calls it directly, so with
     * a null delegate those calls hit NullPointerException, and their catch turns it into false,
     * null or nothing.
     */
    public final Window.Callback delegate;

    public SafeWindowCallback(Window.Callback window) {
        this.delegate = window;
    }

    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent event) {
        try {
            // Only Exception is caught, so an Error thrown by the delegate still propagates.
            return this.delegate.dispatchGenericMotionEvent(event);
        } catch (Exception e) {
            // False reports the event as not handled, the same as a delegate that declined it.
            return false;
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        try {
            return this.delegate.dispatchKeyEvent(event);
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean dispatchKeyShortcutEvent(KeyEvent event) {
        try {
            return this.delegate.dispatchKeyShortcutEvent(event);
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        try {
            return this.delegate.dispatchPopulateAccessibilityEvent(event);
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        try {
            // Starts as false so that a null delegate, or an exception thrown before the delegate
            // returns, reports the touch as unhandled.
            boolean val = false;
            if (this.delegate != null) {
                val = this.delegate.dispatchTouchEvent(event);
                // The tracker sees the event after the delegate on both branches. If the tracker
                // throws, the delegate's result is discarded and false is returned instead.
                InstabugTouchTracker.handleTouchEvent(event);
            } else {
                InstabugTouchTracker.handleTouchEvent(event);
            }
            return val;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean dispatchTrackballEvent(MotionEvent event) {
        try {
            return this.delegate.dispatchTrackballEvent(event);
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void onActionModeFinished(ActionMode mode) {
        try {
            // Void callbacks have no fallback value, so a failure here is dropped silently and the
            // window goes on as if the call succeeded.
            this.delegate.onActionModeFinished(mode);
        } catch (Exception e) {
        }
    }

    @Override
    public void onActionModeStarted(ActionMode mode) {
        try {
            this.delegate.onActionModeStarted(mode);
        } catch (Exception e) {
        }
    }

    @Override
    public void onAttachedToWindow() {
        try {
            this.delegate.onAttachedToWindow();
        } catch (Exception e) {
        }
    }

    @Override
    public void onContentChanged() {
        try {
            this.delegate.onContentChanged();
        } catch (Exception e) {
        }
    }

    @Override
    public boolean onCreatePanelMenu(int featureId, Menu menu) {
        try {
            return this.delegate.onCreatePanelMenu(featureId, menu);
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public View onCreatePanelView(int featureId) {
        try {
            return this.delegate.onCreatePanelView(featureId);
        } catch (Exception e) {
            // A null panel view asks the framework to use its default panel, so a failing delegate
            // degrades to the default instead of crashing.
            return null;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        try {
            this.delegate.onDetachedFromWindow();
        } catch (Exception e) {
        }
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem menuItem) {
        try {
            return this.delegate.onMenuItemSelected(featureId, menuItem);
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean onMenuOpened(int featureId, Menu menu) {
        try {
            return this.delegate.onMenuOpened(featureId, menu);
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void onPanelClosed(int featureId, Menu menu) {
        try {
            this.delegate.onPanelClosed(featureId, menu);
        } catch (Exception e) {
        }
    }

    @Override
    public boolean onPreparePanel(int featureId, View view, Menu menu) {
        try {
            return this.delegate.onPreparePanel(featureId, view, menu);
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean onSearchRequested() {
        try {
            return this.delegate.onSearchRequested();
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams attrs) {
        try {
            this.delegate.onWindowAttributesChanged(attrs);
        } catch (Exception e) {
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        try {
            this.delegate.onWindowFocusChanged(hasFocus);
        } catch (Exception e) {
        }
    }

    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        try {
            return this.delegate.onWindowStartingActionMode(callback);
        } catch (Exception e) {
            // Null means no custom action mode is started, the same as a delegate that declines to
            // create one.
            return null;
        }
    }

    @Override
    public boolean onSearchRequested(SearchEvent searchEvent) {
        try {
            return this.delegate.onSearchRequested(searchEvent);
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
        try {
            // The typed overload gets its own wrapper, so a failure in one overload does not
            // depend on the other.
            return this.delegate.onWindowStartingActionMode(callback, type);
        } catch (Exception e) {
            return null;
        }
    }
}
