/*
 * When inject is called with an ActivationCodeDataCheckResultFragment, fills that fragment's
 * dependency fields from the shared AppComponent.
 */
package unnamed;

import com.pelderio.bradeza.pairing.accesspairing.activationcode.ActivationCodeDataCheckResultFragment;

import dagger.android.AndroidInjector;

public final class ActivationCodeDataCheckResultFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public ActivationCodeDataCheckResultFragmentInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object instance) {
        // Any other object makes this cast throw ClassCastException before any field is set.
        ActivationCodeDataCheckResultFragment activationCodeDataCheckResultFragment = (ActivationCodeDataCheckResultFragment) instance;
        AppComponent appComponent = this.component;
        activationCodeDataCheckResultFragment.wording = appComponent.wording();
        activationCodeDataCheckResultFragment.prefs = appComponent.sessionProvider2.get();
        // A new view-model factory map is built on every injection, while prefs and tracker come
        // from the component's providers.
        activationCodeDataCheckResultFragment.viewModelFactory = AppComponent.buildViewModelMap(appComponent);
        activationCodeDataCheckResultFragment.remoteConfig = appComponent.createRemoteConfig();
        activationCodeDataCheckResultFragment.tracker = appComponent.trustedDeviceProvider.get();
    }
}
