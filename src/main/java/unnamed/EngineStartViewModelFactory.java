/*
 * Provides EngineStartViewModel instances built from nine dependency providers. Seven providers
 * come from the constructor, while the preferences and UX-merger providers are fixed singletons.
 * Each get() call asks every provider once and passes the results to a new EngineStartViewModel.
 * Whether a dependency is shared or fresh depends on its own provider.
 */
package unnamed;

import com.pelderio.enginestart.viewmodel.EngineStartViewModel;

public final class EngineStartViewModelFactory implements Provider2 {
    public final Provider4<EngineStatusSynchronizer> engineStatusSynchronizerProvider;
    public final Provider4<Preferences2> preferencesProvider;
    public final Provider4<RemoteEngineStatusUseCase> remoteEngineStatusUseCaseProvider;
    public final Provider4<LocalEngineStatusService> localEngineStatusServiceProvider;
    public final Provider4<EngineStartDisplayInformationSettingsUseCase> displayInformationSettingsUseCaseProvider;
    public final Provider4<VehicleRepositoryAccess> vehicleRepositoryAccessProvider;
    public final Provider4<EngineStatusUxMerger> engineStatusUxMergerProvider;
    public final Provider4<EngineStartStatusMapper> engineStartStatusMapperProvider;
    public final Provider4<ErrorMapper> errorMapperProvider;

    public EngineStartViewModelFactory(Provider4<EngineStatusSynchronizer> provider4, Provider4<RemoteEngineStatusUseCase> provider42, Provider4<LocalEngineStatusService> provider43, Provider4<EngineStartDisplayInformationSettingsUseCase> provider44, Provider4<VehicleRepositoryAccess> provider45, Provider4<EngineStartStatusMapper> provider46, ErrorMapperProvider errorMapperProvider) {
        // Preferences and UX merger come from fixed singleton providers
        ViewModelProviderFactory viewModelProviderFactory = ViewModelProviderFactory.InstanceHolder.INSTANCE;
        EngineStatusUxMergerProvider uxMergerProvider = EngineStatusUxMergerProvider.InstanceHolder.INSTANCE;
        this.engineStatusSynchronizerProvider = provider4;
        this.preferencesProvider = viewModelProviderFactory;
        this.remoteEngineStatusUseCaseProvider = provider42;
        this.localEngineStatusServiceProvider = provider43;
        this.displayInformationSettingsUseCaseProvider = provider44;
        this.vehicleRepositoryAccessProvider = provider45;
        this.engineStatusUxMergerProvider = uxMergerProvider;
        this.engineStartStatusMapperProvider = provider46;
        // The error mapper provider arrives as an ErrorMapperProvider and is stored as a Provider4
        // of ErrorMapper.
        this.errorMapperProvider = errorMapperProvider;
    }

    @Override
    public final Object get() {
        // The argument order must match EngineStartViewModel's constructor, not the order of this
        // class's constructor parameters. Every call yields a separate view model.
        return new EngineStartViewModel(this.engineStatusSynchronizerProvider.get(), this.preferencesProvider.get(), this.remoteEngineStatusUseCaseProvider.get(), this.localEngineStatusServiceProvider.get(), this.displayInformationSettingsUseCaseProvider.get(), this.vehicleRepositoryAccessProvider.get(), this.engineStatusUxMergerProvider.get(), this.engineStartStatusMapperProvider.get(), this.errorMapperProvider.get());
    }
}
