/*
 * Suspends on the repository's charge history fetch and returns its result unchanged.
 */
package unnamed

import unnamed.ZePassRepository2 as ZePassRepository

class ChargeHistoryUseCase2(
    val zePassRepository: ZePassRepository
) {
    suspend fun execute() =
        zePassRepository.getChargeHistory()
}
