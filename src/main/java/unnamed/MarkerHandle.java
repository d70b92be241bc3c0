/*
 * Wraps a map marker delegate and forwards visibility, equality and hashing across the remote
 * interface. Each RemoteException is rethrown as the unchecked RuntimeRemoteException, so callers
 * need no checked handling.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

public final class MarkerHandle {
   public final MarkerDelegate delegate;

   /**
    * A null delegate fails at construction with NullPointerException, so every later call can use
    * the field directly.
    */
   public MarkerHandle(final MarkerDelegate delegate) {
      if (delegate == null) {
         throw new NullPointerException("null reference");
      } else {
         this.delegate = delegate;
      }
   }

   public final void setVisible(final boolean visible) {
      try {
         this.delegate.setVisible(visible);
      } catch (RemoteException e) {
         throw new RuntimeRemoteException(e);
      }
   }

   @Override
   public final boolean equals(final Object other) {
      if (!(other instanceof MarkerHandle)) {
         return false;
      } else {
         try {
            // Equality is decided by the delegate's equalsRemote, not by reference, and is
            // consistent with the remote hashCodeRemote.
            return this.delegate.equalsRemote(((MarkerHandle) other).delegate);
         } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
         }
      }
   }

   @Override
   public final int hashCode() {
      try {
         return this.delegate.hashCodeRemote();
      } catch (RemoteException e) {
         throw new RuntimeRemoteException(e);
      }
   }
}
