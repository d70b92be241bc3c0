package unnamed

/**
 * Activates a charge pass (AssociateCreditCardViewModel's activateZePassUseCase): the v4 activation,
 * with the voucher code when there is one. A failed call throws, which the view model reports.
 */
class ServiceRepository(private val zePassRepository: ZePassRepository2) {
    suspend fun execute(zePass: ZePassActivation, voucherCode: String?) {
        zePassRepository.activateZePassV4(zePass, voucherCode)
    }
}
