/*
 * Builds payment card list adapters, pairing a card icon resolver taken from the bridge with the
 * caller's click callback.
 */
package com.pelderio.zepass.ui.feature.subscriptions.user.managepayment.adapter;

import com.pelderio.paymentcard.ui.model.PaymentCardUiModel;

import unnamed.Provider4;
import unnamed.UnaryFunction;
import kotlin.Unit;
import unnamed.CardIconResolver;
import unnamed.AppUpdateBridge;

/**
 * Creates {@link PaymentCardListAdapter} instances with the injected card icon resolver.
 */
public final class PaymentCardListAdapterFactory implements PaymentCardListAdapter.Factory {
    public final AppUpdateBridge appUpdateBridge;

    public PaymentCardListAdapterFactory(AppUpdateBridge appUpdateBridge) {
        this.appUpdateBridge = appUpdateBridge;
    }

    @Override
    public final PaymentCardListAdapter create(UnaryFunction<? super PaymentCardUiModel, Unit> unitResultUnaryFunction) {
        // The resolver is fetched from the bridge's provider on every create call rather than
        // stored, and the field is cast to Provider4 to reach get().
        CardIconResolver cardIconResolver = (CardIconResolver) ((Provider4) appUpdateBridge.cardIconResolverProvider).get();
        return new PaymentCardListAdapter(cardIconResolver, unitResultUnaryFunction);
    }
}
