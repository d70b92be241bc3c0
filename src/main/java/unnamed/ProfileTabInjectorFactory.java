/*
 * Dagger factory for the profile-tab fragment's injector. create requires its argument to be a
 * non-null ProfileTabFragment, failing with NullPointerException or ClassCastException otherwise.
 * It returns a new injector built only from the two stored components, not from the fragment.
 */
package unnamed;

import com.accenture.bradeza.fragments.destinations.ProfileTabFragment;

import dagger.android.AndroidInjector;

public final class ProfileTabInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 appComponent;
    public final MainActivityComponent mainActivityComponent;

    public ProfileTabInjectorFactory(AppComponent2 appComponent, MainActivityComponent mainActivityComponent) {
        this.appComponent = appComponent;
        this.mainActivityComponent = mainActivityComponent;
    }

    @Override
    public final AndroidInjector create(Object o) {
        // null check
        ((ProfileTabFragment) o).getClass();
        return new ProfileTabFragmentInjector(appComponent, mainActivityComponent);
    }
}
