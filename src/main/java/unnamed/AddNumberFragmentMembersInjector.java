/*
 * Dagger members injector that fills the add-number fragment's public fields from one shared
 * AppComponent. The caller passes the fragment as a plain Object, and inject casts it before
 * assigning the fields.
 */
package unnamed;

import com.pelderio.bradeza.pairing.accesspairing.activationcode.AddNumberFragment;

import dagger.android.AndroidInjector;

public final class AddNumberFragmentMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public AddNumberFragmentMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object instance) {
        // Any other type throws ClassCastException here, before any field is assigned.
        AddNumberFragment addNumberFragment = (AddNumberFragment) instance;

        AppComponent appComponent = component;
        addNumberFragment.viewModelFactory = AppComponent.buildViewModelMap(appComponent);
        addNumberFragment.wording = appComponent.wording();
        addNumberFragment.country = appComponent.country();
        addNumberFragment.remoteConfig = appComponent.createRemoteConfig();
        // Unlike the other fields, the snackbar helper comes from no component and is a new
        // instance on each injection.
        addNumberFragment.snackBarHelper = new SnackBarHelper();

        // Resolved through the provider on each injection, so the scope of this object is whatever
        // that provider enforces.
        addNumberFragment.trustedDevice = appComponent.trustedDeviceProvider.get();
    }
}
