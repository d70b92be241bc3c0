/*
 * Shows one car as a card with an image loaded from a URL, model name, version, a VIN title and
 * value, an option button with its text, and a selected-state tag. The constructor inflates the
 * layout, checks that every required child is present and builds the binding by hand, throwing if
 * any child is missing. Callers fill the card through setCarSelectorInfo, which starts an
 * asynchronous image load and sets the texts, and may call handleOptionButton and set
 * optionClickListener. Both setCarSelectorInfo and handleOptionButton write the selected tag's
 * visibility, so whichever runs later decides it.
 */
package com.pelderio.myrui.widget

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.dacia.mydacia.one.fr.R
import coil.Coil as ImageLoaderSingleton
import unnamed.LayoutCarSelectorComponentBinding
import unnamed.TrackOrderItem
import androidx.viewbinding.ViewBindings

open class CarSelectorComponent @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
  open val mContext: Context = context
  private val binding: LayoutCarSelectorComponentBinding

  init {
    // Inflated with attachToRoot false and then added explicitly, so the inflated root becomes a
    // child of this layout.
    val view = LayoutInflater.from(context).inflate(R.layout.layout_car_selector_component, this, false)
    addView(view)

    // The message names the resource entry of the missing id, so a mismatch between layout and
    // code is easy to locate.
    fun missingView(id: Int) =
      NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    val ibOption = ViewBindings.findChildViewById(view, R.id.ib_option) as ImageButton?
      ?: throw missingView(R.id.ib_option)
    val ivCar = ViewBindings.findChildViewById(view, R.id.iv_car) as ImageView?
      ?: throw missingView(R.id.iv_car)
    val ivCarSelectedTag = ViewBindings.findChildViewById(view, R.id.iv_car_selected_tag) as ImageView?
      ?: throw missingView(R.id.iv_car_selected_tag)
    // The separators are only required to be present in the layout
    ViewBindings.findChildViewById(view, com.instabug.all.R.id.separator) as View?
      ?: throw missingView(com.instabug.all.R.id.separator)
    ViewBindings.findChildViewById(view, R.id.separator_bottom) as View?
      ?: throw missingView(R.id.separator_bottom)
    val tvCarName = ViewBindings.findChildViewById(view, R.id.tv_car_name) as TextView?
      ?: throw missingView(R.id.tv_car_name)
    val tvCarTech = ViewBindings.findChildViewById(view, R.id.tv_car_tech) as TextView?
      ?: throw missingView(R.id.tv_car_tech)
    val tvOption = ViewBindings.findChildViewById(view, R.id.tv_option) as TextView?
      ?: throw missingView(R.id.tv_option)
    val tvVinTitle = ViewBindings.findChildViewById(view, R.id.tv_vin_title) as TextView?
      ?: throw missingView(R.id.tv_vin_title)
    val tvVinValue = ViewBindings.findChildViewById(view, R.id.tv_vin_value) as TextView?
      ?: throw missingView(R.id.tv_vin_value)

    // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
    // ClassCastException.
    binding = LayoutCarSelectorComponentBinding(
      view as ConstraintLayout,
      ibOption,
      ivCar,
      ivCarSelectedTag,
      tvCarName,
      tvCarTech,
      tvOption,
      tvVinTitle,
      tvVinValue
    )
  }

  ///////////////
  // Public API
  ///////////////

  open fun handleOptionButton(isHidden: Boolean = false) {
    // Hiding uses GONE, so the option text, button and selected tag stop taking layout space.
    binding.tvOption.visibility = if (isHidden) View.GONE else View.VISIBLE
    binding.ibOption.visibility = if (isHidden) View.GONE else View.VISIBLE

    binding.ivCarSelectedTag.visibility = if (isHidden) View.GONE else View.VISIBLE

    // Margins on the car image are cleared whichever way isHidden goes, and assigning the params
    // back requests a new layout.
    val layoutParams = binding.ivCar.layoutParams as ConstraintLayout.LayoutParams
    layoutParams.setMargins(0, 0, 0, 0)
    binding.ivCar.layoutParams = layoutParams
  }

  open fun setCarSelectorInfo(
    item: TrackOrderItem.TrackItemInfo,
    optionText: String? = "",
    vinWording: String,
    placeHolderCar: Drawable
  ) {
    val data = item.pictureUrl
    val imageLoader = ImageLoaderSingleton.imageLoader(binding.ivCar.context)
    // The placeholder shows while loading, the fallback when pictureUrl is null and the error
    // image when loading fails, all with the same drawable. The requested size is the screen width
    // in pixels from system resources, and results may be served from the memory cache.
    val request = ImageRequest.Builder(binding.ivCar.context)
      .data(data)
      .target(binding.ivCar)
      .apply {
        placeholder(placeHolderCar)
        fallback(placeHolderCar)
        error(placeHolderCar)
        size(Resources.getSystem().displayMetrics.widthPixels)
        memoryCachePolicy(CachePolicy.ENABLED)
      }
      .build()
    // enqueue returns at once, so the image reaches ivCar later while the texts below are set
    // right away.
    imageLoader.enqueue(request)

    binding.tvCarName.text = item.modelName
    binding.tvCarTech.text = item.version
    binding.tvVinTitle.text = vinWording
    binding.tvVinValue.text = item.label
    binding.tvOption.text = optionText

    // This overrides any tag visibility set by an earlier handleOptionButton call.
    binding.ivCarSelectedTag.visibility = if (item.isCurrentlySelected) View.VISIBLE else View.GONE
  }

  /**
   * The setter stores the listener and attaches it to the image button only; assigning null
   * detaches the current one.
   */
  open var optionClickListener: View.OnClickListener? = null
    set(value) {
      field = value
      binding.ibOption.setOnClickListener(value)
    }
}
