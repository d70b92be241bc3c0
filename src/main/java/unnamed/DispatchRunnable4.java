/*
 * Runnable that stores a kind code, a target and two arguments, then on run casts them to the
 * types that kind needs and makes one call. Kind 0 calls a on a c10 target. Kind 1 sets a title
 * and button text on a holder's report view. Any other kind passes a JSON array and a Cordova
 * callback to the scan plugin's runAction.
 */
package unnamed;

import fr.cynenex.scan.ScanObjectDetectorPlugin;

import org.apache.cordova.CallbackContext;
import org.json.JSONArray;

public final class DispatchRunnable4 implements Runnable {
  public final int kind;
  public final Object target;
  public final Object first;
  public final Object second;


  public DispatchRunnable4(int kind, Object target, Object first, Object second) {
    this.kind = kind;
    this.target = target;
    this.first = first;
    this.second = second;
  }

  @Override
  public final void run() {
    // The casts happen only here, so arguments that do not fit the kind fail with
    // ClassCastException when the runnable runs, not when it is built.
    switch (kind) {
      case 0:
        ((c10) target).a((String) first, (com.google.firebase.remoteconfig.internal.b) second);
        return;
      case 1:
                ListenerHolder listenerHolder = (ListenerHolder) target;
                String title = (String) first;
                String buttonText = (String) second;
                ReportView reportView = listenerHolder.reportView;
                // With no report view attached, kind 1 silently does nothing.
                if (reportView != null) {
                  reportView.setTitle(title);
                  reportView.setButtonText(buttonText);
                }
                return;
      default:
        ScanObjectDetectorPlugin.runAction((ScanObjectDetectorPlugin) target, (JSONArray) first, (CallbackContext) second);
        return;
    }
  }
}
