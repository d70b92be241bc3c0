/*
 * Supplies maintenance interactions as a coroutines Flow, imported under alias aj4.
 */
package unnamed
import kotlinx.coroutines.flow.Flow as aj4

interface InteractionsProvider {
    fun getInteractions(): aj4<MaintenanceInteraction>
}
