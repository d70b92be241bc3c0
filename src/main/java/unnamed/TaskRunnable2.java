/*
 * Runs one deferred action chosen by type, casting arg1 and arg2 to whatever that action needs.
 * The actions release a surface and its texture, pass a result to a listener holder, wait on a
 * camera DeferrableSurface, run a serial-executor command, fetch a Firebase Messaging value for a
 * callback, or initialise a SearchActivity. Any type other than 0 to 5 takes the SearchActivity
 * branch, and wrong argument types fail with ClassCastException only when run.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.util.Size;
import android.view.Surface;

import androidx.camera.core.impl.DeferrableSurface;

import com.google.firebase.messaging.FirebaseMessaging;
import com.pelderio.common.features.search.SearchActivity;

public final class TaskRunnable2 implements Runnable {

    public final Object arg1;
    public final Object arg2;
    public final int type;

    public TaskRunnable2(int i, Object obj, Object obj2) {
        this.type = i;
        this.arg1 = obj;
        this.arg2 = obj2;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ((Surface) this.arg1).release();
                ((SurfaceTexture) this.arg2).release();
                return;
            case 1:
                java.lang.Object obj = this.arg1;
                ((CaptureConfig.Listener) obj).getClass();
                throw null;
            case 2:
                ResultValue vector = (ResultValue) this.arg1;
                ResultNotifier.ListenerHolder taskCompletionSource = (ResultNotifier.ListenerHolder) this.arg2;
                // getClass throws NullPointerException for a null result before the holder is
                // called.
                vector.getClass();
                taskCompletionSource.onResult(vector);
                return;
            case 3:
                java.lang.Object obj2 = this.arg1;
                DeferrableSurface deferrablesurface = (DeferrableSurface) obj2;
                Size size = DeferrableSurface.i;
                deferrablesurface.getClass();
                // Calls e.get(), which can block, and then k.decrementAndGet(). If any of this
                // throws, an IllegalArgumentException wrapping the cause is raised.
                try {
                    deferrablesurface.e.get();
                    DeferrableSurface.k.decrementAndGet();
                    DeferrableSurface.j.get();
                    deferrablesurface.toString();
                } catch (Exception exception) {
                    deferrablesurface.toString();
                    Object obj3 = deferrablesurface.a;
                    synchronized (obj3) {
                        // The message lists the surface with the values of c and b, read while
                        // holding the lock on a.
                        throw new IllegalArgumentException(String.format("DeferrableSurface %s [closed: %b, use_count: %s] " + "terminated with unexpected exception.", new Object[]{deferrablesurface, Boolean.valueOf(deferrablesurface.c), Integer.valueOf(deferrablesurface.b)}), exception);
                    }
                }
                return;
            case 4:
                // Passes the command and its executor to SerialExecutor.runCommand.
                SerialExecutor.runCommand((Runnable) this.arg1, (SerialExecutor) this.arg2);
                return;
            case 5:
                java.lang.Object obj4 = this.arg1;
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) obj4;
                java.lang.Object obj5 = this.arg2;
                ErrorCallback errorCallback = (ErrorCallback) obj5;
                com.google.firebase.messaging.a_2 store = FirebaseMessaging.m;
                firebaseMessaging.getClass();
                // onSuccess runs only when a() returns; any exception from a() or onSuccess goes
                // to onError instead of escaping run().
                try {
                    errorCallback.onSuccess(firebaseMessaging.a());
                } catch (Exception exception) {
                    errorCallback.onError(exception);
                }
                break;
            default:
                // Any unlisted type passes the activity and bundle to
                // SearchActivity.initDataIfCreated.
                SearchActivity searchActivity = (SearchActivity) this.arg1;
                Bundle bundle = (Bundle) this.arg2;
                SearchActivity.initDataIfCreated(searchActivity, bundle);
                break;

        }
    }
}
