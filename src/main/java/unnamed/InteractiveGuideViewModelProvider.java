/*
 * Builds a new InteractiveGuideViewModel on each get call by taking one instance from each of
 * sixteen stored providers and passing them to its constructor in a fixed order. The constructor
 * only stores the providers, and nothing is resolved until get runs. Each view model therefore
 * receives whatever its providers return at that moment, and whether instances are shared between
 * view models depends on each provider.
 */
package unnamed;

import com.accenture.bradeza.features.ecoadvice.interactiveguide.presentation.InteractiveGuideViewModel;
import com.pelderio.carrepo.domain.vehicledetails.GetVehicleDetailsUseCase;

public final class InteractiveGuideViewModelProvider implements Provider2 {
    public final Provider3<AreGuidesDownloadedUseCase> areGuidesDownloadedUseCaseProvider;
    public final Provider3<CguUrlProvider> cguUrlProvider;
    public final Provider3<CurrentVinReader> currentVinReaderProvider;
    public final Provider3<DeleteGuideWording> deleteGuideWordingProvider;
    public final Provider3<DigitalGuideLoggedUseCase> digitalGuideLoggedUseCaseProvider;
    public final Provider3<DownloadedGuidesWordingUseCase> downloadedGuidesWordingUseCaseProvider;
    public final Provider3<GetVehicleDetailsUseCase> getVehicleDetailsUseCaseProvider;
    public final Provider3<GuideAccessTracker> guideAccessTrackerProvider;
    public final Provider3<GuideTextsUseCase> guideTextsUseCaseProvider;
    public final Provider3<GuideVersionsWordingUseCase> guideVersionsWordingUseCaseProvider;
    public final Provider3<GuideWordingMapper> guideWordingMapperProvider;
    public final Provider3<ConnectivityStatusSource> networkProvider;
    public final Provider3<ScanMyCarGuideController> scanMyCarGuideControllerProvider;
    public final Provider3<UserSession> userSessionProvider;
    public final Provider3<VehicleGarageManager> vehicleGarageManagerProvider;
    public final Provider3<WordingResolver> wordingProvider;

    /**
     * Parameters arrive in the view model's constructor order, while the fields are declared
     * alphabetically. The assignments below map each parameter to its field, and get reads the
     * fields back in parameter order, so a change to the view model's signature must be matched
     * both here and in get.
     */
    public InteractiveGuideViewModelProvider(Provider3<GuideVersionsWordingUseCase> provider, Provider3<DigitalGuideLoggedUseCase> provider2, Provider3<AreGuidesDownloadedUseCase> provider3, Provider3<DownloadedGuidesWordingUseCase> provider4, Provider3<WordingResolver> provider5, Provider3<GuideWordingMapper> provider6, Provider3<GuideTextsUseCase> provider7, Provider3<DeleteGuideWording> provider8, Provider3<CguUrlProvider> provider9, Provider3<VehicleGarageManager> provider10, Provider3<ConnectivityStatusSource> provider11, Provider3<ScanMyCarGuideController> provider12, Provider3<GuideAccessTracker> provider13, Provider3<CurrentVinReader> provider14, UserSessionProvider provider15, Provider3<GetVehicleDetailsUseCase> provider16) {
        this.guideVersionsWordingUseCaseProvider = provider;
        this.digitalGuideLoggedUseCaseProvider = provider2;
        this.areGuidesDownloadedUseCaseProvider = provider3;
        this.downloadedGuidesWordingUseCaseProvider = provider4;
        this.wordingProvider = provider5;
        this.guideWordingMapperProvider = provider6;
        this.guideTextsUseCaseProvider = provider7;
        this.deleteGuideWordingProvider = provider8;
        this.cguUrlProvider = provider9;
        this.vehicleGarageManagerProvider = provider10;
        this.networkProvider = provider11;
        this.scanMyCarGuideControllerProvider = provider12;
        this.guideAccessTrackerProvider = provider13;
        this.currentVinReaderProvider = provider14;
        // provider15 is typed as UserSessionProvider rather than Provider3, yet it fills the
        // Provider3<UserSession> field just like the other providers.
        this.userSessionProvider = provider15;
        this.getVehicleDetailsUseCaseProvider = provider16;
    }

    @Override
    public final Object get() {
        // Calls get on every provider each time this runs. The arguments follow the constructor's
        // parameter order, with the user session fifteenth and the vehicle details last.
        return new InteractiveGuideViewModel(this.guideVersionsWordingUseCaseProvider.get(), this.digitalGuideLoggedUseCaseProvider.get(), this.areGuidesDownloadedUseCaseProvider.get(), this.downloadedGuidesWordingUseCaseProvider.get(), this.wordingProvider.get(), this.guideWordingMapperProvider.get(), this.guideTextsUseCaseProvider.get(), this.deleteGuideWordingProvider.get(), this.cguUrlProvider.get(), this.vehicleGarageManagerProvider.get(), this.networkProvider.get(), this.scanMyCarGuideControllerProvider.get(), this.guideAccessTrackerProvider.get(), this.currentVinReaderProvider.get(), this.userSessionProvider.get(), this.getVehicleDetailsUseCaseProvider.get());
    }
}
