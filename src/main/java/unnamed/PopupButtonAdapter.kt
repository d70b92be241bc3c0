/*
 * A recycler adapter for popup buttons that uses one layout for every position and binds each item
 * and its wording through fixed data-binding variable ids.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil
import com.dacia.mydacia.one.fr.R

class PopupButtonAdapter : BindingRecyclerAdapter<PopUpItemButton>(PopupButtonDiffCallback()) {
    override fun getItemViewType(position: Int): Int {
        return R.layout.list_popup_button_item
    }

    // Data binding variable ids of the item and the wording
    override val itemBrId: Int = 53
    override val wordingBrId: Int = 107

    class PopupButtonDiffCallback : DiffUtil.ItemCallback<PopUpItemButton>() {
        override fun areItemsTheSame(
            oldItem: PopUpItemButton,
            newItem: PopUpItemButton
        ): Boolean {
            // Items match only when they are the same instance, so an equal but newly created
            // button counts as removed and inserted rather than changed.
            return oldItem === newItem
        }

        override fun areContentsTheSame(
            oldItem: PopUpItemButton,
            newItem: PopUpItemButton
        ): Boolean {
            return oldItem == newItem
        }

    }
}
