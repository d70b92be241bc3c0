/*
 * Holds the process-wide results of two permission checks, wake lock and network state. Each
 * result is cached as a Boolean where null means not yet checked. getInstance creates the single
 * instance lazily under the class lock, but the check methods are not synchronized.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayDeque;

public final class PermissionChecker {

   /**
    * Created on the first getInstance call and kept for the life of the process.
    */
   public static PermissionChecker instance = null;
   public String cachedToken = null;
   public Boolean wakeLockGranted = null;
   public Boolean networkStateGranted = null;
   public final ArrayDeque pendingRequests = new ArrayDeque();

   public static synchronized PermissionChecker getInstance() {
      if(instance == null) {
         instance = new PermissionChecker();
      }

      return instance;
   }

   public final boolean hasWakeLockPermission(Context context) {
      // A result of 0 from checkCallingOrSelfPermission means granted; the Context passed on the
      // first call decides the cached answer for all later calls.
      if(this.wakeLockGranted == null) {
         this.wakeLockGranted = Boolean.valueOf(context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == 0);
      }

      return this.wakeLockGranted.booleanValue();
   }

   public final boolean hasNetworkStatePermission(Context context) {
      if(this.networkStateGranted == null) {
         // Same caching as the wake lock check: only the first call asks the Context.
         this.networkStateGranted = Boolean.valueOf(context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0);
      }

      // Only read when the wake lock permission has been checked before.
      if(this.wakeLockGranted != null) {
         this.wakeLockGranted.booleanValue();
      }
      return this.networkStateGranted.booleanValue();
   }
}
