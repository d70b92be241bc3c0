/*
 * Injects a PassOffersFragment with a new SnackBarHelper and the view-model factory built from the
 * held AppComponent2.
 */
package unnamed;

import com.pelderio.zepass.ui.feature.subscriptions.offers.PassOffersFragment;

import dagger.android.AndroidInjector;

public final class PassOffersFragmentInjector implements AndroidInjector {
    public final AppComponent2 module;

    public PassOffersFragmentInjector(AppComponent2 AppComponent2) {
        this.module = AppComponent2;
    }

    @Override
    public final void inject(Object object) {
        // Any object that is not a PassOffersFragment throws ClassCastException here.
        PassOffersFragment fragment = (PassOffersFragment)object;
        fragment.snackBarHelper = new SnackBarHelper();
        fragment.viewModelFactory = AppComponent2.buildViewModelMap(this.module);
    }
}
