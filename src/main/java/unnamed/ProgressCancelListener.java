/*
 * Clears the SplashScreen's static field e, which SplashScreenShowRunnable fills with its progress
 * dialog, once that dialog is cancelled.
 */
package unnamed;

import android.content.DialogInterface;

import org.apache.cordova.splashscreen.SplashScreen;

public final class ProgressCancelListener implements DialogInterface.OnCancelListener {
    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        SplashScreen.e = null;
    }
}
