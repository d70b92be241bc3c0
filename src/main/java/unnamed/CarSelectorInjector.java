/*
 * Fills the dependencies of a car-selection bottom sheet fragment: each inject call gives it a new
 * SnackBarHelper and a view-model factory built by the activity component.
 */
package unnamed;

import com.accenture.bradeza.features.main.carselection.ui.CarSelectorOptionBottomDialogFragment;

import dagger.android.AndroidInjector;

public final class CarSelectorInjector implements AndroidInjector {
    public final MainActivityComponent component;

    public CarSelectorInjector(MainActivityComponent mainActivityComponent) {
        this.component = mainActivityComponent;
    }

    @Override // dagger.android.AndroidInjector
    public final void inject(Object obj) {
        // Any object other than that fragment type fails here with a ClassCastException.
        CarSelectorOptionBottomDialogFragment carSelectorOptionBottomDialogFragment = (CarSelectorOptionBottomDialogFragment) obj;
        carSelectorOptionBottomDialogFragment.snackBarHelper = new SnackBarHelper();
        carSelectorOptionBottomDialogFragment.viewModelFactory = this.component.buildViewModelFactories();
    }
}
