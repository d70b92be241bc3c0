/*
 * Picks the current vehicle or order from the first link or the first active order, then stores
 * that choice.
 */
package unnamed

class VehicleSelectionHandler2(
    private val setCurrentVinUseCase: VinPreferenceUpdater,
    private val setCurrentVinOrOrderUseCase: SelectedCarStorer,
) : SelectionHandler {

    override fun handleSelection(
        currentVinOrOrder: String,
        vehicleLinks: List<VehicleLink>,
        activeOrders: List<ActiveOrdersDomain>
    ) {
        val currentVin = vehicleLinks.firstOrNull()?.vin
        val currentOrder = activeOrders.firstOrNull()?.orderId
        // A vin wins and goes to both updaters, while an order id goes only to the second. If
        // neither exists, nothing is stored.
        if (currentVin != null) {
            setCurrentVinUseCase.execute(currentVin)
            setCurrentVinOrOrderUseCase.execute(currentVin)
        } else if (currentOrder != null) {
            setCurrentVinOrOrderUseCase.execute(currentOrder)
        }
    }
}
