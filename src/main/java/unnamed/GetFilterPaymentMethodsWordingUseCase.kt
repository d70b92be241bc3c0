package unnamed

/**
 * The payment block of the charging-spot filter: its title and the labels of the RFID reader and
 * plug-and-charge access types, from the wording (keys after the filter's charge_spots_filter_*).
 */
class GetFilterPaymentMethodsWordingUseCase(private val wording: Map<String, String>) {

    fun execute() = FilterPaymentMethodsWording(
        paymentMethod = wording.getOrKey("charge_spots_filter_payment_method"),
        rfidReaderLabel = wording.getOrKey("charge_spots_filter_rfid_reader"),
        pncLabel = wording.getOrKey("charge_spots_filter_pnc"),
    )
}
