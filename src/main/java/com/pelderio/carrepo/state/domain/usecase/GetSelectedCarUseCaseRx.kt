/*
 * Bridges the selected-car flow to an RxJava 2 Observable. Each emission is wrapped in Resource so
 * that a null car can still pass through, since RxJava 2 rejects null items.
 */
package com.pelderio.carrepo.state.domain.usecase

import com.pelderio.carrepo.state.data.repositories.SelectedCarRepository
import com.pelderio.core.models.domain.CarDomain
import io.reactivex.Observable
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asObservable
import unnamed.ValueWrapper as Resource

class GetSelectedCarUseCaseRx(private val selectedCarRepository: SelectedCarRepository) {

    fun getSelectedCar(): Observable<Resource<CarDomain?>> {
        val selectedCar = selectedCarRepository.getSelectedCar().map { Resource(it) }
        // Each subscription collects the flow anew.
        return selectedCar.asObservable()
    }
}
