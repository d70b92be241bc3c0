/*
 * Provider that builds a new DisconnectVehicleViewModel on every get call, pulling each of its ten
 * dependencies from a stored provider at that moment. The constructor only stores the providers
 * and resolves nothing, so when and how each dependency is created, and whether it is shared, is
 * up to its provider. Several field names don't match what they supply; for example,
 * dealerProvider supplies a KeyValueStore2 and checkpointProvider a CarListCache.
 */
package unnamed;

import com.accenture.bradeza.features.disconnectvehicle.DisconnectVehicleViewModel;
import com.accenture.bradeza.features.disconnectvehicle.domain.usecase.DisconnectVehicleUseCase;
import com.pelderio.carrepo.usecase.CheckCarConnectivityUseCase;

public final class DisconnectVehicleViewModelFactory implements Provider2 {
    public final Provider4<UnpairingWordingMapper> paramsProvider;
    public final Provider4<PairingActivationCodeAnalytics> resourcesProvider;
    public final Provider4<CarDisconnectionTracker> trackerProvider;
    public final Provider4<DisconnectMyCarAnalytics> sessionProvider;
    public final Provider4<DisconnectVehicleUseCase> disconnectUseCaseProvider;
    public final Provider4<ConnectedVehicleMapper> vehicleProvider;
    public final Provider4<CheckCarConnectivityUseCase> connectivityUseCaseProvider;
    public final Provider4<KeyValueStore2> dealerProvider;
    public final Provider4<Preferences2> userProvider;
    public final Provider4<CarListCache> checkpointProvider;

    /**
     * ProviderFactoryCase and FaqProvider are assigned to Provider4 fields, so these types must be
     * Provider4 subtypes of CheckCarConnectivityUseCase and KeyValueStore2 for this to compile.
     */
    public DisconnectVehicleViewModelFactory(Provider4<UnpairingWordingMapper> paramsProvider, Provider4<PairingActivationCodeAnalytics> resourcesProvider, Provider4<CarDisconnectionTracker> trackerProvider, Provider4<DisconnectMyCarAnalytics> sessionProvider, Provider4<DisconnectVehicleUseCase> disconnectUseCaseProvider, Provider4<ConnectedVehicleMapper> vehicleProvider, ProviderFactoryCase connectivityUseCaseProvider, FaqProvider dealerProvider, Provider4<Preferences2> userProvider, Provider4<CarListCache> checkpointProvider) {
        this.paramsProvider = paramsProvider;
        this.resourcesProvider = resourcesProvider;
        this.trackerProvider = trackerProvider;
        this.sessionProvider = sessionProvider;
        this.disconnectUseCaseProvider = disconnectUseCaseProvider;
        this.vehicleProvider = vehicleProvider;
        this.connectivityUseCaseProvider = connectivityUseCaseProvider;
        this.dealerProvider = dealerProvider;
        this.userProvider = userProvider;
        this.checkpointProvider = checkpointProvider;
    }

    /**
     * Argument order must match the DisconnectVehicleViewModel constructor: wording mapper,
     * activation analytics, tracker, disconnect analytics, disconnect use case, vehicle mapper,
     * connectivity use case, key-value store, preferences, car list cache.
     */
    @Override
    public final Object get() {
        return new DisconnectVehicleViewModel(
                this.paramsProvider.get(),
                this.resourcesProvider.get(),
                this.trackerProvider.get(),
                this.sessionProvider.get(),
                this.disconnectUseCaseProvider.get(),
                this.vehicleProvider.get(),
                this.connectivityUseCaseProvider.get(),
                this.dealerProvider.get(),
                this.userProvider.get(),
                this.checkpointProvider.get()
        );
    }
}
