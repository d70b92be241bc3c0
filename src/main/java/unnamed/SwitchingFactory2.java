/*
 * A single provider class that builds one of eight objects, chosen by factoryId inside get(). Ids
 * 0 to 6 come from the three-argument constructor, and each reads one value from provider1 and one
 * from dependency, which must then be a Provider4. The two-argument constructor fixes the id at 7,
 * and there dependency is a ConfiguratorModule. get() keeps no result between calls.
 */
package unnamed;

import com.accenture.bradeza.features.carpage.domain.usecase.CarPageTyrePressureUseCase;
import com.pelderio.carrepo.domain.usecase.GetFavoriteDealerForCurrentCarOrFirstFound;
import com.pelderio.carrepo.repositories.DealersRepository;
import com.pelderio.core.parsers.models.TargetApi;
import com.pelderio.help.ui.feature.stolenvehicle.StolenVehicleVM;

import java.util.Map;

import renault.glue.kamareon.data.tyrepressure.TyrePressureRepository;

public final class SwitchingFactory2 implements Provider2 {
    public final int factoryId;
    public final Provider4 provider1;
    public final Object dependency;

    public SwitchingFactory2(Provider4 provider, Provider4 provider2, int factoryId) {
        this.factoryId = factoryId;
        this.provider1 = provider;
        // Typed as Object so the same field can hold either a Provider4 or, for id 7, a
        // ConfiguratorModule.
        this.dependency = provider2;
    }

    public SwitchingFactory2(ConfiguratorModule module, Provider4 provider) {
        this.factoryId = 7;
        this.dependency = module;
        this.provider1 = provider;
    }

    @Override
    public final Object get() {
        int factoryId = this.factoryId;
        Provider4 obj = this.provider1;
        Object dependency = this.dependency;
        switch (factoryId) {
            case 0:
                // Both providers are queried on every call, provider1 first and dependency second.
                return new MyProfileMenuBuilder((Map) obj.get(), (RemoteConfig) ((Provider4) dependency).get());
            case 1:
                return new CarPageTyrePressureUseCase((Map) obj.get(), (TyrePressureRepository) ((Provider4) dependency).get());
            case 2:
                return new DealersUseCase((DealersRepository) obj.get(), (RemoteConfig) ((Provider4) dependency).get());
            case 3:
                return new GetFavoriteDealerForCurrentCarOrFirstFound((CarDataSource) obj.get(), (DealersRepository) ((Provider4) dependency).get());
            case 4:
                return new StolenVehicleVM((SvtPhoneNumberSource) obj.get(), (ErrorConverter) ((Provider4) dependency).get());
            case 5:
                // The second tracker is assigned to the field after construction rather than
                // passed to the constructor.
                TrackedAction action = new PairingAnalyticsTracker((EventTracker) obj.get());
                action.tracker = (EventTracker) ((Provider4) dependency).get();
                return action;
            case 6:
                return new ZePassLinkedCardUpdater((ZePassRepository2) obj.get(), (RemoteConfig) ((Provider4) dependency).get());
            // Every id outside 0 to 6 lands here, including the 7 set by the module constructor. A
            // provider-built instance given such an id would fail the ConfiguratorModule cast.
            default:
                TargetApi api = ((ConfiguratorModule) dependency).provideApikey((WiredApi) obj.get());
                em6.j(api);
                return api;
        }
    }
}
