/*
 * Shows a two-tab toggle built from two OneButton views in view_two_buttons_tab, with one tab
 * styled as selected and the other as not selected. Listeners installed through
 * setButtonOneListener and setButtonTwoListener first run clickButton, which swaps the enabled
 * flags and appearances, and then run the caller's callback. selectChargeScheduledMode and
 * selectV2GMode go through performClick, so a programmatic choice takes the same path. Those
 * select methods only switch the tabs once the listener setters have been called.
 */
package com.pelderio.myrui.buttontab

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dacia.mydacia.one.fr.R
import com.pelderio.myrui.buttons.ButtonAppearance
import com.pelderio.myrui.buttons.OneButton
import unnamed.BindingViews as CameraUpdateFactory
import unnamed.TwoButtonsTabBinding

class TwoButtonsTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * True while the first tab is the selected one; clickButton sets it, and it starts as true.
     */
    var isButtonOneClicked = false
    val binding: TwoButtonsTabBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.view_two_buttons_tab, this)
        // The layout is inflated into this view, so lookups search this view; a missing id throws
        // a NullPointerException that names the resource.
        val buttonOneTab = CameraUpdateFactory.findChildViewById(R.id.button_one, this) as OneButton?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.button_one)
            )
        val buttonTwoTab = CameraUpdateFactory.findChildViewById(R.id.button_two, this) as OneButton?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.button_two)
            )
        binding = TwoButtonsTabBinding(this, buttonOneTab, buttonTwoTab)
        // Starts with tab one styled as selected, but the enabled flags stay at their layout
        // values until clickButton first runs.
        isButtonOneClicked = true
        binding.buttonOneTab.buttonAppearance = ButtonAppearance.BUTTON_TAB_CLICKED_BLUE
        binding.buttonTwoTab.buttonAppearance = ButtonAppearance.BUTTON_TAB_NOT_CLICKED_RIGHT
    }

    /**
     * With clicked=true, tab one is disabled and styled CLICKED_BLUE while tab two is enabled and
     * styled NOT_CLICKED_RIGHT; clicked=false reverses the enabled flags and gives
     * NOT_CLICKED_LEFT and CLICKED_GREEN.
     */
    fun clickButton(clicked: Boolean) {
        isButtonOneClicked = clicked
        binding.buttonOneTab.isEnabled = !clicked
        binding.buttonTwoTab.isEnabled = clicked

        val buttonOneTabAppearance = if (clicked) ButtonAppearance.BUTTON_TAB_CLICKED_BLUE
        else ButtonAppearance.BUTTON_TAB_NOT_CLICKED_LEFT

        val buttonTwoTabAppearance = if (clicked) ButtonAppearance.BUTTON_TAB_NOT_CLICKED_RIGHT
        else ButtonAppearance.BUTTON_TAB_CLICKED_GREEN

        binding.buttonOneTab.buttonAppearance = buttonOneTabAppearance
        binding.buttonTwoTab.buttonAppearance = buttonTwoTabAppearance
    }

    fun selectChargeScheduledMode() {
        binding.buttonOneTab.performClick()
    }

    fun selectV2GMode() {
        binding.buttonTwoTab.performClick()
    }

    fun setButtonOneListener(callBack: () -> Unit) {
        // Replaces any earlier listener; the tabs switch before the callback runs, so the callback
        // already sees isButtonOneClicked as true.
        binding.buttonOneTab.setOnClickListener {
            clickButton(true)
            callBack.invoke()
        }
    }

    fun setButtonTwoListener(callBack: () -> Unit) {
        binding.buttonTwoTab.setOnClickListener {
            clickButton(false)
            callBack.invoke()
        }
    }

    fun setWording(buttonOneText: String, buttonTwoText: String) {
        binding.buttonOneTab.text = buttonOneText
        binding.buttonTwoTab.text = buttonTwoText
    }
}
