/*
 * Emits the proof service's genA value once per collection of the flow.
 */
package com.accenture.bradeza.features.carpage.domain.usecase.remotes

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.ProofService

class GetSrpGenAUseCase(val srpRepository: ProofService) {

    fun execute(): Flow<String> = flow {
        emit(srpRepository.genA())
    }
}
