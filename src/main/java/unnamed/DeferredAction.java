/*
 * Runs one of ten deferred actions on a stored target, chosen by the kind given at construction.
 * The target's runtime type must match the kind, or the cast throws ClassCastException. Most kinds
 * forward to a static helper. The inline kinds release a camera surface callback, deliver an async
 * result to success or failure listeners, and move focus away from a search view while hiding the
 * keyboard.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.compose.ui.viewinterop.AndroidViewHolder;

import com.google.android.material.search.SearchView;
import com.pelderio.bradeza.pairing.accesspairing.generic.view.OTPEditText;

import fr.cynenex.scanmycar.plugin.ScanMyCarPlugin;

import java.util.ArrayList;
import java.util.Iterator;

public final class DeferredAction implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
        case 0:
            ScheduledUpdate.execute((ScheduledUpdate) this.target);
            break;
        case 1:
            ((CacheSource) this.target).cancel(true);
            break;
        case 2:
            androidx.camera.view.d _d = (androidx.camera.view.d) this.target;
            // The callback is invoked at most once: g is cleared afterwards, so a second run finds
            // null and does nothing.
            androidx.camera.view.c.a_2 _a_2 = _d.g;
            if (_a_2 != null) {
                SurfaceReleaseCallback _callback = (SurfaceReleaseCallback) _a_2;
                _callback.a();
                _d.g = null;
            }
            break;
        case 3:
            AndroidViewHolder.a((ResultFunction0) this.target);
            break;
        case 4:
            ListenableTasks.Task.complete((ListenableTasks.Task) this.target);
            break;
        case 5:
            androidx.work.impl.background.systemalarm.c.c((androidx.work.impl.background.systemalarm.c) this.target);
            break;
        case 6:
            AsyncTaskResult _asyncTaskResult = (AsyncTaskResult) this.target;
            CalibrationSubcomponent _calibrationSubcomponent = _asyncTaskResult.result;
            // A null result means nothing is delivered yet, and no listener is called.
            if (_calibrationSubcomponent != null) {
                Object _r = _calibrationSubcomponent.value;
                // A non-null value counts as success. Otherwise the stored exception goes to the
                // failure listeners.
                if (_r != null) {
                    synchronized (_asyncTaskResult) {
                        // The listeners are copied before iterating, so a listener that adds or
                        // removes listeners during its callback does not disturb the loop.
                        Iterator iter = (new ArrayList(_asyncTaskResult.successListeners)).iterator();
                        while (iter.hasNext()) {
                        	TaskListener _taskListener = (TaskListener) iter.next();
                        	_taskListener.onResult(_r);
                        }
                    }
                } else {
                    Throwable _t = _calibrationSubcomponent.exception;
                    synchronized (_asyncTaskResult) {
                        ArrayList<TaskListener> _list = new ArrayList<TaskListener>(_asyncTaskResult.failureListeners);
                        // With no failure listeners the error is only logged, once, rather than
                        // being lost silently.
                        if (_list.isEmpty()) {
                            LoggedMessages.logErrorOnce("Lottie encountered an error but no failure listener was added:", _t);
                        } else {
                            for (TaskListener _taskListener2 : _list) {
                            	_taskListener2.onResult(_t);
                            }
                        }
                    }
                }
            }
            break;
        case 7:
            SearchView searchView = (SearchView) this.target;
            // Focus moves from j to r when r exists, so that focus does not remain on j.
            View view = searchView.j;
            view.clearFocus();
            View view2 = searchView.r;
            if (view2 != null) {
                view2.requestFocus();
            }
            // When w is set and an insets controller is available, the keyboard is hidden through
            // it, and the InputMethodManager fallback below is skipped.
            if (searchView.w) {
                InsetsController insetsController = ViewInsets.getInsetsController(view);
                if (insetsController != null) {
                    insetsController.impl.hide(8);
                    return;
                }
            }
            // Fallback path: the keyboard is hidden using j's window token.
            InputMethodManager systemService = ContextHelper.getSystemService(view.getContext(), InputMethodManager.class);
            if (systemService != null) {
                systemService.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            break;
        case 8:
            OTPEditText.showKeyboardNow((OTPEditText) this.target);
            break;
        default:
            // Every kind other than 0 to 8, including negative values, lands here.
            ScanMyCarPlugin.getScanMyCarParameters((org.apache.cordova.a_2) this.target);
            break;
        }
    }
}
