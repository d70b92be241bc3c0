/*
 * Writes one boolean flag into the app's "com.google.firebase.inappmessaging" shared preferences,
 * reached through the application context held by the component builder.
 */
package unnamed;

import android.app.Application;
import android.content.SharedPreferences;

public final class InAppMessagingPrefs {

    public final ComponentBuilder firebaseApp;

    public InAppMessagingPrefs(ComponentBuilder componentBuilder) {
        this.firebaseApp = componentBuilder;
    }

    public final void putBoolean(String str, boolean z) {
        ComponentBuilder componentBuilder = this.firebaseApp;
        // Called before the context is used.
        componentBuilder.checkNotDeleted();
        SharedPreferences.Editor edit = ((Application) componentBuilder.applicationContext).getSharedPreferences("com.google.firebase.inappmessaging", 0).edit();
        edit.putBoolean(str, z);
        // apply returns at once and writes to disk in the background.
        edit.apply();
    }
}
