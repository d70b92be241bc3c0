/*
 * Creates a new DiscoverOffersWhenNoPassViewModel on every get(). Nine providers come from the
 * constructor. The tenth, for AddCarDialogWordingMapper, is always the shared
 * AddCarDialogWordingMapperFactory instance. get() resolves all ten in field order and passes the
 * results straight to the view model constructor.
 */
package unnamed;

import com.pelderio.zepass.domain.usecase.plugandcharge.RedirectPlugAndChargeUseCase;
import com.pelderio.zepass.ui.feature.subscriptions.offers.DiscoverOffersWhenNoPassViewModel;

public final class DiscoverOffersWhenNoPassViewModelFactory implements Provider2 {
    public final Provider4<DiscoverScreenTracker> discoverScreenTrackerProvider;
    public final Provider4<ChargePassDiscoverTracker> chargePassDiscoverTrackerProvider;
    public final Provider4<ChargePassTracker> chargePassTrackerProvider;
    public final Provider4<GetRemoteConfigBooleanUseCase> remoteConfigUseCaseProvider;
    public final Provider4<ChargeMobilityMapper> chargeMobilityMapperProvider;
    public final Provider4<RedirectPlugAndChargeUseCase> redirectUseCaseProvider;
    public final Provider4<OldSubscriptionInvoicesUseCase> invoicesUseCaseProvider;
    public final Provider4<CarListCache> carListCacheProvider;
    public final Provider4<NoVehiclePopupBuilder> noVehiclePopupBuilderProvider;
    public final Provider4<AddCarDialogWordingMapper> wordingMapperProvider;

    /**
     * Parameters map one to one onto the first nine fields in order; the fourth must be a
     * RemoteConfigBooleanUseCaseFactory.
     */
    public DiscoverOffersWhenNoPassViewModelFactory(Provider4 provider, Provider4 provider2, Provider4 provider3, RemoteConfigBooleanUseCaseFactory provider4, Provider4 provider5, Provider4 provider6, Provider4 provider7, Provider4 provider8, Provider4 provider9) {
        // Fixed provider, so callers cannot substitute the wording mapper.
        AddCarDialogWordingMapperFactory provider10 = AddCarDialogWordingMapperFactory.InstanceHolder.INSTANCE;
        this.discoverScreenTrackerProvider = provider;
        this.chargePassDiscoverTrackerProvider = provider2;
        this.chargePassTrackerProvider = provider3;
        this.remoteConfigUseCaseProvider = provider4;
        this.chargeMobilityMapperProvider = provider5;
        this.redirectUseCaseProvider = provider6;
        this.invoicesUseCaseProvider = provider7;
        this.carListCacheProvider = provider8;
        this.noVehiclePopupBuilderProvider = provider9;
        this.wordingMapperProvider = provider10;
    }

    @Override
    public final Object get() {

        // Each provider is asked again on every get(), so whether view models share instances
        // depends on those providers' own scoping.
        DiscoverScreenTracker carTracker = this.discoverScreenTrackerProvider.get();
        ChargePassDiscoverTracker passTracker = this.chargePassDiscoverTrackerProvider.get();
        ChargePassTracker chargePassTracker = this.chargePassTrackerProvider.get();
        GetRemoteConfigBooleanUseCase remoteConfigUseCase = this.remoteConfigUseCaseProvider.get();
        ChargeMobilityMapper chargeMobilityMapper = this.chargeMobilityMapperProvider.get();
        RedirectPlugAndChargeUseCase redirectPlugAndChargeUseCase = this.redirectUseCaseProvider.get();
        OldSubscriptionInvoicesUseCase invoicesUseCase = this.invoicesUseCaseProvider.get();

        CarListCache cache = this.carListCacheProvider.get();
        NoVehiclePopupBuilder noVehiclePopupBuilder = this.noVehiclePopupBuilderProvider.get();
        AddCarDialogWordingMapper addCarDialogWordingMapper = this.wordingMapperProvider.get();
        // Arguments follow field order, which must match the view model's constructor parameter
        // order.
        return new DiscoverOffersWhenNoPassViewModel(carTracker, passTracker, chargePassTracker, remoteConfigUseCase, chargeMobilityMapper, redirectPlugAndChargeUseCase, invoicesUseCase, cache, noVehiclePopupBuilder, addCarDialogWordingMapper);
    }
}
