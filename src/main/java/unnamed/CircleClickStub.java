/*
 * Binder stub that unpacks an incoming circle-click transaction. It turns the sent binder into a
 * circle delegate and hands a new Circle to the subclass's listener.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/**
 * Subclasses must be CircleClickListenerStub, because onTransact casts this to reach its
 * listener.
 */
public abstract class CircleClickStub extends BinderBase {
   public CircleClickStub(String descriptor) {
      super(descriptor);
   }

   // Transaction 1 delivers a circle click to the wrapped listener.
   @Override
   public final boolean onTransact(int code, Parcel data, Parcel reply) {
      // Any other code returns false, so the binder framework treats the call as unhandled.
      if(code != 1) {
         return false;
      } else {
         IBinder binder = data.readStrongBinder();
         CircleDelegate delegate;
         if(binder == null) {
            delegate = null;
         } else {
            // A same-process binder yields its local CircleDelegate directly. Otherwise the binder
            // is wrapped in a proxy that uses the same descriptor.
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.ICircleDelegate");
            if(localInterface instanceof CircleDelegate) {
               delegate = (CircleDelegate)localInterface;
            } else {
               delegate = new RemoteVehicleProxy(binder, "com.google.android.gms.maps.model.internal.ICircleDelegate", 1);
            }
         }

         ParcelUtils.enforceNoData(data);
         ((CircleClickListenerStub)this).listener.onCircleClick(new Circle(delegate));
         // Marks the reply as successful before true is returned.
         reply.writeNoException();
         return true;
      }
   }
}
