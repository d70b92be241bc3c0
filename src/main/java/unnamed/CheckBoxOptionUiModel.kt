/*
 * Describes one checkbox option by its drawable icon resource, label and checked state.
 */
package unnamed

import androidx.annotation.DrawableRes

data class CheckBoxOptionUiModel(@DrawableRes val icon: Int, val label: String, val isChecked: Boolean)
