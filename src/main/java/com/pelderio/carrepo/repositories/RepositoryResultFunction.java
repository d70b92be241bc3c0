/*
 * Mapper whose kind picks the target: kind 0 passes source and each value to
 * DealersRepository$fetchFavoriteDealerInfo$1.invokeAsDealer, any other kind to
 * CarRepositoryImpl.applyMaybeCurrentCar.
 */
package com.pelderio.carrepo.repositories;

import unnamed.Mapper;
import unnamed.UnaryFunction;

public final class RepositoryResultFunction implements Mapper {
    public final UnaryFunction source;
    public final int kind;

    public RepositoryResultFunction(final UnaryFunction source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object apply(final Object o) {
        // Every kind other than 0, including negative values, takes the default branch instead of
        // failing.
        switch (this.kind) {
            default: {
                return CarRepositoryImpl.applyMaybeCurrentCar(this.source, o);
            }
            case 0: {
                return DealersRepository$fetchFavoriteDealerInfo$1.invokeAsDealer(this.source, o);
            }
        }
    }
}
