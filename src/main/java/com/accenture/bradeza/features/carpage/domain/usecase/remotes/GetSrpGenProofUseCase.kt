/*
 * Builds an SRP proof from the server's salt and B, a VIN-based identity and the PIN, emitting it
 * once per collection.
 */
package com.accenture.bradeza.features.carpage.domain.usecase.remotes

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import renault.glue.kamareon.data.RemoteServiceType
import unnamed.PreferencesManager
import unnamed.ProofService
import unnamed.StringFormatter

class GetSrpGenProofUseCase(private val srpRepository: ProofService, private val prefs: PreferencesManager) {

    fun execute(loginSalt: String, loginB: String, vin: String, pinCode: String, requestType: RemoteServiceType): Flow<String> = flow {
        // The request type's order is joined onto the VIN to form the identity passed to genProof.
        val uVin = StringFormatter.concat(vin, requestType.order)
        val userId = prefs.personId
        emit(srpRepository.genProof(loginSalt, loginB, uVin, userId, pinCode))
    }
}
