/*
 * Recycles ReusableResource objects either on the calling thread or on the main looper. dispatch
 * is synchronized and uses isDispatching to spot a recycle that re-enters dispatch on the same
 * thread. Such nested calls, and calls with forcePost, are posted as message what 1, and
 * DispatchCallback later recycles them.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class MessageDispatcher {
    public final Handler handler;
    public boolean isDispatching;

    public static final class DispatchCallback implements Handler.Callback {
        @Override
        public final boolean handleMessage(Message message) {
            // Messages with any other what value are reported as not handled, so the Handler's own
            // handling applies.
            if (message.what != 1) {
                return false;
            }
            ((ReusableResource) message.obj).recycle();
            return true;
        }
    }

    public MessageDispatcher() {
        this.handler = new Handler(Looper.getMainLooper(), new DispatchCallback());
    }

    // Recycles inline unless a recycle is already running or posting is forced; then it goes to the main thread.
    public final synchronized void dispatch(ReusableResource<?> reusableResource, boolean forcePost) {
        if (!this.isDispatching && !forcePost) {
            // The flag is set only around the inline recycle, so a dispatch made from inside
            // recycle() is posted rather than nested.
            this.isDispatching = true;
            reusableResource.recycle();
            this.isDispatching = false;
        } else {
            this.handler.obtainMessage(1, reusableResource).sendToTarget();
        }
    }
}
