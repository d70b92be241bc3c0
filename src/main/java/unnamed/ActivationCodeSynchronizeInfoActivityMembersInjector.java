/*
 * Fills three fields of an activation-code car-synchronize activity from the shared application
 * component when the injection framework passes the activity to inject.
 */
package unnamed;

import com.pelderio.bradeza.pairing.accesspairing.activationcode.ActivationCodeCarSynchronizeInfoActivity;

import dagger.android.AndroidInjector;

public final class ActivationCodeSynchronizeInfoActivityMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public ActivationCodeSynchronizeInfoActivityMembersInjector(AppComponent appComponent2) {
        this.component = appComponent2;
    }

    @Override
    public final void inject(Object obj) {
        // The cast throws ClassCastException if any other type is passed.
        ActivationCodeCarSynchronizeInfoActivity activationCodeCarSynchronizeInfoActivity = (ActivationCodeCarSynchronizeInfoActivity) obj;
        AppComponent appComponent2 = this.component;
        activationCodeCarSynchronizeInfoActivity.wording = appComponent2.wording();
        // Each field is assigned from the component's provider shown on its line, whatever the
        // field name suggests.
        activationCodeCarSynchronizeInfoActivity.prefs = appComponent2.sessionProvider2.get();
        activationCodeCarSynchronizeInfoActivity.tracker = appComponent2.trustedDeviceProvider.get();
    }
}
