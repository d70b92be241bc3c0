package unnamed

/**
 * A host screen that opens the book-a-service flow, for the given dealer or, without one, for the
 * favourite dealer. Fragments reach it through their context (MaintenanceActivity, AgendaActivity).
 */
interface BookServiceEntryPoint {
    fun navigateToBookService(dealerId: String? = null)
}
