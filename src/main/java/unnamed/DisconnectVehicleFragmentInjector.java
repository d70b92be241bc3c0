/*
 * Fills the injectable fields of a disconnect-vehicle fragment from two dependency components.
 */
package unnamed;

import com.accenture.bradeza.features.disconnectvehicle.DisconnectVehicleFragment;

import dagger.android.AndroidInjector;

public final class DisconnectVehicleFragmentInjector implements AndroidInjector {

    @Override
    public final void inject(Object o) {
        // Any other object type fails here with a ClassCastException.
        DisconnectVehicleFragment instance = (DisconnectVehicleFragment) o;
        instance.viewModelFactory = presenterProvider.buildViewModelFactories();
        // A new SnackBarHelper is made on each injection, so no two fragments share one.
        instance.snackBarHelper = new SnackBarHelper();
        instance.accountHelper = AppComponent.createAccountHelper(componentProvider);
    }

    public final AppComponent componentProvider;
    public final MainActivityComponent presenterProvider;

    public DisconnectVehicleFragmentInjector(AppComponent componentProvider, MainActivityComponent presenterProvider) {
        this.componentProvider = componentProvider;
        this.presenterProvider = presenterProvider;
    }
}
