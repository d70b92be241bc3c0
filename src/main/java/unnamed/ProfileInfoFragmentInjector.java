/*
 * Dagger injector for ProfileInfoFragment that sets its view-model factory from the main activity
 * component and gives each injected fragment a new SnackBarHelper.
 */
package unnamed;

import com.accenture.bradeza.features.profileinfo.ProfileInfoFragment;

import dagger.android.AndroidInjector;

public final class ProfileInfoFragmentInjector implements AndroidInjector {
    public final MainActivityComponent component;

    public ProfileInfoFragmentInjector(MainActivityComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object obj) {
        ProfileInfoFragment profileInfoFragment = (ProfileInfoFragment) obj;
        MainActivityComponent mainActivityComponent = this.component;
        profileInfoFragment.viewModelFactory = mainActivityComponent.buildViewModelFactories();
        profileInfoFragment.snackBarHelper = new SnackBarHelper();
    }
}
