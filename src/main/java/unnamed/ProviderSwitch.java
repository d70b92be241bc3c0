/*
 * A single provider class that builds one of six object types from four other providers, chosen by
 * a providerId fixed at construction. Each get() calls the four providers in order, casts their
 * results to the types that case needs, and returns a new instance, so what each slot must supply
 * depends on the id. Ids 0 to 4 pick the matching case, and any other id, including negative ones,
 * falls through to building a VkCalibrationKey.
 */
package unnamed;

import android.content.Context;

import com.pelderio.commons.features.dmms.DMMSCacheManagement;
import com.pelderio.maintenance.feature.maintenanceHistory.MaintenanceHistoryViewModel;
import com.pelderio.maintenancerepo.maintenances.domain.usecase.GetMaintenanceHistoryUseCase;
import com.pelderio.bradeza.pairing.usecases.mileage.dataprivacypopinit.GetPopInitUseCase;

import java.util.Map;

public final class ProviderSwitch implements Provider2 {
    /**
     * Slot roles vary by id: for id 0 they are tracker, version code, version name and remote
     * config; for id 1 they are preferences, remote config, context and coroutine scope.
     */
    public final Provider4<?> firstProvider, secondProvider, thirdProvider, fourthProvider;
    public final int providerId;

    public ProviderSwitch(
        Provider4<?> firstProvider,
        Provider4<?> secondProvider,
        Provider4<?> thirdProvider,
        Provider4<?> fourthProvider,
        int providerId
    ) {
        this.providerId = providerId;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    @Override
    public final Object get() {
        // Wrong wiring shows up as a ClassCastException at get(), not at construction: id 1 given
        // id 0's providers would cast an EventTracker to Preferences2.
        switch (providerId) {
            case 0 -> {
                EventTracker appTracker = (EventTracker) firstProvider.get();
                String versionCode = (String) secondProvider.get();
                String versionName = (String) thirdProvider.get();
                RemoteConfig remoteConfig = (RemoteConfig) fourthProvider.get();
                return new AddCarRequestTracker(appTracker, versionCode, versionName, remoteConfig);
            }
            case 1 -> {
                Preferences2 preferences = (Preferences2) firstProvider.get();
                RemoteConfig remoteConfig = (RemoteConfig) secondProvider.get();
                Context context = (Context) thirdProvider.get();
                CoroutineScope coroutineScope = (CoroutineScope) fourthProvider.get();
                return new DMMSCacheManagement(preferences, remoteConfig, context, coroutineScope);
            }
            case 2 -> {
                // Takes the same four inputs as case 0 and differs only in the tracker type it
                // builds.
                EventTracker appTracker = (EventTracker) firstProvider.get();
                String versionCode = (String) secondProvider.get();
                String versionName = (String) thirdProvider.get();
                RemoteConfig remoteConfig = (RemoteConfig) fourthProvider.get();
                return new CustomerCareEmailTracker(appTracker, versionCode, versionName, remoteConfig);
            }
            case 3 -> {
                GetMaintenanceHistoryUseCase getMaintenanceHistoryUseCase = (GetMaintenanceHistoryUseCase) firstProvider.get();
                MaintenanceHistoryMapper maintenanceHistoryMapper = (MaintenanceHistoryMapper) secondProvider.get();
                WordingsModel wordingsModel = (WordingsModel) thirdProvider.get();
                MaintenanceMapper maintenanceMapper = (MaintenanceMapper) fourthProvider.get();
                return new MaintenanceHistoryViewModel(getMaintenanceHistoryUseCase, maintenanceHistoryMapper, wordingsModel, maintenanceMapper);
            }
            case 4 -> {
                // Raw cast; the map's key and value types are not checked here.
                Map map = (Map) firstProvider.get();
                PopService popService = (PopService) secondProvider.get();
                RemoteConfig remoteConfig = (RemoteConfig) thirdProvider.get();
                Preferences2 preferences = (Preferences2) fourthProvider.get();
                return new GetPopInitUseCase(map, popService, remoteConfig, preferences);
            }
        }
        // Reached for any id outside 0 to 4, for example 5 or -1.
        VirtualKeyUseCase virtualKeyUseCase = (VirtualKeyUseCase) firstProvider.get();
        CalibrateScreenTracker tracker = (CalibrateScreenTracker) secondProvider.get();
        CalibrateNowTracker calibrateTracker = (CalibrateNowTracker) thirdProvider.get();
        CalibrateLaterAnalytics calibrationHelper = (CalibrateLaterAnalytics) fourthProvider.get();
        return new VkCalibrationKey(virtualKeyUseCase, tracker, calibrateTracker, calibrationHelper);
    }
}
