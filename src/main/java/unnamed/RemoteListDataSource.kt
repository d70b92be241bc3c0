package unnamed

import io.reactivex.Single as DealerFetchResult

/**
 * One call returns the whole list wrapped in a DealerFetchResult.
 */
interface RemoteListDataSource<DTO> {

    /**
     * Gets the list from the server.
     */
    fun findAllFromServer(): DealerFetchResult<List<DTO>>
}
