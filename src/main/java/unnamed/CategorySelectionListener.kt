/*
 * Callback invoked with the CategoryOtpUiModel that was selected.
 */
package unnamed

import com.pelderio.kamereonui.features.notificationotp.model.CategoryOtpUiModel

interface CategorySelectionListener {
    fun onCategorySelected(category: CategoryOtpUiModel)
}
