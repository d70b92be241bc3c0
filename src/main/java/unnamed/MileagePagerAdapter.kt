/*
 * Shows a fixed list of pairing presentation items, one page per item. Each page shows the item's
 * image resource and its title, which is run through fromHtml first. The adapter never changes the
 * list, so it needs no change notifications.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class MileagePagerAdapter(
    val pairItems: List<PairingPresentationPagerItem>
) : RecyclerView.Adapter<MileagePagerAdapter.MileagePagerViewHolder>() {

    /**
     * The count matches the list size, so RecyclerView only asks for positions in range for
     * pairItems.
     */
    override fun getItemCount(): Int = pairItems.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MileagePagerViewHolder {
        val binding = MileagePagerItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent
        )
        return MileagePagerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MileagePagerViewHolder, position: Int) {
        // The position indexes the list directly; each bind sets both image and title, so a reused
        // holder keeps nothing from the previous page.
        holder.bind(pairItems[position])
    }

    inner class MileagePagerViewHolder(private val mileagePagerItemBinding: MileagePagerItemBinding) : RecyclerView.ViewHolder(mileagePagerItemBinding.root) {

        fun bind(pairingPresentationPagerItem: PairingPresentationPagerItem) {
            mileagePagerItemBinding.mileagePagerImage.setImageResource(pairingPresentationPagerItem.image)
            mileagePagerItemBinding.mileagePagerTitle.text = pairingPresentationPagerItem.title.fromHtml()
        }
    }
}
