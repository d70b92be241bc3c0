package unnamed

class VehicleSelectionHandler(
    private val setCurrentVinUseCase: VinPreferenceUpdater,
    private val setCurrentVinOrOrderUseCase: SelectedCarStorer,
) : SelectionHandler {
    override fun handleSelection(
        currentVinOrOrder: String,
        vehicleLinks: List<VehicleLink>,
        activeOrders: List<ActiveOrdersDomain>,
    ) {
        // A VIN match takes priority when the same string is in both lists. If both lists are
        // empty, no branch runs and the selection is left unchanged.
        val hasVin = vehicleLinks.any { it.vin == currentVinOrOrder }
        val hasOrder = activeOrders.any { it.orderId == currentVinOrOrder }

        when {
            // Case 1: If current VIN or order is in the lists, select it again
            hasVin -> {
                setCurrentVinUseCase.execute(currentVinOrOrder)
                setCurrentVinOrOrderUseCase.execute(currentVinOrOrder)
            }
            // An order match updates only the combined selection and leaves the VIN preference as
            // it is.
            hasOrder -> setCurrentVinOrOrderUseCase.execute(currentVinOrOrder)

            // Case 2: If current vin or order is not in list but the vehicle list is not empty
            vehicleLinks.isNotEmpty() -> {
                // If the first link has a null VIN, nothing is selected and the later orders are
                // not tried.
                vehicleLinks.firstOrNull()?.vin?.let {
                    setCurrentVinUseCase.execute(it)
                    setCurrentVinOrOrderUseCase.execute(it)
                }
            }

            // Case 3: If current vin or order is not in list and there are no vehicles,
            // set it as the first order
            activeOrders.isNotEmpty() -> {
                activeOrders.firstOrNull()?.orderId?.let {
                    setCurrentVinOrOrderUseCase.execute(it)
                }
            }
        }
    }
}
