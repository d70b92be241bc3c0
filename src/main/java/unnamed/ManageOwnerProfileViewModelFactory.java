/*
 * Creates a new ManageOwnerProfileViewModel on each get by calling get on all eleven providers and
 * passing the results as constructor arguments, in field order.
 */
package unnamed;

import com.pelderio.virtualkey.domain.usecase.common.RevokeVirtualKeyUseCase;
import com.pelderio.virtualkey.ui.feature.manageownerprofile.ManageOwnerProfileViewModel;

public final class ManageOwnerProfileViewModelFactory implements Provider2 {

    /**
     * Supplies the IsCarInRangeUseCase, the first constructor argument.
     */
    public final Provider4<IsCarInRangeUseCase> vehicleRepositoryProvider;
    /**
     * Supplies the DeleteVirtualKeyWording, the second argument.
     */
    public final Provider4<DeleteVirtualKeyWording> ownerRepositoryProvider;
    /**
     * Supplies the DeleteVirtualKeyPopInFactory, the third argument.
     */
    public final Provider4<DeleteVirtualKeyPopInFactory> ownerProfileProvider;
    /**
     * Supplies the VirtualKeyPopInMapper, the fourth argument.
     */
    public final Provider4<VirtualKeyPopInMapper> ownerUseCaseProvider;
    public final Provider4<RevokeVirtualKeyUseCase> revokeKeyUseCaseProvider;
    public final Provider4<AccountUseCase> accountUseCaseProvider;
    public final Provider4<PreferencesStore> preferencesProvider;
    /**
     * Supplies the KeyDeletionTracker, the eighth argument.
     */
    public final Provider4<KeyDeletionTracker> contactUseCaseProvider;
    public final Provider4<NavigationHelper> navigationProvider;
    public final Provider4<DataStore> dataStoreProvider;
    public final Provider4<AnalyticsTracker> analyticsProvider;

    /**
     * The constructor only stores the providers; none is called until get, so each dependency is
     * resolved when a view model is created, not when the factory is built.
     */
    public ManageOwnerProfileViewModelFactory(Provider4<IsCarInRangeUseCase> vehicleRepositoryProvider,
                                              Provider4<DeleteVirtualKeyWording> ownerRepositoryProvider,
                                              Provider4<DeleteVirtualKeyPopInFactory> ownerProfileProvider,
                                              Provider4<VirtualKeyPopInMapper> ownerUseCaseProvider,
                                              Provider4<RevokeVirtualKeyUseCase> revokeKeyUseCaseProvider,
                                              Provider4<AccountUseCase> accountUseCaseProvider,
                                              Provider4<PreferencesStore> preferencesProvider,
                                              Provider4<KeyDeletionTracker> contactUseCaseProvider,
                                              Provider4<NavigationHelper> navigationProvider,
                                              Provider4<DataStore> dataStoreProvider,
                                              Provider4<AnalyticsTracker> analyticsProvider) {
        this.vehicleRepositoryProvider = vehicleRepositoryProvider;
        this.ownerRepositoryProvider = ownerRepositoryProvider;
        this.ownerProfileProvider = ownerProfileProvider;
        this.ownerUseCaseProvider = ownerUseCaseProvider;
        this.revokeKeyUseCaseProvider = revokeKeyUseCaseProvider;
        this.accountUseCaseProvider = accountUseCaseProvider;
        this.preferencesProvider = preferencesProvider;
        this.contactUseCaseProvider = contactUseCaseProvider;
        this.navigationProvider = navigationProvider;
        this.dataStoreProvider = dataStoreProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public final Object get() {
        // Providers are called left to right, so one that throws stops construction and discards
        // the values already fetched; whether two view models share a dependency depends on that
        // provider's own get.
        return new ManageOwnerProfileViewModel(vehicleRepositoryProvider.get(),
                                               ownerRepositoryProvider.get(),
                                               ownerProfileProvider.get(),
                                               ownerUseCaseProvider.get(),
                                               revokeKeyUseCaseProvider.get(),
                                               accountUseCaseProvider.get(),
                                               preferencesProvider.get(),
                                               contactUseCaseProvider.get(),
                                               navigationProvider.get(),
                                               dataStoreProvider.get(), analyticsProvider.get());
    }
}
