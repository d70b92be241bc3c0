/*
 * Screen state for a dealer activities filter: visibility values for the content, empty, error and
 * loading views, plus their texts. By default every view is hidden and every text is empty.
 */
package unnamed

import android.view.View

data class DealerActivitiesFilterUiModel(
    val dealerActivitiesVisibility: Int = View.GONE,
    val noDataVisibility: Int = View.GONE,
    val errorDataVisibility: Int = View.GONE,
    val loadingVisibility: Int = View.GONE,

    val noDataText: String = "",
    val errorDataText: String = "",
    val errorDataButtonText: String = "",
    val errorDataButtonEnabled: Boolean = false,
    val applyFilterText: String = "",
    val displayAllText: String = "",
)
