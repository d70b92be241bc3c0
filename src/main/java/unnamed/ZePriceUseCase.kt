/*
 * Returns the repository's ZePrice for a vin unchanged; ZePassRepository here names
 * ZePassRepository2 through the import alias.
 */
package unnamed

import unnamed.ZePassRepository2 as ZePassRepository

open class ZePriceUseCase(
  open val zePassRepository: ZePassRepository
) {
  open suspend fun execute(vin: String): ZePrice {
    return zePassRepository.getZePrice(vin)
  }
}
