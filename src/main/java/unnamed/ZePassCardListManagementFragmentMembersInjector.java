/*
 * Dagger members injector that fills a ZePassCardListManagementFragment's fields from the app
 * component. It sets a view model factory map, remote config, a UI mapper, a status validator and
 * a snackbar helper.
 */
package unnamed;

import com.pelderio.zepass.ui.feature.management.ZePassCardListManagementFragment;

import dagger.android.AndroidInjector;

public final class ZePassCardListManagementFragmentMembersInjector implements AndroidInjector {
    public final AppComponent2 component;

    public ZePassCardListManagementFragmentMembersInjector(AppComponent2 component) {
        this.component = component;
    }

    @Override // dagger.android.AndroidInjector
    public final void inject(Object fragment) {
        // A fragment of any other type fails with ClassCastException before any field is set.
        ZePassCardListManagementFragment zePassCardListManagementFragment = (ZePassCardListManagementFragment) fragment;
        AppComponent2 appComponent2 = this.component;
        AppComponent2 component = appComponent2;
        zePassCardListManagementFragment.viewModelFactory = AppComponent2.buildViewModelMap(component);
        // createRemoteConfig is called three times in this method. Whether the fragment, mapper
        // and validator share one config depends on the component.
        zePassCardListManagementFragment.remoteConfig = appComponent2.createRemoteConfig();
        zePassCardListManagementFragment.zePassHelper = new ZePassUiMapper2(appComponent2.createRemoteConfig());
        zePassCardListManagementFragment.zePassValidator = new ZePassStatusValidator(appComponent2.createRemoteConfig());
        // The helper is created directly, so each injected fragment gets its own instance.
        zePassCardListManagementFragment.snackBarHelper = new SnackBarHelper();
    }
}
