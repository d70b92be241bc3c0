/*
 * Fills an AddNumberFragment's dependency fields from the app component. It sets the view-model
 * factory map, wording, country and remote config from the component, plus a new
 * ActivityDependencies object. The trusted-device value comes from the component's provider.
 */
package unnamed;

import com.pelderio.bradeza.pairing.accesspairing.activationcode.AddNumberFragment;

import dagger.android.AndroidInjector;

public final class AddNumberFragmentInjector implements AndroidInjector<AddNumberFragment> {
    public final AppComponent component;

    public AddNumberFragmentInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(AddNumberFragment addNumberFragment) {
        AddNumberFragment instance = addNumberFragment;
        AppComponent component = this.component;
        instance.viewModelFactory = AppComponent.buildViewModelMap(component);
        instance.wording = component.wording();
        instance.country = component.country();
        instance.remoteConfig = component.createRemoteConfig();
        instance.activityDependencies = new ActivityDependencies();
        // The provider is queried on every inject call, so each fragment gets whatever instance
        // that provider returns at that moment.
        instance.trustedDeviceProvider = component.trustedDeviceProvider.get();
    }
}
