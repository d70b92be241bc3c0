/*
 * Supplies a delete-vehicle fragment with view model factories from the main activity component
 * and with a SnackBarHelper.
 */
package unnamed;

import com.accenture.bradeza.features.deletevehicle.DeleteVehicleFragment;

import dagger.android.AndroidInjector;

public final class DeleteVehicleFragmentInjector implements AndroidInjector<DeleteVehicleFragment> {
    public final MainActivityComponent mainActivityComponent;

    public DeleteVehicleFragmentInjector(MainActivityComponent mainActivityComponent) {
        this.mainActivityComponent = mainActivityComponent;
    }

    @Override
    public final void inject(DeleteVehicleFragment instance) {
        instance.viewModelFactory = mainActivityComponent.buildViewModelFactories();
        // A new SnackBarHelper is created on every inject call instead of being taken from the
        // component.
        instance.snackBarHelper = new SnackBarHelper();
    }
}
