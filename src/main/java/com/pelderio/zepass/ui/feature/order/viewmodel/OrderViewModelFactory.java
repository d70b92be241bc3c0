/*
 * Builds OrderZePassViewModel instances from injected providers. The constructor stores nine
 * caller-supplied providers and fills the error-mapper slot with the shared
 * OrderViewModelArgsFactory singleton. Each get() call then pulls a value from all ten providers
 * and passes them to a new view model in field order. Each field's type parameter shows what it
 * supplies.
 */
package com.pelderio.zepass.ui.feature.order.viewmodel;

import com.pelderio.zepass.domain.usecase.SubscriptionUseCase;

import java.util.Map;

import unnamed.Provider2;
import unnamed.WithdrawalOptionsMapper;
import unnamed.SubscribeConfirmWordingMapper;
import unnamed.ProviderFactory5;
import unnamed.Provider4;
import unnamed.TrackChargePassUseCase;
import unnamed.ZePassOrderUseCase;
import unnamed.ZePriceUseCase;
import unnamed.VehicleDataRepositoryFactory;
import unnamed.AnalyticsEventSender;
import unnamed.ProviderDispatcher;
import unnamed.ZePassUiMapper3;

public final class OrderViewModelFactory implements Provider2 {

    /**
     * Supplies the ZePassOrderUseCase, the view model's first argument.
     */
    public final Provider4<ZePassOrderUseCase> orderRepositoryProvider;

    public final Provider4<ZePriceUseCase> configUseCaseProvider;

    public final Provider4<SubscriptionUseCase> subscriptionUseCaseProvider;

    public final Provider4<SubscribeConfirmWordingMapper> priceMapperProvider;

    public final Provider4<WithdrawalOptionsMapper> orderableStatusMapperProvider;

    /**
     * Supplies the AnalyticsEventSender, passed as the sixth argument.
     */
    public final Provider4<AnalyticsEventSender> defaultDispatcherProvider;

    public final Provider4<TrackChargePassUseCase> trackChargePassUseCaseProvider;

    /**
     * Set from the OrderViewModelArgsFactory singleton rather than a constructor parameter, so
     * each get() yields a new ErrorMapper.
     */
    public final Provider4<OrderZePassViewModel.ErrorMapper> errorMapperProvider;

    public final Provider4<ZePassUiMapper3> chronoMapperProvider;

    /**
     * Supplies the Map<String, String> passed last to the view model.
     */
    public final Provider4<Map<String, String>> viewModelArgsFactoryProvider;

    /**
     * Takes nine raw-typed parameters, some declared as specific provider classes, and stores each
     * in its typed field; the tenth field, the error mapper, is filled internally.
     */
    public OrderViewModelFactory(
            Provider4 orderRepositoryProvider,
            Provider4 configUseCaseProvider,
            ProviderFactory5 subscriptionUseCaseProvider,
            Provider4 priceMapperProvider,
            Provider4 orderableStatusMapperProvider,
            Provider4 defaultDispatcherProvider,
            Provider4 TrackChargePassUseCaseProvider,
            VehicleDataRepositoryFactory chronoMapperProvider,
            ProviderDispatcher viewModelArgsFactoryProvider
    ) {
        OrderViewModelArgsFactory errorMapperFactory = OrderViewModelArgsFactory.SingletonHolder.INSTANCE;
        this.orderRepositoryProvider = orderRepositoryProvider;
        this.configUseCaseProvider = configUseCaseProvider;
        this.subscriptionUseCaseProvider = subscriptionUseCaseProvider;
        this.priceMapperProvider = priceMapperProvider;
        this.orderableStatusMapperProvider = orderableStatusMapperProvider;
        this.defaultDispatcherProvider = defaultDispatcherProvider;
        this.trackChargePassUseCaseProvider = TrackChargePassUseCaseProvider;
        this.errorMapperProvider = errorMapperFactory;
        this.chronoMapperProvider = chronoMapperProvider;
        this.viewModelArgsFactoryProvider = viewModelArgsFactoryProvider;
    }

    @Override
    public final Object get() {
        // Each call asks every provider anew, so a view model shares a value with another one only
        // when the provider itself hands out a shared object.
        return new OrderZePassViewModel(
                orderRepositoryProvider.get(),
                configUseCaseProvider.get(),
                subscriptionUseCaseProvider.get(),
                priceMapperProvider.get(),
                orderableStatusMapperProvider.get(),
                defaultDispatcherProvider.get(),
                trackChargePassUseCaseProvider.get(),
                errorMapperProvider.get(),
                chronoMapperProvider.get(),
                viewModelArgsFactoryProvider.get()
        );
    }
}
