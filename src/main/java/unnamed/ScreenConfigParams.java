/*
 * Holds a language and screen size that mergeTo copies into another instance and toString prints
 * through formatMap.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.common.util.VisibleForTesting;

import java.util.HashMap;

@VisibleForTesting
public final class ScreenConfigParams extends BaseMapValue {
   public String language;
   /**
    * Zero means unset: mergeTo never copies a zero dimension, and a null or empty language is
    * skipped the same way.
    */
   public int screenWidth = 0;
   public int screenHeight = 0;

   public ScreenConfigParams() {
   }

   // Copies every value that is set here into the target
   @Override
   public final void mergeTo(BaseMapValue m) {
      // Throws ClassCastException for any other BaseMapValue type; e.g. width 1080 with height 0
      // here overwrites only the target's width and keeps its height.
      ScreenConfigParams params = (ScreenConfigParams)m;
      if (this.screenWidth != 0) {
         params.screenWidth = this.screenWidth;
      }

      if (this.screenHeight != 0) {
         params.screenHeight = this.screenHeight;
      }

      if (!TextUtils.isEmpty(this.language)) {
         params.language = this.language;
      }

   }

   @Override
   public final String toString() {
      HashMap map = new HashMap();
      map.put("language", this.language);
      // Colours and viewport sizes are always reported as 0.
      map.put("screenColors", 0);
      map.put("screenWidth", this.screenWidth);
      map.put("screenHeight", this.screenHeight);
      map.put("viewportWidth", 0);
      map.put("viewportHeight", 0);
      return formatMap(0, map);
   }
}
