/*
 * Reads and writes the dealer activities filter, a list of strings, by passing each call straight
 * to the DAO.
 */
package unnamed

class DealerActivitiesFilterRepository(
    private val dealerActivityFilterDao: DealerActivityFilterDao
) {
    fun retrieveDealerActivitiesFilter(): List<String> = dealerActivityFilterDao.retrieveFilter()

    fun storeDealerActivitiesFilter(dealerActivitiesFilter: List<String>?) {
        dealerActivityFilterDao.storeFilter(dealerActivitiesFilter)
    }

}
