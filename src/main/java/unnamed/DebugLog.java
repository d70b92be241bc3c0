/*
 * Reports whether a tag may log debug output: always at level 3 or below; above that, Android's
 * DEBUG setting for the tag decides.
 */
package unnamed;

import android.util.Log;

public final class DebugLog {
   public static int logLevel = 3;

   public static boolean isLoggable(String tag) {
      boolean loggable;
      if (logLevel > 3) {
         loggable = Log.isLoggable(tag, 3);
      } else {
         loggable = true;
      }

      return loggable;
   }

}
