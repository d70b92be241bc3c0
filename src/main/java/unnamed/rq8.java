/*
 * Moves a ready-resource callback onto the main thread. onResourceReady posts this object in a
 * message with what 1 to a main-looper Handler, which then calls d.b with it. The resource value
 * itself is not passed on.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class rq8<Z> extends qp1<Z> {

    public static final Handler e = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public final boolean handleMessage(Message message) {
            // Messages with any other what value are left unhandled for other callbacks.
            if (message.what != 1) {
                return false;
            }
            rq8 target = (rq8) message.obj;
            target.d.b(target);
            return true;
        }
    });

    public final wb9 d;

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    public rq8(wb9 d) {
        super(Integer.MIN_VALUE, Integer.MIN_VALUE);
        this.d = d;
    }

    @Override
    public final void onResourceReady(Z z, q9b<? super Z> transition) {
        e.obtainMessage(1, this).sendToTarget();
    }
}
