/*
 * Dagger members injector that fills the activation code data check result fragment's fields from
 * AppComponent2, assigning each one in turn from the component's accessors, providers and the
 * static buildViewModelMap.
 */
package unnamed;

import com.pelderio.bradeza.pairing.accesspairing.activationcode.ActivationCodeDataCheckResultFragment;

import dagger.android.AndroidInjector;

public final class ActivationCodeDataCheckResultFragmentInjector2 implements AndroidInjector {

    public final AppComponent2 component;

    public ActivationCodeDataCheckResultFragmentInjector2(AppComponent2 component) {
        this.component = component;
    }

    @Override
    public final void inject(Object o) {
        // Any argument other than an ActivationCodeDataCheckResultFragment fails here with
        // ClassCastException before any field is set.
        ActivationCodeDataCheckResultFragment instance = (ActivationCodeDataCheckResultFragment) o;
        instance.wording = component.wording();
        instance.prefs = component.sessionProvider2.get();
        instance.viewModelFactory = AppComponent2.buildViewModelMap(component);
        instance.remoteConfig = component.createRemoteConfig();
        instance.tracker = component.trustedDeviceProvider.get();
    }

}
