/*
 * Fills a passes list fragment's fields from the app component, building a fresh UI mapper and
 * snackbar helper for each injection.
 */
package unnamed;

import com.pelderio.zepass.ui.feature.passes.list.PassesListFragment;

import dagger.android.AndroidInjector;

public final class PassesListFragmentInjector implements AndroidInjector {

    public final AppComponent2 component;

    public PassesListFragmentInjector(AppComponent2 component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        PassesListFragment fragment = (PassesListFragment) instance;
        fragment.viewModelFactory = AppComponent2.buildViewModelMap(component);
        fragment.remoteConfig = component.createRemoteConfig();
        // The mapper gets its own createRemoteConfig call rather than the instance just assigned
        // to the fragment.
        fragment.zePassHelper = new ZePassUiMapper2(component.createRemoteConfig());
        // The tracker comes from the component's trustedDeviceProvider at injection time.
        fragment.tracker = component.trustedDeviceProvider.get();
        fragment.snackBarHelper = new SnackBarHelper();
    }
}
