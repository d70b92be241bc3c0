/*
 * Reports whether a camera advertises a given request capability by scanning the
 * REQUEST_AVAILABLE_CAPABILITIES array linearly.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

public final class CameraCapabilities {

   public static boolean hasCapability(CameraCharacteristicsCache characteristics, int capability) {
      int[] capabilities = characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
      // A camera that returns no capabilities array is treated as having none, so the method
      // returns false.
      if (capabilities != null) {
         int length = capabilities.length;

         for(int index = 0; index < length; ++index) {
            if (capabilities[index] == capability) {
               return true;
            }
         }
      }

      return false;
   }
}
