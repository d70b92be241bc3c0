/*
 * Dagger members injector that fills a ZePassTransactionsFragment's fields from the app component.
 */
package unnamed;

import com.pelderio.zepass.ui.feature.zepasstransactions.ZePassTransactionsFragment;

import dagger.android.AndroidInjector;

public final class ZePassTransactionsMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public ZePassTransactionsMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        // Any other argument type fails this cast before any field is set.
        ZePassTransactionsFragment fragment = (ZePassTransactionsFragment) instance;
        AppComponent component = this.component;

        fragment.wording = component.wording();
        fragment.viewModelMap = AppComponent.buildViewModelMap(component);
        // Each injection gets a new FragmentDelegate, and trustedDevice is taken from its provider
        // at injection time.
        fragment.delegate = new FragmentDelegate();
        fragment.trustedDevice = component.trustedDeviceProvider.get();
    }
}
