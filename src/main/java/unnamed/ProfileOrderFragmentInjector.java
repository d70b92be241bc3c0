/*
 * Injects the profile order list fragment by setting its view-model factory, built from the
 * activity component; any other object makes inject throw ClassCastException.
 */
package unnamed;

import com.pelderio.trackorder.ui.features.profile.ProfileOrderListFragment;

import dagger.android.AndroidInjector;

public final class ProfileOrderFragmentInjector implements AndroidInjector {
    public final MainActivityComponent component;

    @Override
    public final void inject(Object obj) {
        ((ProfileOrderListFragment) obj).viewModelFactory = this.component.buildViewModelFactories();
    }

    public ProfileOrderFragmentInjector(MainActivityComponent mainActivityComponent) {
        this.component = mainActivityComponent;
    }
}
