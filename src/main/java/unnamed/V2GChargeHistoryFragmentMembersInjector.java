/*
 * Injects the charge-history fragment by setting its view-model factory to a map built from the
 * app component on each inject call.
 */
package unnamed;

import com.pelderio.kamereonui.features.battery.history.charge.ui.V2GChargeHistoryFragment;

import dagger.android.AndroidInjector;

public final class V2GChargeHistoryFragmentMembersInjector implements AndroidInjector<V2GChargeHistoryFragment> {

    public final AppComponent2 appComponent;

    public V2GChargeHistoryFragmentMembersInjector(AppComponent2 appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(V2GChargeHistoryFragment fragment) {
        fragment.viewModelFactory = AppComponent2.buildViewModelMap(appComponent);
    }
}
