/*
 * Lists power charge options in a RecyclerView, diffed by PowerChargeDiffCallback, with each row
 * inflated from power_charge_item through data binding. Each bind gives the view holder the row
 * position, its item and the clickPower listener as it is at that moment, so rows bound earlier
 * keep the listener they were given.
 */
package com.pelderio.maps.ui.features.chargingspots

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.dacia.mydacia.one.fr.R
import com.pelderio.maps.ui.model.chargingspots.PowerChargeUIModel

import androidx.databinding.DataBindingUtil
import unnamed.PowerChargeDiffCallback
import unnamed.PowerChargeItemBinding

class PowerChargeAdapter : ListAdapter<PowerChargeUIModel, PowerChargeViewHolder>(PowerChargeDiffCallback()) {
    var clickPower: PowerClickListener? = null

    interface PowerClickListener {
        fun updatePowerItem(position: Int, powerCharge: PowerChargeUIModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PowerChargeViewHolder {
        // Passing false for attachToParent leaves attaching the row to the RecyclerView.
        val binding: PowerChargeItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.power_charge_item, parent, false, null)
        return PowerChargeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PowerChargeViewHolder, position: Int) {
        holder.bind(position, getItem(position), clickPower)
    }
}
