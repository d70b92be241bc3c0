package com.pelderio.trusted.device.domain.association

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.CarAssociationManager
import unnamed.CompanionStateMapper
import unnamed.LinkState

/**
 * use case to get the state flow of the car pairing with companion app
 */
class GetCompanionAppStateFlowUseCase(
    private val associationRepository: CarAssociationManager,
    private val companionAppStateDomainMapper: CompanionStateMapper
) {

    /**
     * Nothing runs until the flow is collected. Each emitted companion app state is then mapped to
     * one LinkState, in the same order.
     */
    operator fun invoke(): Flow<LinkState> {
        return associationRepository.companionAppFlow
            .map { companionAppState ->
                companionAppStateDomainMapper.mapToDomain(companionAppState)
            }
    }
}
