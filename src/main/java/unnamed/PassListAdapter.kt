/*
 * Shows a list of passes where each row has the shared prefix title, the pass label and a switch.
 * Which passes are selected is tracked in one mutable list that starts with the first two passes.
 * After every toggle, the whole current selection is reported to the callback. Rows are inflated
 * and bound by hand in onCreateViewHolder, which throws if a required child view is absent.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dacia.mydacia.one.fr.R
import com.pelderio.myrui.widget.OneSwitch
import com.pelderio.zepass.ui.models.ZePassUIModel
import androidx.viewbinding.ViewBindings

class PassListAdapter(
    private val passes: List<ZePassUIModel>,
    private val prefixLabel: String,
    private val selectionListener: (List<ZePassUIModel>) -> Unit
) : RecyclerView.Adapter<PassListAdapter.PassViewHolder>() {

    /**
     * Passes must hold at least two entries, or subList throws at construction; toMutableList
     * copies them so toggles never change passes itself.
     */
    private val selectedPasses = passes.subList(0, 2).toMutableList() // Préselectionner

    override fun getItemCount(): Int = passes.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PassViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_associate_pass_subscription, parent, false)
        // Id of the first child view that could not be found
        var missingId = R.id.switch_associate
        // Each found view advances missingId before the next lookup, so on failure it names the
        // first absent view; for example, a found switch but no tv_name reports tv_name.
        val switchAssociate = ViewBindings.findChildViewById(view, R.id.switch_associate) as OneSwitch?
        if (switchAssociate != null) {
            missingId = R.id.tv_name
            val tvName = ViewBindings.findChildViewById(view, R.id.tv_name) as TextView?
            if (tvName != null) {
                missingId = R.id.tv_title
                val tvTitle = ViewBindings.findChildViewById(view, R.id.tv_title) as TextView?
                if (tvTitle != null) {
                    val binding = ItemAssociatePassSubscriptionBinding(
                        view as ConstraintLayout, switchAssociate, tvName, tvTitle
                    )
                    return PassViewHolder(binding)
                }
            }
        }
        // Turns the numeric id into its resource name so the exception message is readable.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onBindViewHolder(holder: PassViewHolder, position: Int) {
        holder.bind(passes[position])
    }

    inner class PassViewHolder(val binding: ItemAssociatePassSubscriptionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(pass: ZePassUIModel) {
            binding.tvTitle.text = prefixLabel // Texte personnalisé
            binding.tvName.text = pass.zePassLabel

            val isSelected = selectedPasses.contains(pass)
            // Rows are recycled, so the old listener is detached first; otherwise setting
            // isChecked would fire it and add or remove the row's previous pass.
            binding.switchAssociate.setOnCheckedChangeListener(null)
            binding.switchAssociate.isChecked = isSelected

            binding.switchAssociate.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    selectedPasses.add(pass)
                } else {
                    selectedPasses.remove(pass)
                }
                // The callback gets the adapter's live list object, which later toggles keep
                // changing.
                selectionListener(selectedPasses)
            }
        }
    }
}
