/*
 * Shows a list of charge calendar items in a RecyclerView, with one of two row layouts chosen by
 * each item's editableState. Editable items get view type 0 and a schedule row with a formatted
 * start time and duration. All other items get type 1 and an unscheduled row with a title.
 * getItemViewType, getViewBinding and onBindViewHolder all rely on the same 0/1 mapping, so they
 * must change together. A row click reaches chargeItemClickListener only while chargeMode equals
 * "schedule_mode".
 */
package com.accenture.myrenault.features.remotecharge

import android.text.TextUtils
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import unnamed.ScheduleCalendarItemBinding
import unnamed.UnscheduleCalendarItemBinding
import com.accenture.myrenault.features.remotecharge.model.ChargeCalendarItem
import com.dacia.mydacia.one.fr.R
import unnamed.DateFormatter

/**
 * Reassigning items does not refresh the rows by itself; the caller has to notify the adapter
 * afterwards.
 */
class ChargeCalendarAdapter(var items: List<ChargeCalendarItem>) :
    RecyclerView.Adapter<ChargeCalendarAdapter.ViewHolder>() {

    /**
     * The click handler compares this with "schedule_mode", so null or any other value stops
     * clicks from being forwarded.
     */
    var chargeMode: String? = null
    var chargeItemClickListener: OnChargeItemClickListener? = null

    fun setClickListener(listener: OnChargeItemClickListener?) {
        chargeItemClickListener = listener
    }

    /**
     * Inflate the right binding according to the item view type
     * @param parent Parent view
     * @param viewType Item view type
     * @return The inflated binding
     */
    private fun getViewBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        // View type 0 gets the schedule layout and any other value gets the unscheduled one.
        // attachToRoot is false because RecyclerView attaches the row itself.
        return if (viewType == 0) {
            DataBindingUtil.inflate<ScheduleCalendarItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.schedule_calendar_item,
                parent,
                false,
                null
            )
        } else {
            DataBindingUtil.inflate<UnscheduleCalendarItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.unschedule_calendar_item,
                parent,
                false,
                null
            )
        }
    }

    private fun setUserDuration(view: TextView, duration: Int) {
        view.text = DateFormatter.getUserDuration(duration)
    }

    private fun setUserFormatTime(view: TextView, time: String) {
        // The device's 12- or 24-hour setting is read on each bind. DateFormatter then does the
        // conversion using the HHmm pattern.
        val is24HourFormat = DateFormat.is24HourFormat(view.context)
        view.setText(DateFormatter.getUserFormatTime(is24HourFormat, time, "HHmm"))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (items[position].editableState) {
            0
        } else 1
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The casts below hold only because onCreateViewHolder inflated this holder's binding for
        // the same view type.
        if (getItemViewType(position) == 0) {
            (holder.binding as ScheduleCalendarItemBinding).dayOfWeek.text =
                items[position].dayOfWeek
            (holder.binding as ScheduleCalendarItemBinding).startTimeLabel.text =
                items[position].startTimeLabel
            setUserFormatTime(
                (holder.binding as ScheduleCalendarItemBinding).startTimeValue,
                items[position].startTime
            )
            (holder.binding as ScheduleCalendarItemBinding).durationLabel.text =
                items[position].durationLabel
            setUserDuration(
                (holder.binding as ScheduleCalendarItemBinding).durationValue,
                items[position].duration
            )
        } else {
            (holder.binding as UnscheduleCalendarItemBinding).dayOfWeek.text =
                items[position].dayOfWeek
            (holder.binding as UnscheduleCalendarItemBinding).unscheduledTitle.text =
                items[position].unscheduledTitle
        }
        // This applies the pending binding changes at once, so a recycled row is not shown with
        // its previous item's values.
        holder.binding.executePendingBindings()
        holder.binding.getRoot().setOnClickListener(View.OnClickListener { view: View? ->
            if (items.size > position) {
                if (TextUtils.equals(chargeMode, "schedule_mode")) {
                    val currentItem = items[position]
                    currentItem.editableState
                    if (chargeItemClickListener != null) {
                        chargeItemClickListener!!.onChargeItemClickListener(currentItem)
                    }
                }
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(getViewBinding(parent, viewType))
    }

    companion object

    /**
     * The holder keeps only the generic binding, and onBindViewHolder casts it to the concrete
     * type.
     */
    inner class ViewHolder(
        val binding: ViewDataBinding
    ) : RecyclerView.ViewHolder(binding.getRoot())

    interface OnChargeItemClickListener {
        fun onChargeItemClickListener(selectedChargeCalendarItem: ChargeCalendarItem)
    }
}
