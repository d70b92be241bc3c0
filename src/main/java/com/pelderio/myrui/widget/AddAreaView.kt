/*
 * Compound view pairing an image with a subtitle text: it inflates its layout, builds the binding
 * by hand, and takes the image from the view's XML attributes.
 */
package com.pelderio.myrui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dacia.mydacia.one.fr.R
import unnamed.AddAreaViewBinding
import unnamed.StyleableIds
import androidx.viewbinding.ViewBindings

class AddAreaView(context: Context, attrs: AttributeSet? = null) :
  ConstraintLayout(context, attrs) {

  lateinit var binding: AddAreaViewBinding

  /**
   * Reads and writes the subtitle TextView directly, so no copy of the text is kept in this class.
   */
  var text: CharSequence
    get() = binding.subtitleAreaAddBtn.text
    set(value) {
      binding.subtitleAreaAddBtn.text = value
    }

  init {
    // Inflated with attachToRoot false and then added explicitly, so the inflated root becomes a
    // child of this layout.
    val view = LayoutInflater.from(context).inflate(R.layout.add_area_view, this, false)
    addView(view)

    fun missingView(id: Int) =
      NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    val addAreaBtn = ViewBindings.findChildViewById(view, R.id.add_area_btn) as AppCompatImageView?
      ?: throw missingView(R.id.add_area_btn)
    val subtitleAreaAddBtn = ViewBindings.findChildViewById(view, R.id.subtitle_area_add_btn) as TextView?
      ?: throw missingView(R.id.subtitle_area_add_btn)
    binding = AddAreaViewBinding(view as ConstraintLayout, addAreaBtn, subtitleAreaAddBtn)

    // Index 0 is the first attribute of the AddAreaView styleable; when it is unset, getDrawable
    // returns null and the image is cleared. recycle must follow the read.
    context.obtainStyledAttributes(attrs, StyleableIds.AddAreaView).apply {
      binding.addAreaBtn.setImageDrawable(getDrawable(0))
      recycle()
    }
  }
}
