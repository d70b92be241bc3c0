/*
 * One provider class covers three kinds of object, chosen by switchId. Ids 0 and 1 build a new use
 * case or a new geocode repository on every get, from the three provider fields plus a fourth
 * provider stored in source. Any other id asks the InteractiveGuideModule2 held in source for a
 * ScanMyCarGuideController. Because source holds either a provider or the module, it is typed
 * Object and cast in get to match the branch.
 */
package unnamed;

import android.content.Context;

import com.accenture.bradeza.features.carpage.domain.usecase.GetCarPageProgramsSettingsStateUseCase;
import com.bradeza.googleservices.network.MapEndpointInterface;
import com.pelderio.core.parsers.models.TargetApi;

import java.util.Map;

public final class ServiceProvider2 implements Provider2 {

    public final int switchId;
    public final Provider4 firstFactory;
    public final Provider4 secondFactory;
    public final Provider4 thirdFactory;

    public final Object source;

    /**
     * switchId must agree with what source holds: 0 or 1 when it is a provider, since any other id
     * casts source to the module in get.
     */
    public ServiceProvider2(
            Provider4 firstFactory,
            Provider4 secondFactory,
            Provider4 thirdFactory,
            Provider4 source, int switchId) {
        this.switchId = switchId;
        this.firstFactory = firstFactory;
        this.secondFactory = secondFactory;
        this.thirdFactory = thirdFactory;
        this.source = source;
    }

    /**
     * Fixes switchId to 2, so get always takes the default branch and calls the module.
     */
    public ServiceProvider2(InteractiveGuideModule2 source, Provider4 provider1, Provider4 provider2, Provider4 provider3) {
        this.switchId = 2;
        this.source = source;
        this.firstFactory = provider1;
        this.secondFactory = provider2;
        this.thirdFactory = provider3;
    }

    @Override
    public Object get() {

        switch (switchId) {
            case 0 :
                // Arguments follow the constructor order: first, second and third provider, then
                // the provider held in source.
                return new GetCarPageProgramsSettingsStateUseCase(
                    (CarDataSource) firstFactory.get(),
                    (Map) secondFactory.get(),
                    (EvRepository) thirdFactory.get(),
                    (ChargeScheduleCalculator) ((Provider4) source).get()
                );
            case 1 :
                return new DeadKeyFreeGeocodeRepository(
                    (MapEndpointInterface) firstFactory.get(),
                    (Preferences2) secondFactory.get(),
                    (TargetApi) thirdFactory.get(),
                    (String) ((Provider4) source).get()
                );
            default: {

                ScanMyCarGuideController instance = ((InteractiveGuideModule2) source).provideScanMyCarSDKInitializer(
                    (Context) firstFactory.get(),
                    (DigitalGuideLoggedUseCase) secondFactory.get(),
                    (VehicleGarageManager) thirdFactory.get()
                );

                ProvisionChecks.checkNotNull(instance);

                return instance;
            }

        }
    }
}
