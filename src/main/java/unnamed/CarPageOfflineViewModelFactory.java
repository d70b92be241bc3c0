/*
 * Builds a CarPageOfflineViewModel on demand. The constructor stores one provider per view model
 * dependency, and each get() call asks every provider for a value and passes the twenty-two
 * results straight into the view model's constructor. Twenty providers come from the caller, while
 * the car UI model mapper and interactive guide UI mapper always come from shared singleton
 * factories. get() creates a new view model on every call; whether the dependencies inside it are
 * shared depends on the providers passed in.
 */
package unnamed;

import com.accenture.myrenault.features.carpage.offline.ui.viewmodel.CarPageOfflineViewModel;
import com.pelderio.virtualkey.domain.usecase.common.IsVKStoredInDeviceUseCase;

public final class CarPageOfflineViewModelFactory implements Provider2 {
    /**
     * The fields are fixed after construction, and their declaration order matches the argument
     * order used in get().
     */
    public final Provider4<OfflineMessagesMapper> offlineMessagesMapperProvider;
    public final Provider4<CarUiModelMapper> carUiModelMapperProvider;
    public final Provider4<CarPageOfflineRepository> carPageOfflineRepositoryProvider;
    public final Provider4<GetRenaultAssistanceNumberUseCase> assistanceNumberUseCaseProvider;
    public final Provider4<InteractiveGuideUseCase> interactiveGuideUseCaseProvider;
    public final Provider4<DigitalGuideLoggedUseCase> digitalGuideLoggedUseCaseProvider;
    public final Provider4<AreGuidesDownloadedUseCase> areGuidesDownloadedUseCaseProvider;
    public final Provider4<InteractiveGuideUiMapper> interactiveGuideUiMapperProvider;
    public final Provider4<CarPageRemoteMessages> carPageRemoteMessagesProvider;
    public final Provider4<ConnectivityStatusSource> connectivityStatusSourceProvider;
    public final Provider4<CarSelectorTextsBuilder> carSelectorTextsBuilderProvider;
    public final Provider4<InteractiveGuideSetUseCase> interactiveGuideSetUseCaseProvider;
    public final Provider4<CarRemoteControlWording> carRemoteControlWordingProvider;
    public final Provider4<Preferences2> preferencesProvider;
    public final Provider4<RemoteConfig> remoteConfigProvider;
    public final Provider4<IsVKStoredInDeviceUseCase> isVKStoredInDeviceUseCaseProvider;
    public final Provider4<CarRepository> carRepositoryProvider;
    public final Provider4<DoorsLockUseCase> doorsLockUseCaseProvider;
    public final Provider4<ObserveCarInRangeUseCase> observeCarInRangeUseCaseProvider;
    public final Provider4<CarRemoteControlUseCase> carRemoteControlUseCaseProvider;
    public final Provider4<EngineRanker> engineRankerProvider;
    public final Provider4<VehicleTypeMapper> vehicleTypeMapperProvider;

    /**
     * The two mapper providers are not parameters, so this order differs from the field order.
     * areGuidesDownloadedUseCaseProvider arrives as an AuthFactory and remoteConfigProvider as a
     * ContextHolder3; the assignments compile only because those types are subtypes of the
     * matching Provider4 field types.
     */
    public CarPageOfflineViewModelFactory(Provider4<OfflineMessagesMapper> offlineMessagesMapperProvider, Provider4<CarPageOfflineRepository> carPageOfflineRepositoryProvider, Provider4<GetRenaultAssistanceNumberUseCase> assistanceNumberUseCaseProvider, Provider4<InteractiveGuideUseCase> interactiveGuideUseCaseProvider, Provider4<DigitalGuideLoggedUseCase> digitalGuideLoggedUseCaseProvider, AuthFactory areGuidesDownloadedUseCaseProvider, Provider4<CarPageRemoteMessages> carPageRemoteMessagesProvider, Provider4<ConnectivityStatusSource> connectivityStatusSourceProvider, Provider4<CarSelectorTextsBuilder> carSelectorTextsBuilderProvider, Provider4<InteractiveGuideSetUseCase> interactiveGuideSetUseCaseProvider, Provider4<CarRemoteControlWording> carRemoteControlWordingProvider, Provider4<Preferences2> preferencesProvider, ContextHolder3 remoteConfigProvider, Provider4<IsVKStoredInDeviceUseCase> isVKStoredInDeviceUseCaseProvider, Provider4<CarRepository> carRepositoryProvider, Provider4<DoorsLockUseCase> doorsLockUseCaseProvider, Provider4<ObserveCarInRangeUseCase> observeCarInRangeUseCaseProvider, Provider4<CarRemoteControlUseCase> carRemoteControlUseCaseProvider, Provider4<EngineRanker> engineRankerProvider, Provider4<VehicleTypeMapper> vehicleTypeMapperProvider) {
        // The two mapper slots are filled from singleton factories, so every instance of this
        // factory shares them; changing a mapper source means changing these lines, not the
        // constructor's callers.
        CarUiModelMapperFactory carUiModelMapperFactory = CarUiModelMapperFactory.InstanceHolder.INSTANCE;
        InteractiveGuideUiMapperFactory interactiveGuideUiMapperFactory = InteractiveGuideUiMapperFactory.InstanceHolder.INSTANCE;
        this.offlineMessagesMapperProvider = offlineMessagesMapperProvider;
        this.carUiModelMapperProvider = carUiModelMapperFactory;
        this.carPageOfflineRepositoryProvider = carPageOfflineRepositoryProvider;
        this.assistanceNumberUseCaseProvider = assistanceNumberUseCaseProvider;
        this.interactiveGuideUseCaseProvider = interactiveGuideUseCaseProvider;
        this.digitalGuideLoggedUseCaseProvider = digitalGuideLoggedUseCaseProvider;
        this.areGuidesDownloadedUseCaseProvider = areGuidesDownloadedUseCaseProvider;
        this.interactiveGuideUiMapperProvider = interactiveGuideUiMapperFactory;
        this.carPageRemoteMessagesProvider = carPageRemoteMessagesProvider;
        this.connectivityStatusSourceProvider = connectivityStatusSourceProvider;
        this.carSelectorTextsBuilderProvider = carSelectorTextsBuilderProvider;
        this.interactiveGuideSetUseCaseProvider = interactiveGuideSetUseCaseProvider;
        this.carRemoteControlWordingProvider = carRemoteControlWordingProvider;
        this.preferencesProvider = preferencesProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.isVKStoredInDeviceUseCaseProvider = isVKStoredInDeviceUseCaseProvider;
        this.carRepositoryProvider = carRepositoryProvider;
        this.doorsLockUseCaseProvider = doorsLockUseCaseProvider;
        this.observeCarInRangeUseCaseProvider = observeCarInRangeUseCaseProvider;
        this.carRemoteControlUseCaseProvider = carRemoteControlUseCaseProvider;
        this.engineRankerProvider = engineRankerProvider;
        this.vehicleTypeMapperProvider = vehicleTypeMapperProvider;
    }

    @Override
    public final Object get() {
        // Java evaluates arguments left to right, so the providers are queried in field order. If
        // one throws, the later ones are never called and no view model is built: if
        // carPageOfflineRepositoryProvider.get() throws, only the first two providers have been
        // queried.
        return new CarPageOfflineViewModel(this.offlineMessagesMapperProvider.get(), this.carUiModelMapperProvider.get(), this.carPageOfflineRepositoryProvider.get(), this.assistanceNumberUseCaseProvider.get(), this.interactiveGuideUseCaseProvider.get(), this.digitalGuideLoggedUseCaseProvider.get(), this.areGuidesDownloadedUseCaseProvider.get(), this.interactiveGuideUiMapperProvider.get(), this.carPageRemoteMessagesProvider.get(), this.connectivityStatusSourceProvider.get(), this.carSelectorTextsBuilderProvider.get(), this.interactiveGuideSetUseCaseProvider.get(), this.carRemoteControlWordingProvider.get(), this.preferencesProvider.get(), this.remoteConfigProvider.get(), this.isVKStoredInDeviceUseCaseProvider.get(), this.carRepositoryProvider.get(), this.doorsLockUseCaseProvider.get(), this.observeCarInRangeUseCaseProvider.get(), this.carRemoteControlUseCaseProvider.get(), this.engineRankerProvider.get(), this.vehicleTypeMapperProvider.get());
    }
}
