/*
 * Callback that receives a selected id along with vehicle links and active orders.
 */
package unnamed

interface SelectionHandler {
fun handleSelection(selectedId: String, vehicles: List<VehicleLink>, activeOrders: List<ActiveOrdersDomain>)
}
