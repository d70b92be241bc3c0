/*
 * Binds one name/value pair to a list row: the pair's first element fills the name view and the
 * second fills the value view.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

class CharacteristicViewHolder(val binding : CharacteristicItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(characteristics: Pair<String, String>) {
        binding.apply {
            characteristicName.text = characteristics.first
            characteristicValue.text = characteristics.second
        }
    }
}
