/*
 * A title above a vertical RecyclerView of PopUpItemButton rows fed by a PopupButtonAdapter.
 * Callers set title, push new lists through updateList and show or hide the whole block with
 * toggleVisibility.
 */
package com.pelderio.myrui.buttons.listpopupbutton

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dacia.mydacia.one.fr.R

import unnamed.PopUpItemButton
import unnamed.PopupButtonAdapter

/**
 * A titled list of buttons
 */
class PopupButtonList @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The setter does not run for the initial empty value, so titleView, which init assigns later,
     * is never touched before it exists.
     */
    var title: String = ""

        set(value) {
            titleView.text = value
            field = value
        }

    private val buttonList: RecyclerView
    private val titleView: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.list_popup_menu, this, true)
        titleView = findViewById(R.id.list_popup_button_title)
        buttonList = findViewById(R.id.list_popup_buttons)
        buttonList.layoutManager = LinearLayoutManager(context)
        buttonList.adapter = PopupButtonAdapter()
    }

    fun toggleVisibility() {
        // INVISIBLE also counts as not visible, so it becomes VISIBLE.
        this.visibility = if (visibility == View.VISIBLE) { View.GONE } else { View.VISIBLE }
    }

    fun updateList(data: List<PopUpItemButton>) {
        // If the adapter has been replaced by another type, the cast yields null and the new list
        // is ignored.
        val listAdapter = buttonList.adapter as? PopupButtonAdapter
        listAdapter?.submitList(data)
    }
}
