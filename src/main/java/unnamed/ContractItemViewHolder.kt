/*
 * Binds each contract item as expired: a title formatted from the wording map, the expired tag,
 * and a tap handler that passes the item to the optional callback.
 */
package unnamed

import com.pelderio.myrui.widget.TagStyle

class ContractItemViewHolder(
    val wording: Map<String, String>,
    private val binding: ExpiredDataPlanItemBinding,
    private val onClick: ((ContractItem) -> Unit)?
) : ContractBaseViewHolder(binding.root) {

    override fun bind(contractItem: ContractItem) {
        binding.titleView.text = wording.getOrKey("pack_infotainment_title").format("infotainment")
        binding.tagView.tagStyle = TagStyle.EXPIRED
        binding.actionView.setOnClickListener { onClick?.invoke(contractItem) }
    }

}
