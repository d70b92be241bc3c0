/*
 * Inflates the calendar row layout, binds one unchecked item through CheckableViewHolder, then
 * clicks the row's check box and expects the holder's callback to receive that item with the new
 * checked state.
 */
package com.pelderio.trusted.device.ui

import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.dacia.mydacia.one.fr.R
import com.pelderio.trusted.device.ui.companion.calendar.models.CalendarItemUIModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.CheckableViewHolder

/**
 * The calendar screen's rows: the trusted device mapper binds item_calendar, the row shows the
 * calendar and hands a toggle on with its item (CalendarFragment then syncs that calendar).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CalendarRowBindingTest {

    @Test
    fun aRowShowsItsCalendarAndReportsItsToggle() {
        val view = LayoutInflater.from(ApplicationProvider.getApplicationContext()).inflate(R.layout.item_calendar, null)
        // The binding wraps the same inflated view, so the assertions below read what bind wrote
        // into it.
        val binding = DataBinderMapperImpl().getDataBinder(null, view, R.layout.item_calendar)
        // Stays null until the holder's callback runs, so the null check below shows that binding
        // alone reports no toggle.
        var toggled: Pair<CalendarItemUIModel, Boolean>? = null
        val item = CalendarItemUIModel("Work", "7", isChecked = false)

        CheckableViewHolder<CalendarItemUIModel>(binding, { row, checked -> toggled = row to checked }).bind(item)

        assertEquals("Work", view.findViewById<TextView>(R.id.title_view).text.toString())
        val box = view.findViewById<CheckBox>(R.id.selected_check_box)
        assertFalse(box.isChecked)
        assertEquals(null, toggled)
        // The box starts unchecked, so one click flips it to true, which the callback should pass
        // with the item.
        box.performClick()
        assertTrue(box.isChecked)
        assertEquals(item to true, toggled)
    }
}
