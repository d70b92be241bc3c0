package com.pelderio.myrui.pickerview.daypicker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelderio.myrui.R
import unnamed.DayPickerAdapter
import unnamed.DayPickerProperty
import unnamed.PickerItem

/**
 * The day picker of the charge schedule edit dialog (remote_charge_phase2_edit_dialog, bound by
 * ChargeScheduleBinding): layout day_selector, a title, an "all days" switch and one toggle a day
 * (DayPickerAdapter over WeekdayPickerFactory's items). [onStateChangedAction] gets the items after
 * each change, by a toggle or by the switch.
 */
class DayPickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    private val adapter = DayPickerAdapter(DayPickerProperty())
    private val title: TextView
    private val allDaysLabel: TextView
    private val allDaysSwitch: SwitchCompat

    var onStateChangedAction: ((List<PickerItem>) -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.day_selector, this, true)
        title = findViewById(R.id.tv_days_title)
        allDaysLabel = findViewById(R.id.tv_all_days_label)
        allDaysSwitch = findViewById(R.id.all_days_switch)
        findViewById<RecyclerView>(R.id.toggle_buttons).let {
            it.layoutManager = GridLayoutManager(context, 7)
            it.adapter = adapter
        }
        adapter.onStateChangedAction = { items -> syncAllDaysSwitch(items); onStateChangedAction?.invoke(items) }
        // Only a change by the user selects or clears the days, not the sync below.
        allDaysSwitch.setOnCheckedChangeListener { button, checked -> if (button.isPressed) adapter.selectAll(checked) }
    }

    fun submitList(items: List<PickerItem>) {
        adapter.submitList(items)
        syncAllDaysSwitch(items)
    }

    fun setTitle(text: String) {
        title.text = text
    }

    fun setAllDaysSwitchLabel(text: String) {
        allDaysLabel.text = text
    }

    private fun syncAllDaysSwitch(items: List<PickerItem>) {
        allDaysSwitch.isChecked = items.filter { it.isEnabled }.let { it.isNotEmpty() && it.all { item -> item.selected } }
    }
}
