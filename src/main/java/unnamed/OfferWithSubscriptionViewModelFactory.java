/*
 * Dagger provider that builds a new OfferWithSubscriptionViewModel on every get, asking each of
 * its eight dependency providers for a value at that moment. The field names do not match the
 * types they hold, such as analytics holding the payment card counter, so rely on the declared
 * types and on the argument order in get.
 */
package unnamed;

import com.pelderio.zepass.domain.usecase.ZePassesUseCase;
import com.pelderio.zepass.ui.feature.subscriptions.offers.details.OfferWithSubscriptionViewModel;

public final class OfferWithSubscriptionViewModelFactory implements Provider2 {
    public final Provider4<CountPaymentCardsUseCase> analytics;
    public final Provider4<ZePassesUseCase> zePassesUseCase;
    public final Provider4<CartRepository> cartRepository;
    public final Provider4<PriceFormatter> priceFormatter;
    public final Provider4<ChargePassOfferTracker> navigator;
    public final Provider4<ZePassUiMapper> schedulerProvider;
    public final Provider4<UserRepository> userRepository;
    public final Provider4<PriceListUiMapper> resourceProvider;

    /**
     * The seven parameters fill the first seven fields in order; the raw Provider4 types mean a
     * wrong type shows up only when get runs.
     */
    public OfferWithSubscriptionViewModelFactory(Provider4 provider,
                                                 ZePassesUseCaseFactory provider2,
                                                 Provider4 provider3,
                                                 Provider4 provider4,
                                                 Provider4 provider5,
                                                 ZePassUiMapperFactory provider6,
                                                 Provider4 provider7) {
        // The eighth dependency is not a parameter but the shared singleton
        // PriceListUiMapperFactory instance.
        PriceListUiMapperFactory priceListUiMapperFactory = PriceListUiMapperFactory.SingletonHolder.INSTANCE;
        this.analytics = provider;
        this.zePassesUseCase = provider2;
        this.cartRepository = provider3;
        this.priceFormatter = provider4;
        this.navigator = provider5;
        this.schedulerProvider = provider6;
        this.userRepository = provider7;
        this.resourceProvider = priceListUiMapperFactory;
    }

    @Override
    public final Object get() {
        // The argument order must match the view model constructor, which takes the resource
        // provider's value last.
        return new OfferWithSubscriptionViewModel(this.analytics.get(), this.zePassesUseCase.get(), this.cartRepository.get(), this.priceFormatter.get(), this.navigator.get(), this.schedulerProvider.get(), this.userRepository.get(), this.resourceProvider.get());
    }
}
