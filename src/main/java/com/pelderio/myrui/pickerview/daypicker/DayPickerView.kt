package com.pelderio.myrui.pickerview.daypicker

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The day picker of the charge schedule edit dialog (remote_charge_phase2_edit_dialog, bound by
 * ChargeScheduleBinding). Nothing in the build calls a member of it yet: the screen that fills it
 * (ChargeScheduleEditFragment) is still out of the build.
 */
class DayPickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr)
