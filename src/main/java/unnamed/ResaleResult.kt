/*
 * Three states of a resale result: Loading, Success carrying a navigation destination, or Failure
 * carrying a ResultUiModel2.
 */
package unnamed

import com.accenture.bradeza.features.myaccount.ui.model.NavigationDestination

sealed class ResaleResult {
    object Loading : ResaleResult()
    data class Success(val data: NavigationDestination) : ResaleResult()
    data class Failure(val data: ResultUiModel2) : ResaleResult()
}
