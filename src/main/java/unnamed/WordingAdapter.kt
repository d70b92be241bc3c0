/*
 * Shows a list of HTML wording strings in a RecyclerView, with one MileagePagerItemBinding row per
 * string. Assigning a new list redraws every row, and each bound row hides its divider and renders
 * its string from HTML.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class WordingAdapter :
    RecyclerView.Adapter<WordingAdapter.ViewHolder>() {

    var items: List<String> = arrayListOf()
        set(value) {
            field = value
            // Without this call the RecyclerView would keep showing the old rows. No diff is
            // computed, so every row is refreshed.
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val withBinding = MileagePagerItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent
        )
        return ViewHolder(withBinding)
    }

    inner class ViewHolder(val binding: MileagePagerItemBinding) : RecyclerView.ViewHolder(binding.root) {

        private lateinit var wordingStep: String

        fun bind(step: String) {
            wordingStep = step
            // The divider is hidden on each bind, so a recycled row never shows it.
            binding.stepDivider.visibility = View.GONE
            binding.stepText.text = wordingStep.fromHtml()
        }
    }
}
