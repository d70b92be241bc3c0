// Stand-in for the Cordova plug-in cordova-plugin-background-mode's Android extension
// (de.appplant.cordova.plugin.background.BackgroundModeExt; source-only, no Maven artifact):
// "background" sends the app's task to the back, "foreground" brings it to the front, "dimmed"
// answers whether the screen is off, "wakeup" turns the screen on for a moment and "unlock" does
// that and shows the activity over the lock screen.
package de.appplant.cordova.plugin.background;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.view.WindowManager;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;

public class BackgroundModeExt extends CordovaPlugin {
    private static final long WAKE_MILLIS = 1000L;

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) {
        Activity activity = cordova.getActivity();
        switch (action) {
            case "background":
                activity.runOnUiThread(() -> activity.moveTaskToBack(true));
                break;
            case "foreground":
                bringToFront(activity);
                break;
            case "dimmed":
                callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, !power(activity).isInteractive()));
                return true;
            case "wakeup":
                wakeUp(activity);
                break;
            case "unlock":
                wakeUp(activity);
                activity.runOnUiThread(() -> activity.getWindow().addFlags(
                        WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON
                                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD));
                bringToFront(activity);
                break;
            default:
                return false;
        }
        callbackContext.success();
        return true;
    }

    private static PowerManager power(Context context) {
        return (PowerManager) context.getSystemService(Context.POWER_SERVICE);
    }

    @SuppressWarnings("deprecation")
    private static void wakeUp(Activity activity) {
        PowerManager.WakeLock lock = power(activity).newWakeLock(
                PowerManager.SCREEN_DIM_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, "backgroundmode:wakelock");
        lock.acquire(WAKE_MILLIS);
    }

    private static void bringToFront(Activity activity) {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            activity.startActivity(intent);
        }
    }
}
