package unnamed

import io.reactivex.Flowable

/**
 * The map searches kept per account in the persons database (table searches), newest first.
 */
interface SearchDataSource {
    fun delete(vararg searchEntity: SearchEntity)

    fun deleteAllSearchesOfAccount(accountId: String)

    fun insertSearch(searchEntity: SearchEntity): Long

    fun updateSearch(searchEntity: SearchEntity)

    fun getPreviousRecentSearchList(accountId: String, maxSize: Int): Flowable<List<SearchEntity>>

    fun findSearchList(accountId: String, searchText: String, maxSize: Int): Flowable<List<SearchEntity>>
}
