/*
 * Dagger AndroidInjector that fills the dependency fields of a DataPrivacyFragment from one shared
 * AppComponent2; the fragment's fields stay unset until inject runs.
 */
package unnamed;

import com.pelderio.bradeza.pairing.accesspairing.pairingdatacheck.DataPrivacyFragment;

import dagger.android.AndroidInjector;

public final class DataPrivacyInjector implements AndroidInjector {
    public final AppComponent2 component;

    public DataPrivacyInjector(AppComponent2 appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        // Any object that is not a DataPrivacyFragment fails this cast with ClassCastException.
        DataPrivacyFragment dataPrivacyFragment = (DataPrivacyFragment) obj;
        AppComponent2 appComponent = this.component;
        dataPrivacyFragment.wording = appComponent.wording();
        dataPrivacyFragment.carListCache = appComponent.carListCacheProvider.get();
        dataPrivacyFragment.viewModelFactory = AppComponent2.buildViewModelMap(appComponent);
        dataPrivacyFragment.tracker = appComponent.trustedDeviceProvider.get();
        // This is the only field built here directly rather than taken from the component or its
        // providers.
        dataPrivacyFragment.snackBarHelper = new SnackBarHelper();
    }
}
