/*
 * Defers one of two static plugin actions into a Runnable, each given the callback context and
 * JSON arguments captured at construction: kind 0 fetches the applicability configuration, and any
 * other kind stores the disclaimer status.
 */
package unnamed;

import fr.cynenex.scanmycar.plugin.ScanMyCarPlugin;

import org.json.JSONArray;

public final class PluginTask implements Runnable {
   public final int kind;
   public final JSONArray args;
   public final org.apache.cordova.a_2 callbackContext;

   public PluginTask(JSONArray args, org.apache.cordova.a_2 callbackContext, int kind) {
      this.kind = kind;
      this.args = args;
      this.callbackContext = callbackContext;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      org.apache.cordova.a_2 callbackContext = this.callbackContext;
      JSONArray args = this.args;
      // Any kind except 0, negatives included, runs the disclaimer branch.
      switch (kind) {
         case 0:
            ScanMyCarPlugin.fetchApplicabilityConfiguration(callbackContext, args);
            break;
         default:
            ScanMyCarPlugin.storeDisclaimerStatus(callbackContext, args);
      }
   }
}
