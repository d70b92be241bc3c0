/*
 * Shows plug filter entries in a RecyclerView, diffed by PlugDiffCallback, and lets callers select
 * or clear all of them at once. Each bind gives the view holder the row position, its item and the
 * clickPlug listener, then fades the row in from 10% to full opacity over 500 ms. Selection lives
 * on the PlugUiModel items themselves, so bulk changes edit them in place.
 */
package com.pelderio.maps.ui.features.chargingspots

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation

import androidx.recyclerview.widget.ListAdapter

import com.dacia.mydacia.one.fr.R
import com.pelderio.maps.ui.model.chargingspots.PlugUiModel

import unnamed.CellPlugFilterBinding
import androidx.databinding.DataBindingUtil
import unnamed.PlugDiffCallback

class PlugFilterAdapter : ListAdapter<PlugUiModel, PlugViewHolder>(PlugDiffCallback()) {

    /**
     * Read at bind time, so a listener set later only reaches rows bound after that.
     */
    var clickPlug: PlugClickListener? = null

    interface PlugClickListener {
        fun updatePlugItem(position: Int, plug: PlugUiModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlugViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: CellPlugFilterBinding = DataBindingUtil.inflate(inflater, R.layout.cell_plug_filter, parent, false, null)
        return PlugViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PlugViewHolder, position: Int) {
        holder.bind(position, getItem(position), clickPlug)
        // The fade runs on every bind, including recycled rows scrolling back into view.
        setFadeAnimation(holder.itemView)
    }

    private fun setFadeAnimation(view: View) {
        val anim = AlphaAnimation(0.1f, 1.0f)
        anim.duration = 500
        view.startAnimation(anim)
    }

    /**
     * Marks every plug filter in the list as selected or not selected.
     */
    fun selectAll(isSelected: Boolean) {
        currentList.forEach { item -> item.isSelected = isSelected }
        // No new list is submitted, so without this call the rows would keep showing their old
        // state.
        notifyDataSetChanged()
    }

    /**
     * Returns whether every plug filter in the list is selected.
     */
    fun allSelected(): Boolean {
        // An empty list counts as all selected, since all returns true on no items.
        return currentList.all { it.isSelected }
    }
}
