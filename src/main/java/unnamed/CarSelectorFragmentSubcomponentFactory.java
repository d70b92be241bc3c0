/*
 * Dagger Android factory that gives each CarSelectorFragment an injector built from the
 * main-activity component; the app component argument is accepted but not kept.
 */
package unnamed;

import com.accenture.bradeza.features.main.carselection.ui.CarSelectorFragment;

import dagger.android.AndroidInjector;

public final class CarSelectorFragmentSubcomponentFactory implements AndroidInjector.Factory<CarSelectorFragment> {

    public final MainActivityComponent mainActivityComponent;

    public CarSelectorFragmentSubcomponentFactory(AppComponent2 appComponent, MainActivityComponent mainActivityComponent) {
        this.mainActivityComponent = mainActivityComponent;
    }

    @Override
    public final AndroidInjector<CarSelectorFragment> create(CarSelectorFragment carSelectorFragment) {
        // This only checks for null: a null fragment throws, and the fragment is not passed on.
        carSelectorFragment.getClass();
        return new CarSelectorFragmentSubcomponentImpl(this.mainActivityComponent);
    }
}
