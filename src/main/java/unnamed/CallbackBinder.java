/*
 * Handles binder transactions by code: 1 calls the callback's onFinish, 2 its onCancel, and any
 * other code returns false with no reply written.
 */
package unnamed;

import android.os.Parcel;

public abstract class CallbackBinder extends AbstractBase {
    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        // The cast requires every subclass instance to be a CancelableCallbackStub.
        if (i == 1) {
            ((CancelableCallbackStub) this).callback.onFinish();
        } else if (i != 2) {
            return false;
        } else {
            ((CancelableCallbackStub) this).callback.onCancel();
        }
        parcel2.writeNoException();
        return true;
    }

    public CallbackBinder(String str) {
        super(str);
    }
}
