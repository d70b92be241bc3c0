/*
 * Fills the dependency fields of an ActivationCodeInputCheckFragment from one AppComponent2.
 * inject casts its argument, so any other type fails with ClassCastException. Session and
 * trusted-device wording come from component providers, the view-model factory and flow manager
 * from static component helpers, and the rest from component calls.
 */
package unnamed;

import com.pelderio.bradeza.pairing.accesspairing.activationcode.ActivationCodeInputCheckFragment;

import dagger.android.AndroidInjector;

public final class ActivationCodeInputCheckFragmentInjector implements AndroidInjector {
    public final AppComponent2 component;

    public ActivationCodeInputCheckFragmentInjector(AppComponent2 component) {
        this.component = component;
    }

    @Override
    public final void inject(Object object) {
        ActivationCodeInputCheckFragment instance = (ActivationCodeInputCheckFragment) object;
        AppComponent2 component = this.component;
        instance.session = component.sessionProvider2.get();
        instance.viewModelFactory = AppComponent2.buildViewModelMap(component);
        instance.wording = component.wording();
        instance.smartKeyFlowManager = AppComponent2.provideSmartKeyFlowManager(component);
        // DialogUtils and SnackBarHelper are built fresh on each inject call instead of being
        // taken from the component.
        instance.dialogUtils = new DialogUtils();
        instance.remoteConfig = component.createRemoteConfig();
        instance.trustedDeviceWordingManager = component.trustedDeviceProvider.get();
        instance.snackBarHelper = new SnackBarHelper();
    }
}
