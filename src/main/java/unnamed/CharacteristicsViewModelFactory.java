/*
 * Creates a CharacteristicsViewModel on demand from eleven injected providers. The constructor
 * only stores the providers. Each get() call resolves every provider again and passes the results
 * to a new view model, so dependencies are fetched lazily at creation time rather than when the
 * factory is built.
 */
package unnamed;

import com.accenture.bradeza.features.carpage.domain.usecase.GetTotalMileageUiModelUseCase;
import com.accenture.bradeza.features.characteristics.CharacteristicsViewModel;

/**
 * Implements Provider2, so callers hold this factory in place of a view model and call get()
 * whenever they need an instance.
 */
public final class CharacteristicsViewModelFactory implements Provider2 {

    /**
     * The fields hold providers, not resolved objects. Nothing is fetched until get() runs, so a
     * dependency that is costly or not yet ready at wiring time is only requested when a view
     * model is built.
     */
    public final Provider4<CharacteristicsWordingMapper> wordingMapperProvider;
    public final Provider4<VehicleCharacteristicsMapper> vehicleCharacteristicsMapperProvider;
    public final Provider4<CharacteristicsProvider> characteristicsProviderProvider;
    public final Provider4<CharacteristicsRepository> repositoryProvider;
    public final Provider4<CarCharacteristicsTracker> carCharacteristicsTrackerProvider;
    public final Provider4<CharacteristicsAnalytics> analyticsProvider;
    public final Provider4<DisplayRadioCodeTracker> displayRadioCodeTrackerProvider;
    public final Provider4<RadioCodeChecker> radioCodeCheckerProvider;
    public final Provider4<RegistrationPlateFeature> registrationPlateFeatureProvider;
    public final Provider4<GetTotalMileageUiModelUseCase> getTotalMileageUiModelUseCaseProvider;
    public final Provider4<Preferences2> preferencesProvider;

    /**
     * Parameter order matches the argument order in get(). Adding or reordering a dependency means
     * changing the constructor, the field and the argument list in get() together.
     */
    public CharacteristicsViewModelFactory(Provider4<CharacteristicsWordingMapper> wordingMapperProvider, Provider4<VehicleCharacteristicsMapper> vehicleCharacteristicsMapperProvider, Provider4<CharacteristicsProvider> characteristicsProviderProvider, Provider4<CharacteristicsRepository> repositoryProvider, Provider4<CarCharacteristicsTracker> carCharacteristicsTrackerProvider, Provider4<CharacteristicsAnalytics> analyticsProvider, Provider4<DisplayRadioCodeTracker> displayRadioCodeTrackerProvider, Provider4<RadioCodeChecker> radioCodeCheckerProvider, Provider4<RegistrationPlateFeature> registrationPlateFeatureProvider, Provider4<GetTotalMileageUiModelUseCase> getTotalMileageUiModelUseCaseProvider, Provider4<Preferences2> preferencesProvider) {
        this.wordingMapperProvider = wordingMapperProvider;
        this.vehicleCharacteristicsMapperProvider = vehicleCharacteristicsMapperProvider;
        this.characteristicsProviderProvider = characteristicsProviderProvider;
        this.repositoryProvider = repositoryProvider;
        this.carCharacteristicsTrackerProvider = carCharacteristicsTrackerProvider;
        this.analyticsProvider = analyticsProvider;
        this.displayRadioCodeTrackerProvider = displayRadioCodeTrackerProvider;
        this.radioCodeCheckerProvider = radioCodeCheckerProvider;
        this.registrationPlateFeatureProvider = registrationPlateFeatureProvider;
        this.getTotalMileageUiModelUseCaseProvider = getTotalMileageUiModelUseCaseProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public final Object get() {
        // Each call builds a distinct view model. Arguments are fetched left to right, and each
        // get() may return a new or a shared object depending on how that provider is bound. Any
        // exception from a provider aborts creation before the constructor runs.
        return new CharacteristicsViewModel(
            wordingMapperProvider.get(),
            vehicleCharacteristicsMapperProvider.get(),
            characteristicsProviderProvider.get(),
            repositoryProvider.get(),
            carCharacteristicsTrackerProvider.get(),
            analyticsProvider.get(),
            displayRadioCodeTrackerProvider.get(),
            radioCodeCheckerProvider.get(),
            registrationPlateFeatureProvider.get(),
            getTotalMileageUiModelUseCaseProvider.get(),
            preferencesProvider.get()
        );
    }
}
