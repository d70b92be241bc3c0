/*
 * Fills a contract-check fragment's fields from the app component, a hand-written form of member
 * injection.
 */
package unnamed;

import com.pelderio.bradeza.pairing.accesspairing.pairingdatacheck.ContractCheckFragment;

import dagger.android.AndroidInjector;

public final class ContractCheckFragmentInjector2 implements AndroidInjector {

    public final AppComponent component;

    public ContractCheckFragmentInjector2(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        final ContractCheckFragment fragment = (ContractCheckFragment) instance;

        fragment.wording = component.wording();
        fragment.remoteConfig = component.getRemoteConfig();
        // Provider objects are asked for a value on every injection; whether that value is shared
        // depends on their scope.
        fragment.tracker = component.trustedDeviceProvider.get();
        fragment.carListCache = component.carListCacheProvider.get();
        fragment.local = component.locale();
        // Both helpers are built fresh for each injected fragment, which reads remote config,
        // wording and locale again.
        fragment.contractCheckHelper = new PairingDataFinder(component.getRemoteConfig(), component.wording());
        fragment.contractCheckBtnHandler = new ContractCheckUseCase(
                component.trustedDeviceProvider.get(),
                component.getRemoteConfig(),
                component.locale()
        );
    }

}
