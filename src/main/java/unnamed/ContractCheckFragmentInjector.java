/*
 * Fills a contract-check fragment's fields from the app component when the injection framework
 * hands it an instance.
 */
package unnamed;

import com.pelderio.bradeza.pairing.accesspairing.pairingdatacheck.ContractCheckFragment;

import dagger.android.AndroidInjector;

public final class ContractCheckFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public ContractCheckFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        // The cast throws ClassCastException if the framework passes any other type.
        ContractCheckFragment fragment = (ContractCheckFragment) instance;
        fragment.wording = component.wording();
        fragment.remoteConfig = component.createRemoteConfig();
        fragment.tracker = component.trustedDeviceProvider.get();
        fragment.carListCache = component.carListCacheProvider.get();
        fragment.locale = component.locale();
        // Both helpers are built fresh on every injection, and each createRemoteConfig(),
        // wording(), locale() and provider get() call is made separately rather than reusing the
        // values assigned above.
        fragment.contractCheckHelper = new PairingDataFinder(component.createRemoteConfig(), component.wording());
        fragment.contractCheckBtnHandler = new ContractCheckUseCase(component.trustedDeviceProvider.get(), component.createRemoteConfig(), component.locale());
    }
}
