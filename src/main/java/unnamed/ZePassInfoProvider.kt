/*
 * Passes item strings to the repository and returns its possibly null ZePass info.
 */
package unnamed

import unnamed.ZePassRepository2 as ZePassRepository

class ZePassInfoProvider(private val zePassRepository: ZePassRepository) {
    suspend fun getZePassInfo(items: List<String>): ZePassInfo? {
        return zePassRepository.getZePassInfo(items)
    }
}
