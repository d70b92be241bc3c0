/*
 * Turns a binder into a zod for the ISignInButtonCreator interface. Through the shared instance c,
 * it also builds a View from two ints that its error message calls size and color.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.view.View;

import com.google.android.gms.common.internal.zax;
import com.google.android.gms.dynamic.RemoteCreator;

public final class rpd extends RemoteCreator {
    public static final rpd c = new rpd();

    @Override
    public final zod a(IBinder iBinder) {
        zod creator = null;
        // A null binder yields null rather than a wrapper.
        if (iBinder == null) {
            return null;
        }

        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.ISignInButtonCreator");
        // Uses the local object directly when it is already a zod; otherwise it wraps the binder
        // together with the interface descriptor.
        if (queryLocalInterface instanceof zod)
            creator = (zod) queryLocalInterface;
        else
            creator = new zod(iBinder, "com.google.android.gms.common.internal.ISignInButtonCreator");
        return creator;
    }

    public static View c(Context context, int i, int i2) throws RemoteCreator.RemoteCreatorException {
        try {
            // The context goes into an ObjectWrapper and the two ints into a zax with 1 and null;
            // the result is unwrapped and cast to View.
            return (View) ObjectWrapper.unwrap(((zod) c.b(context)).f(new ObjectWrapper<>(context), new zax(1, i, i2, null)));
        } catch (Exception e) {
            // Any exception, including a failed cast, is rethrown as a RemoteCreatorException
            // whose message includes i and i2.
            throw new RemoteCreator.RemoteCreatorException("Could not get button with size " + i + " and color " + i2, e);
        }
    }
}
