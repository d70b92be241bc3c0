/*
 * Builds a ManageOwnerKeyViewModel from thirteen dependencies: eight come from providers passed to
 * the constructor and five from singleton mapper factories. The constructor only stores the
 * providers, and nothing is resolved until get. get asks every provider for an instance and passes
 * the results, in field order, to a new view model. Each get call therefore yields a separate view
 * model, and whether its dependencies are shared depends on what the supplied providers return.
 */
package unnamed;

import com.pelderio.virtualkey.domain.usecase.GetOwnerVirtualKeysUseCase;
import com.pelderio.virtualkey.domain.usecase.manageownerkey.GetUserNameUseCase;
import com.pelderio.virtualkey.ui.feature.manageownerkey.ManageOwnerKeyViewModel;

public final class ManageOwnerKeyViewModelFactory implements Provider2 {
    public final Provider4<OwnerKeyRepository> repositoryProvider;
    public final Provider4<CurrentVinReader> sessionProvider;
    public final Provider4<GetOwnerVirtualKeysUseCase> getOwnerVirtualKeysProvider;
    public final Provider4<ErrorMapper> errorMapperProvider;
    public final Provider4<PendingRevokeKeysChecker> mapperProvider;
    public final Provider4<VirtualKeysUiMapper> stateMapperProvider;
    public final Provider4<VirtualKeyShareTexts> userProvider;
    public final Provider4<SharedKeyDetailMapper> eventMapperProvider;
    public final Provider4<ManageOwnerProfileMapper> uiMapperProvider;
    public final Provider4<VirtualKeyWording2> analyticsProvider;
    public final Provider4<GetUserNameUseCase> getUserNameProvider;
    public final Provider4<DealerInformationTracker> resourcesProvider;
    public final Provider4<ShareKeyAnalyticsTracker> navigatorProvider;

    /**
     * The parameters are raw Provider4 values assigned to typed fields. A provider that returns
     * the wrong type is only caught by the ClassCastException thrown when get hands its value to
     * the view model constructor.
     */
    public ManageOwnerKeyViewModelFactory(Provider4 repositoryProvider, PreferencesStoreFactory preferencesStoreFactory,
                                                    Provider4 getOwnerVirtualKeysProvider, Provider4 userProvider,
                                                    Provider4 analyticsProvider, Provider4 getUserNameProvider,
                                                    Provider4 resourcesProvider, Provider4 navigatorProvider) {
        // The error, pending-revoke, UI, shared-key-detail and profile mappers come from each
        // factory's InstanceHolder.INSTANCE, so callers of this constructor cannot substitute
        // them.
        ErrorMapperFactory errorMapperFactory = ErrorMapperFactory.InstanceHolder.INSTANCE;
        PendingRevokeKeysCheckerFactory pendingRevokeKeysCheckerFactory = PendingRevokeKeysCheckerFactory.InstanceHolder.INSTANCE;
        VirtualKeysUiMapperFactory virtualKeysUiMapperFactory = VirtualKeysUiMapperFactory.InstanceHolder.INSTANCE;
        SharedKeyDetailMapperFactory sharedKeyDetailMapperFactory = SharedKeyDetailMapperFactory.InstanceHolder.INSTANCE;
        ManageOwnerProfileMapperFactory manageOwnerProfileMapperFactory = ManageOwnerProfileMapperFactory.InstanceHolder.INSTANCE;
        this.repositoryProvider = repositoryProvider;
        // The PreferencesStoreFactory argument is kept as the CurrentVinReader provider named
        // sessionProvider, and its value is the second argument handed to the view model.
        this.sessionProvider = preferencesStoreFactory;
        this.getOwnerVirtualKeysProvider = getOwnerVirtualKeysProvider;
        this.errorMapperProvider = errorMapperFactory;
        this.mapperProvider = pendingRevokeKeysCheckerFactory;
        this.stateMapperProvider = virtualKeysUiMapperFactory;
        this.userProvider = userProvider;
        this.eventMapperProvider = sharedKeyDetailMapperFactory;
        this.uiMapperProvider = manageOwnerProfileMapperFactory;
        this.analyticsProvider = analyticsProvider;
        this.getUserNameProvider = getUserNameProvider;
        this.resourcesProvider = resourcesProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public final Object get() {
        // The order of these arguments is the only link between the fields and the view model's
        // constructor parameters, so any change to either side must keep the two sequences
        // aligned.
        return new ManageOwnerKeyViewModel(repositoryProvider.get(), sessionProvider.get(),
                getOwnerVirtualKeysProvider.get(), errorMapperProvider.get(),
                mapperProvider.get(), stateMapperProvider.get(), userProvider.get(),
                eventMapperProvider.get(), uiMapperProvider.get(), analyticsProvider.get(),
                getUserNameProvider.get(), resourcesProvider.get(), navigatorProvider.get());
    }
}
