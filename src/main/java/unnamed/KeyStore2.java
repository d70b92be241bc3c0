/*
 * One Provider2 class stands in for eight factories: index picks which object get builds, and the
 * two Provider4 fields supply its two dependencies. Both providers are asked again on every call,
 * and each get creates a new instance with nothing cached.
 */
package unnamed;

import com.accenture.bradeza.features.carpage.domain.usecase.GetVehicleHealthStateUseCase;
import com.pelderio.carrepo.domain.usecase.GetCarDomainFromVinUseCase;
import com.pelderio.carrepo.usecase.GetCurrentCarUseCase;
import com.pelderio.common.features.addcar.AddCarViewModel;
import com.pelderio.consents.settings.domain.usecase.InitContentScreenConsentsSettingsUseCase;

import java.util.Map;

public final class KeyStore2 implements Provider2 {
    /**
     * Values 0 to 6 pick a named case; any other value, negative ones included, falls to the
     * default case and builds a CarPairingScreenTracker.
     */
    public final int index;
    /**
     * Order matters: the first provider feeds the first constructor argument or field and the
     * second provider the next one, and a value of the wrong type fails its cast with
     * ClassCastException.
     */
    public final Provider4 firstProvider;
    public final Provider4 secondProvider;

    public KeyStore2(Provider4 firstProvider, Provider4 secondProvider, int index) {
        this.index = index;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override // unnamed.Provider2
    public final Object get() {
        switch (this.index) {
            case 0:
                return new GetVehicleHealthStateUseCase((CarPageRepository) this.firstProvider.get(), (Map) this.secondProvider.get());
            case 1:
                return new GetCarDomainFromVinUseCase((CarDataSource) this.firstProvider.get(), (RemoteConfig) this.secondProvider.get());
            case 2:
                return new AddCarViewModel((CurrentVinReader) this.firstProvider.get(), (GetCurrentCarUseCase) this.secondProvider.get());
            case 3:
                return new InitContentScreenConsentsSettingsUseCase((ConsentsRepository) this.firstProvider.get(), (Map) this.secondProvider.get());
            case 4:
                return new EngineStartStatusMapper((EngineStartWording) this.firstProvider.get(), (AirConditionerStatusAdapter) this.secondProvider.get());
            case 5:
                return new StaticMaintenanceRepository((StaticMaintenanceProvider) this.firstProvider.get(), (RemoteConfigProvider) this.secondProvider.get());
            // Case 6 sets the map and remoteConfig fields after construction instead of passing
            // them to a constructor.
            case 6: {
                BaseMileagePairingStep step = new MileagePairingStepOne();
                step.map = (Map) this.firstProvider.get();
                step.remoteConfig = (RemoteConfig) this.secondProvider.get();
                return step;
            }
            // The first provider's tracker goes to the constructor, then the eventTracker field is
            // set from the second provider.
            default: {
                BaseScreenTracker tracker = new CarPairingScreenTracker((EventTracker) this.firstProvider.get());
                tracker.eventTracker = (EventTracker) this.secondProvider.get();
                return tracker;
            }
        }
    }
}
