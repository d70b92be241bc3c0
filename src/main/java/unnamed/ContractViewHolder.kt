/*
 * Draws the show/hide-expired toggle row of a contract list; setting isExpanded redraws the label
 * and arrow immediately.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dacia.mydacia.one.fr.R

class ContractViewHolder(
    itemView: View,
    private val wording: Map<String, String>,
    expanded: Boolean
) : ContractBaseViewHolder(itemView) {

    var isExpanded: Boolean = expanded
        set(value) {
            field = value
            setView()
        }

    /**
     * Ignores the contract item: the row's look depends only on isExpanded.
     */
    override fun bind(contractItem: ContractItem) = setView()

    private fun setView() {
        val buttonString = if (isExpanded) {
            WordingUtils.getOrKey(wording, "garantees_contracts_hide_expired")
        } else {
            WordingUtils.getOrKey(wording, "garantees_contracts_show_expired")
        }
        val button = itemView.findViewById<TextView>(R.id.textview_expander)
        button.text = buttonString

        val arrow = itemView.findViewById<ImageView>(R.id.imageview_arrow)

        // Animates to an absolute angle, -180 when expanded and 0 when collapsed, so repeated
        // calls never overshoot.
        arrow.animate().rotation(if (isExpanded) -180F else 0F).start()
    }
}
