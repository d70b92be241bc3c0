/*
 * Shows a fixed list of string pairs, one inflated CharacteristicItemBinding row per pair, and
 * hands binding to CharacteristicViewHolder.bind.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dacia.mydacia.one.fr.R
import kotlin.Pair

class CharacteristicsAdapter(val characteristics: List<Pair<String, String>>) :
    RecyclerView.Adapter<CharacteristicViewHolder>() {
    /**
     * Direct list lookup, so a position outside 0 until characteristics.size throws
     * IndexOutOfBoundsException.
     */
    fun getItem(position: Int): Pair<String, String> = characteristics[position]

    override fun getItemCount(): Int = characteristics.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CharacteristicViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return CharacteristicViewHolder(
            CharacteristicItemBinding.inflate(inflater, parent, false)
        )
    }

    override fun onBindViewHolder(holder: CharacteristicViewHolder, position: Int) {
        holder.bind(characteristics[position])
    }

}
