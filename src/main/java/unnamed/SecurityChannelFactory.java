/*
 * Static factory that picks the pending car connection for a Bluetooth device from the security
 * version and whether the device is being associated, and wraps a pending car in GATT callbacks.
 * For an already associated car, versions 2 to 4 all share one implementation. During association,
 * versions 2, 3 and 4 each get a distinct implementation with different out-of-band inputs. Every
 * other version throws IllegalArgumentException.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.google.android.gms.internal.connectionservice.o;
import com.google.android.libraries.car.trustagent.c0;
import com.google.android.libraries.car.trustagent.d;
import com.google.android.libraries.car.trustagent.g0;
import com.google.android.libraries.car.trustagent.w;
import com.google.android.libraries.car.trustagent.y;

import java.util.List;

public final class SecurityChannelFactory {
   static {
      new SecurityChannelFactory();
   }

   private SecurityChannelFactory() {
   }

   public static final PendingCarConnection createPendingCar(int securityVersion, Context context, boolean isAssociating, SecureStream stream, d associatedCarManager, BluetoothDevice device, o bluetoothManager, List oobChannelTypes, OobData oobData) {
      // Null checks run before the version is examined, so a null argument fails first even when
      // the version is unsupported; oobData is not checked.
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(stream, "stream");
      Intrinsics.checkNotNullParameter(associatedCarManager, "associatedCarManager");
      Intrinsics.checkNotNullParameter(device, "device");
      Intrinsics.checkNotNullParameter(bluetoothManager, "bluetoothManager");
      Intrinsics.checkNotNullParameter(oobChannelTypes, "oobChannelTypes");
      PendingCarConnection pendingCar;
      if (!isAssociating) {
         // Half-open range: 2, 3 and 4 pass, while 1 or 5 gives the message "Unsupported security
         // version: 5." and an exception.
         if (2 <= securityVersion && securityVersion < 5) {
            pendingCar = new y(stream, associatedCarManager, device, bluetoothManager);
         } else {
            StringBuilder message = new StringBuilder();
            message.append("Unsupported security version: ");
            message.append(securityVersion);
            message.append('.');
            throw new IllegalArgumentException(message.toString());
         }
      } else if (securityVersion != 2) {
         if (securityVersion != 3) {
            if (securityVersion == 4) {
               // Version 4 is the only path given a main dispatcher, and it receives oobData but
               // not oobChannelTypes.
               pendingCar = new g0(context, stream, associatedCarManager, device, bluetoothManager, oobData, new ChannelIdGenerator(), AppDispatchers.getMain());
            } else {
               StringBuilder message = new StringBuilder();
               message.append("Unsupported security version: ");
               message.append(securityVersion);
               message.append('.');
               throw new IllegalArgumentException(message.toString());
            }
         } else {
            // Version 3 is the only path that receives oobChannelTypes along with oobData.
            pendingCar = new c0(context, stream, associatedCarManager, device, bluetoothManager, oobChannelTypes, oobData, new ChannelIdGenerator());
         }
      } else {
         // Version 2 association gets neither out-of-band data nor channel types.
         pendingCar = new w(context, stream, associatedCarManager, device, bluetoothManager);
      }

      return pendingCar;
   }

   /**
    * Wraps any connection from createPendingCar; a null argument throws before the wrapper is
    * built.
    */
   public static final GattCallback createGattCallback(PendingCarConnection pendingCar) {
      Intrinsics.checkNotNullParameter(pendingCar, "pendingCar");
      return new PendingCarGattCallbacks(pendingCar);
   }
}
