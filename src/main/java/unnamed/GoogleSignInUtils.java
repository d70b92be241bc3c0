/*
 * Google Sign-In helpers: one builds the intent that opens the sign-in hub activity in the calling
 * app with the options bundled as config, the other clears stored sign-in state and, if a shared
 * API manager exists, asks it to handle a sign-out.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

public final class GoogleSignInUtils {
    public static final Logger2 logger = new Logger2("GoogleSignInCommon");

    public static Intent getSignInIntent2(Context context, GoogleSignInOptions options) {
        logger.logDebug("getSignInIntent()", new Object[0]);
        SignInConfiguration signInConfiguration = new SignInConfiguration(context.getPackageName(), options);
        // The action, package and explicit class together keep the intent inside the calling app's
        // own package.
        Intent intent = new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
        intent.setPackage(context.getPackageName());
        intent.setClass(context, SignInHubActivity.class);
        Bundle bundle = new Bundle();
        // The configuration goes into a Bundle under config, and that bundle is itself stored in
        // the intent under the same key.
        bundle.putParcelable("config", signInConfiguration);
        intent.putExtra("config", bundle);
        return intent;
    }

    public static void clearSignInState(Context context) {
        // Stored sign-in data is cleared before the API manager is notified.
        SignInStore.getInstance(context).clear();
        synchronized (com.google.android.gms.common.api.c.a) {
        }
        for (Object client : com.google.android.gms.common.api.c.a) {
            ((com.google.android.gms.common.api.c) client).getClass();
            throw new UnsupportedOperationException();
        }
        synchronized (GoogleApiManager.lock) {
            GoogleApiManager googleApiManager = GoogleApiManager.instance;
            if (googleApiManager != null) {
                // The counter is bumped and the message posted at the front of the queue while
                // holding the manager lock, so it is handled ahead of work already queued.
                googleApiManager.signOutCount.incrementAndGet();
                Handler handler = googleApiManager.handler;
                handler.sendMessageAtFrontOfQueue(handler.obtainMessage(10));
            }
        }
    }
}
