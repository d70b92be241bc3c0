/*
 * Loads a vehicle's server remotes and emits them as UI models, or an empty list when the
 * repository call fails.
 */
package com.accenture.bradeza.features.carpage.domain.usecase.remotes

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.CarPageRepository
import unnamed.DomainToUiMapper
import unnamed.ServerRemoteUiModel

class GetServerRemotesUseCase(
    private val carPageRepository: CarPageRepository,
    private val remotesUiMapper: DomainToUiMapper
) {
    /**
     * The flow is cold, so each collection calls the repository again.
     */
    fun execute(vin: String): Flow<List<ServerRemoteUiModel>> = flow {
        val remotesInfoResult = carPageRepository.getRemotes(vin)
        if(remotesInfoResult.isSuccess){
            emit(remotesUiMapper.mapDomainToUi(remotesInfoResult.getOrNull()))
        }else{
            emit(emptyList())
        }
    }


}
