/*
 * Creates random session tokens and merges an optional pair of search results into a single
 * Resource.
 */
package unnamed

import com.pelderio.core.facade.Resource

import java.util.UUID

class SearchSessionHelper {

    /**
     * Each call returns a new random UUID in its 36-character hyphenated string form.
     */
    fun generateSessionToken() = UUID.randomUUID().toString()

    fun retrieveSearchInfo(localSearchResult: Pair<Resource<List<SearchInfo>>?, Resource<List<SearchInfo>>?>?): Resource<List<SearchInfo>> {

        return when {
            // A null pair and a pair holding two nulls both give an empty success list.
            localSearchResult == null -> {
                // No search data available
                Resource.success(emptyList())
            }

            localSearchResult.first != null && localSearchResult.second != null -> {
                // Combine both results
                val localData = localSearchResult.first!!
                val remoteData = localSearchResult.second!!
                // Joins both results through a plus operator on Resource, with the pair's first
                // element as the left operand.
                localData + remoteData
            }

            localSearchResult.first != null && localSearchResult.second == null -> {
                // Only the first result is available
                localSearchResult.first!!
            }

            localSearchResult.first == null && localSearchResult.second != null -> {
                // Only the second result is available
                localSearchResult.second!!
            }

            else -> {
                // Both results are null
                Resource.success(emptyList())
            }
        }
    }
}
