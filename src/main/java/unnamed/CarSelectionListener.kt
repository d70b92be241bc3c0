package unnamed

/**
 * The host of the car pages' order timelines: a tap on an ordered car opens its details.
 */
interface CarSelectionListener {
    fun navigateToCarDetails(orderId: String, carImage: String?)
}
