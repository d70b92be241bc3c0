/*
 * Supplies a new OrderZePassViewModel.ErrorMapper on every get() call, served through one shared
 * instance held in a holder class.
 */
package com.pelderio.zepass.ui.feature.order.viewmodel;

import unnamed.Provider2;

public final class OrderViewModelArgsFactory implements Provider2 {

    public static final class SingletonHolder {
        public static final OrderViewModelArgsFactory INSTANCE = new OrderViewModelArgsFactory();
    }

    @Override
    public final Object get() {
        return new OrderZePassViewModel.ErrorMapper();
    }
}
