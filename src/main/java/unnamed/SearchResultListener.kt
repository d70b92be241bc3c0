/*
 * Receives clicks on search suggestions and on recent items' delete icons.
 */
package unnamed

interface SearchResultListener {
    fun onPlaceClick(suggestion: SearchInfo)
    fun onDeleteIconClick(it: Int, item: SearchInfo.Recent)
}
