/*
 * Mapper that passes each value, together with the stored UnaryFunction, to
 * RetrieveCarDomainListWithMileagesUseCase$execute$2.applyFlatMapper and returns its result.
 */
package com.pelderio.carrepo.domain.usecase;

import unnamed.Mapper;
import unnamed.UnaryFunction;

public final class RetrieveCarDomainListFunction implements Mapper {
    public final UnaryFunction delegate;

    public RetrieveCarDomainListFunction(final UnaryFunction delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object apply(final Object o) {
        return RetrieveCarDomainListWithMileagesUseCase$execute$2.applyFlatMapper(this.delegate, o);
    }
}
