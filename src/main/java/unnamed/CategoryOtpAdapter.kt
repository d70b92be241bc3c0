/*
 * Shows OTP notification categories in a RecyclerView. Each row is inflated from a data-binding
 * layout and bound with the current selection listener. Changes between submitted lists are worked
 * out by CategoryOtpDiffCallback.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter

import com.dacia.mydacia.one.fr.R
import com.pelderio.kamereonui.features.notificationotp.model.CategoryOtpUiModel

class CategoryOtpAdapter : ListAdapter<CategoryOtpUiModel, CategoryOtpViewHolder>(CategoryOtpDiffCallback()) {

    /**
     * Read on every bind and passed to the holder as it is, even when null.
     */
    var onCategorySelected: CategorySelectionListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryOtpViewHolder {
        val binding = DataBindingUtil.inflate<ItemOtpNotifBinding>(
            LayoutInflater.from(parent.context), R.layout.item_otp_notif, parent, false, null
        )
        return CategoryOtpViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CategoryOtpViewHolder, position: Int) {
        val category = getItem(position)
        holder.bind(category, onCategorySelected)
    }

}
