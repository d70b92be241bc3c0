/*
 * Builds one of two objects on each get call, chosen by providerId: 0 yields a
 * CancellationRefApiService filled field by field, and any other value yields a
 * GiftCardListingViewModel built through its constructor. The same six providers feed both
 * branches, so their meaning depends on providerId. Each cast in get must match what the provider
 * in that slot supplies, or a ClassCastException is thrown. Every call creates a fresh instance.
 */
package unnamed;

import com.bradeza.configurator.central.helpers.LocalUtils;
import com.pelderio.carrepo.network.CancellationRefApiService;
import com.pelderio.carrepo.network.CancellationRefEndpointInterface;
import com.pelderio.core.parsers.models.TargetApi;
import com.pelderio.core.utils.PriceFormatter;
import com.pelderio.paymentcard.ui.features.payment.GiftCardListingViewModel;

public final class FeatureViewModelFactory implements Factory {
    public final int providerId;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    public final Provider fifthProvider;
    public final Provider sixthProvider;

    /**
     * The Factory arguments in the second and fourth slots are stored as Provider, so Factory is
     * assignable to Provider.
     */
    public FeatureViewModelFactory(Provider provider4, Factory provider2, Provider provider42, Factory provider, Provider provider43, Provider provider44, int i) {
        this.providerId = i;
        this.firstProvider = provider4;
        this.secondProvider = provider2;
        this.thirdProvider = provider42;
        this.fourthProvider = provider;
        this.fifthProvider = provider43;
        this.sixthProvider = provider44;
    }

    @Override
    public final Object get() {
        switch (this.providerId) {
            case 0:
                CancellationRefApiService cancellationRefApiService = new CancellationRefApiService();
                cancellationRefApiService.endpoint = (CancellationRefEndpointInterface) this.firstProvider.get();
                cancellationRefApiService.wiredApi = (TargetApi) this.secondProvider.get();
                cancellationRefApiService.country = (String) this.thirdProvider.get();
                cancellationRefApiService.remoteLocal = (String) this.fourthProvider.get();
                cancellationRefApiService.localUtils = (LocalUtils) this.fifthProvider.get();
                cancellationRefApiService.prefs = (Preferences2) this.sixthProvider.get();
                return cancellationRefApiService;
            default:
                // Any providerId other than 0, negatives included, lands here, and the six
                // providers map to constructor arguments in slot order.
                return new GiftCardListingViewModel((GiftCardDataSource) this.firstProvider.get(), (PriceFormatter) this.secondProvider.get(), (PncSubscriber) this.thirdProvider.get(), (PaymentSession) this.fourthProvider.get(), (GiftCardSelectionUseCase) this.fifthProvider.get(), (GiftCardPurchaseUseCase) this.sixthProvider.get());
        }
    }
}
