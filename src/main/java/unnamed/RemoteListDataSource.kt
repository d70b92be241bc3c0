package unnamed

import io.reactivex.Single

/**
 * One call returns the whole list wrapped in a Single.
 */
interface RemoteListDataSource<DTO> {

    /**
     * Gets the list from the server.
     */
    fun findAllFromServer(): Single<List<DTO>>
}
