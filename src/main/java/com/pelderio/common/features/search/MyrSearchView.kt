/*
 * Card-styled search bar whose label shows either the search text in the primary colour or the
 * hint in the hint colour. Its clear button resets the text and then forwards the click to
 * closeOnClickListener.
 */
package com.pelderio.common.features.search

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import com.dacia.mydacia.one.fr.R
import unnamed.MyrSearchViewBinding
import unnamed.getColorFromAttribute

class MyrSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    private val primaryTextColor = context.getColorFromAttribute(R.attr.labelPrimaire1Color)
    private val hintColor = context.getColorFromAttribute(R.attr.labelFormColor)

    var searchHint: CharSequence? = null
    var closeOnClickListener: OnClickListener? = null

    /**
     * For example, null or "" shows searchHint in hintColor and hides the clear button, while
     * "Lyon" shows in primaryTextColor with the button visible. searchHint is read only here, so
     * changing it later does not refresh the label until searchText is set again.
     */
    var searchText: CharSequence? = null
        set(value) {
            field = value
            val isEmpty = value.isNullOrEmpty()
            val textColor = if (isEmpty) hintColor else primaryTextColor
            binding.searchField.setTextColor(textColor)
            binding.searchField.text = if (isEmpty) searchHint else field
            binding.ibClearSearch.visibility = if (isEmpty) View.GONE else View.VISIBLE
        }

    private val binding: MyrSearchViewBinding

    init {
        val inflater = LayoutInflater.from(context)
        binding = MyrSearchViewBinding.inflate(inflater, this, true)
        binding.ibClearSearch.setOnClickListener {
            searchText = null
            closeOnClickListener?.onClick(it)
        }
    }

    /**
     * Taps land on the label itself, which is how callers open their search screen.
     */
    fun setSearchClickListener(listener: OnClickListener?) {
        binding.searchField.setOnClickListener(listener)
    }

}
