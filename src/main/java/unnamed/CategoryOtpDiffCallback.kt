/*
 * Tells DiffUtil how to compare OTP category items: identity decides whether two items are the
 * same item, and equals decides whether their contents are the same.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil
import com.pelderio.kamereonui.features.notificationotp.model.CategoryOtpUiModel

class CategoryOtpDiffCallback : DiffUtil.ItemCallback<CategoryOtpUiModel>() {
    override fun areItemsTheSame(oldItem: CategoryOtpUiModel, newItem: CategoryOtpUiModel): Boolean {
        // A rebuilt object with equal data counts as a different item, so the list removes and
        // reinserts it instead of updating it.
        return oldItem === newItem
    }

    override fun areContentsTheSame(oldItem: CategoryOtpUiModel, newItem: CategoryOtpUiModel): Boolean {
        return oldItem.equals(newItem)
    }
}
