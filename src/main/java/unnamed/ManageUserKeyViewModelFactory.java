/*
 * Provider that builds a new ManageUserKeyViewModel on every get(). It pulls one instance from
 * each of its fifteen providers and passes them to the constructor in field order. Twelve
 * providers come in through the constructor. The other three are the mapper factories, taken from
 * their InstanceHolder singletons. Whether dependencies are shared between view models depends on
 * each provider, not on this class.
 */
package unnamed;

import com.pelderio.virtualkey.domain.usecase.common.RevokeVirtualKeyUseCase;
import com.pelderio.virtualkey.domain.usecase.manageownerkey.GetUserNameUseCase;
import com.pelderio.virtualkey.ui.feature.manageuserkey.ManageUserKeyViewModel;

public final class ManageUserKeyViewModelFactory implements Provider2 {
    public final Provider4<VirtualKeyRepository> virtualKeyRepositoryProvider;
    public final Provider4<CurrentVinReader> currentVinReaderProvider;
    public final Provider4<UserKeyRepository> userKeyRepository;
    public final Provider4<RevokeVirtualKeyUseCase> revokeVirtualKeyUseCaseProvider;
    public final Provider4<VirtualKeysUiMapper> virtualKeysUiMapperProvider;
    public final Provider4<VirtualKeyShareTexts> shareTextsProvider;
    public final Provider4<SharedKeyDetailMapper> sharedKeyDetailMapperProvider;
    public final Provider4<ManageOwnerProfileMapper> ownerProfileMapperProvider;
    /**
     * Despite its name, this provider supplies a VirtualKeyWording2, passed ninth to the view
     * model.
     */
    public final Provider4<VirtualKeyWording2> vehicleInfoProvider;
    public final Provider4<GetUserNameUseCase> userNameUseCaseProvider;
    public final Provider4<DeleteVirtualKeyWording> deleteWordingProvider;
    /**
     * Despite its name, this provider supplies a DeleteVirtualKeyPopInFactory.
     */
    public final Provider4<DeleteVirtualKeyPopInFactory> profileProvider;
    public final Provider4<AssociateVkAnalytics> analyticsProvider;
    public final Provider4<TrackEventSharedKeyTracker> trackEventTrackerProvider;
    public final Provider4<SharedKeyLoadingTracker> loadingTrackerProvider;

    /**
     * The parameter order differs from the field order because the mapper providers are not
     * parameters. For example, shareTextsProvider is the fifth argument here but the sixth field.
     * Any new dependency has to be placed consistently in both lists and at the call site.
     */
    public ManageUserKeyViewModelFactory(Provider4 virtualKeyRepositoryProvider, CurrentVinReaderFactory currentVinReaderFactory, Provider4 userKeyRepository, Provider4 revokeVirtualKeyUseCaseProvider, Provider4 shareTextsProvider, Provider4 vehicleInfoProvider, Provider4 userNameUseCaseProvider, Provider4 deleteWordingProvider, Provider4 profileProvider, Provider4 analyticsProvider, Provider4 trackEventTrackerProvider, Provider4 loadingTrackerProvider) {
        // The three mapper providers are the same singletons for every instance of this factory,
        // so callers cannot substitute them.
        VirtualKeysUiMapperFactory virtualKeysUiMapperFactory = VirtualKeysUiMapperFactory.InstanceHolder.INSTANCE;
        SharedKeyDetailMapperFactory sharedKeyDetailMapperFactory = SharedKeyDetailMapperFactory.InstanceHolder.INSTANCE;
        ManageOwnerProfileMapperFactory manageOwnerProfileMapperFactory = ManageOwnerProfileMapperFactory.InstanceHolder.INSTANCE;
        this.virtualKeyRepositoryProvider = virtualKeyRepositoryProvider;
        // A CurrentVinReaderFactory is stored directly as the provider of CurrentVinReader.
        this.currentVinReaderProvider = currentVinReaderFactory;
        this.userKeyRepository = userKeyRepository;
        this.revokeVirtualKeyUseCaseProvider = revokeVirtualKeyUseCaseProvider;
        this.virtualKeysUiMapperProvider = virtualKeysUiMapperFactory;
        this.shareTextsProvider = shareTextsProvider;
        this.sharedKeyDetailMapperProvider = sharedKeyDetailMapperFactory;
        this.ownerProfileMapperProvider = manageOwnerProfileMapperFactory;
        this.vehicleInfoProvider = vehicleInfoProvider;
        this.userNameUseCaseProvider = userNameUseCaseProvider;
        this.deleteWordingProvider = deleteWordingProvider;
        this.profileProvider = profileProvider;
        this.analyticsProvider = analyticsProvider;
        this.trackEventTrackerProvider = trackEventTrackerProvider;
        this.loadingTrackerProvider = loadingTrackerProvider;
    }

    @Override
    public final Object get() {
        // Every provider is called once per get(), in field order, before the view model is built.
        // A provider that throws aborts construction.
        VirtualKeyRepository virtualKeyRepository = this.virtualKeyRepositoryProvider.get();
        CurrentVinReader currentVinReader = this.currentVinReaderProvider.get();
        UserKeyRepository userKeyRepository = this.userKeyRepository.get();
        RevokeVirtualKeyUseCase revokeVirtualKeyUseCase = this.revokeVirtualKeyUseCaseProvider.get();
        VirtualKeysUiMapper virtualKeysUiMapper = this.virtualKeysUiMapperProvider.get();
        VirtualKeyShareTexts virtualKeyShareTexts = this.shareTextsProvider.get();
        SharedKeyDetailMapper sharedKeyDetailMapper = this.sharedKeyDetailMapperProvider.get();
        ManageOwnerProfileMapper manageOwnerProfileMapper = this.ownerProfileMapperProvider.get();
        VirtualKeyWording2 virtualKeyWording = this.vehicleInfoProvider.get();
        GetUserNameUseCase getUserNameUseCase = this.userNameUseCaseProvider.get();
        DeleteVirtualKeyWording deleteVirtualKeyWording = this.deleteWordingProvider.get();
        DeleteVirtualKeyPopInFactory deleteVirtualKeyPopInFactory = this.profileProvider.get();
        AssociateVkAnalytics associateVkAnalytics = this.analyticsProvider.get();
        TrackEventSharedKeyTracker trackEventSharedKeyTracker = this.trackEventTrackerProvider.get();
        SharedKeyLoadingTracker sharedKeyLoadingTracker = this.loadingTrackerProvider.get();
        // The arguments follow the field order exactly. A change to the view model's constructor
        // must be mirrored here, in the fields and in the constructor above.
        return new ManageUserKeyViewModel(virtualKeyRepository, currentVinReader, userKeyRepository, revokeVirtualKeyUseCase, virtualKeysUiMapper, virtualKeyShareTexts, sharedKeyDetailMapper, manageOwnerProfileMapper, virtualKeyWording, getUserNameUseCase, deleteVirtualKeyWording, deleteVirtualKeyPopInFactory, associateVkAnalytics, trackEventSharedKeyTracker, sharedKeyLoadingTracker);
    }
}
