/*
 * Receives binder transactions for a bundle callback. For codes 2 and 3 it unpacks an optional
 * Bundle and hands it to the matching method on BundleCallbackImpl, which this object must be an
 * instance of.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BundleCallbackStub extends Binder implements IInterface {
   @Override
   public final IBinder asBinder() {
      return this;
   }

   @Override
   public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      // 16777215 is the last user transaction code, so higher codes go to the Binder defaults. If
      // those decline, the code falls through to the unhandled branch and false is returned.
      if (code > 16777215) {
         if (super.onTransact(code, data, reply, flags)) {
            return true;
         }
      } else {
         // User codes must carry this interface's descriptor; enforceInterface throws
         // SecurityException on a mismatch.
         data.enforceInterface(this.getInterfaceDescriptor());
      }

      BundleCallback callback = (BundleCallbackImpl)this;
      boolean handled;
      if (code != 2) {
         if (code != 3) {
            handled = false;
         } else {
            handled = true;
            // Touches ParcelHelper so that it is initialised first.
            int parcelHelperState = ParcelHelper.state;
            Bundle deliveredBundle;
            // A leading nonzero int marks a Bundle that follows; zero delivers null to the
            // callback.
            if (data.readInt() != 0) {
               deliveredBundle = (Bundle)Bundle.CREATOR.createFromParcel(data);
            } else {
               deliveredBundle = null;
            }

            // Leftover bytes mean more was written than one optional Bundle, so the call fails
            // before the callback runs.
            int dataAvail = data.dataAvail();
            if (dataAvail > 0) {
               throw new BadParcelableException(TextHelpers.appendInt("Parcel data not fully consumed, unread size: ", dataAvail));
            }

            callback.onBundleDelivered(deliveredBundle);
         }
      } else {
         handled = true;
         // Touches ParcelHelper so that it is initialised first.
         int parcelHelperState = ParcelHelper.state;
         Bundle receivedBundle;
         if (data.readInt() != 0) {
            receivedBundle = (Bundle)Bundle.CREATOR.createFromParcel(data);
         } else {
            receivedBundle = null;
         }

         int dataAvail = data.dataAvail();
         if (dataAvail > 0) {
            throw new BadParcelableException(TextHelpers.appendInt("Parcel data not fully consumed, unread size: ", dataAvail));
         }

         callback.onBundleReceived(receivedBundle);
      }

      return handled;
   }
}
