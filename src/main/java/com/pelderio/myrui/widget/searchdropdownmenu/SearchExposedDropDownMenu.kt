/*
 * Text input field with an autocomplete dropdown that filters a searchable list as the user types.
 * The constructor inflates an inner text input layout, builds the view binding from it and reads
 * the hint and error text from attributes. Assigning list creates a filterable adapter, wires item
 * clicks and an error-checking text watcher, so searching only works once list is set. Picked
 * items land in selectedItem and go to the select listener.
 */
package com.pelderio.myrui.widget.searchdropdownmenu

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.AutoCompleteTextView
import com.dacia.mydacia.one.fr.R
import com.google.android.material.textfield.TextInputLayout
import unnamed.FilterableArrayAdapter
import unnamed.StyleableIds
import unnamed.BindingViews as ViewFinder
import unnamed.ViewSearchDropDownMenuBinding

/**
 * Widget that allows for searching in a list of items
 */
class SearchExposedDropDownMenu<T> : TextInputLayout {

    private val viewBinding: ViewSearchDropDownMenuBinding

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        LayoutInflater.from(getContext())
            .inflate(R.layout.search_drop_down_menu, this, false)
            .apply {
                // Inflated without attaching, so the inner layout is added here and then searched
                // for its autocomplete field.
                addView(this)
                val autoCompleteText =
                    ViewFinder.findChildViewById(R.id.auto_complete_text, this) as AutoCompleteTextView?
                        ?: throw NullPointerException(
                            "Missing required view with ID: ".plus(
                                resources.getResourceName(R.id.auto_complete_text)
                            )
                        )
                val textLayout = this as TextInputLayout
                // The inner layout serves as both binding root and text layout, so the hint and
                // the error go to it, not to this outer layout.
                viewBinding = ViewSearchDropDownMenuBinding(textLayout, autoCompleteText, textLayout)
            }

        context.theme
            .obtainStyledAttributes(attrs, StyleableIds.m, 0, 0)
            .run {
                try {
                    // Entry 1 of the styled array becomes the hint and entry 0 the error text;
                    // either is null when its attribute is missing.
                    hintText = getString(1)
                    errorText = getString(0)
                } finally {
                    recycle()
                }
            }
    }

    /**
     * Called when an item is selected
     */
    private var selectListener: SelectItemListener<T>? = null

    /**
     * Hint text
     */
    var hintText: String? = ""
        set(value) {
            field = value
            viewBinding.textLayout.hint = value
        }

    /**
     * Selected item
     */
    var selectedItem: T? = null

    /**
     * Error text field
     */
    var errorText: String? = ""

    /**
     * List containing all records that are searchable
     */
    var list: List<T> = listOf()
        set(value) {
            field = value
            // Every assignment builds a fresh adapter over the new list.
            initSearchDropDownMenu(value)
        }

    private fun initSearchDropDownMenu(list: List<T>) {
        val adapter = FilterableArrayAdapter(context, list)
        viewBinding.apply {
            autoCompleteText.apply {
                setAdapter(adapter)
                // Suggestions open after a single typed character.
                threshold = 1
                setOnItemClickListener { _, _, position, _ ->
                    val selectedItem = adapter.getItem(position)
                    this@SearchExposedDropDownMenu.selectedItem = selectedItem
                    // The item is stored before the listener runs, so the listener can already
                    // read selectedItem.
                    selectListener?.onSelectItem(selectedItem as T)
                }
                addTextChangedListener(
                    ErrorTextWatcher(
                        adapter,
                        this@SearchExposedDropDownMenu
                    )
                )
            }
        }
    }

    fun setSelectListener(selectItemListener: SelectItemListener<T>) {
        selectListener = selectItemListener
    }

    /**
     * Clear TextView text
     */
    fun clearText() {
        selectedItem = null
        // Once a list is set, clearing the text runs the error watcher, which removes any error
        // because the text is empty.
        viewBinding.autoCompleteText.text.clear()
    }

    /**
     * Return TextView text
     */
    fun getSelectedText(): String {
        return viewBinding.autoCompleteText.text.toString()
    }

    /**
     * Set default text
     */
    fun setDefaultText(default: String?) {
        // Passing false skips filtering, so no suggestion popup opens and selectedItem stays as it
        // was.
        viewBinding.autoCompleteText.setText(default, false)
    }

    fun showError(errorText: String) {
        // This error lasts only until the next text change, when the watcher overwrites it.
        viewBinding.textLayout.error = errorText
    }

    interface SelectItemListener<T> {
        fun onSelectItem(item: T)
    }

    class ErrorTextWatcher(
        private val adapter: FilterableArrayAdapter<*>,
        private val menu: SearchExposedDropDownMenu<*>
    ) : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
            val textInputLayout = menu.viewBinding.textLayout
            // Null or empty text yields null and clears the error; for non-empty text the adapter
            // decides, e.g. typing "x" where isError returns true shows menu.errorText.
            val errorText =
                text
                    ?.takeIf { it.isNotEmpty() }
                    ?.toString()
                    ?.let {
                        if (adapter.isError(it))
                            menu.errorText
                        else null
                    }

            textInputLayout.error = errorText
        }

        override fun afterTextChanged(p0: Editable?) {
        }
    }

    companion object
}
