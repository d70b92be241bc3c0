/*
 * Dialog fragment that lets the user step a number between subclass-defined bounds with plus and
 * minus buttons. onCreateView inflates the layout, checks every required child view and builds the
 * binding. onViewCreated wires the buttons to change currentNumber, and each change refreshes the
 * shown text and the button tints. The binding exists only between onCreateView and onDestroyView.
 */
package unnamed

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.dacia.mydacia.one.fr.R
import com.pelderio.myrui.buttons.OneButton
import com.pelderio.myrui.widget.OneTextView
import androidx.viewbinding.ViewBindings
import androidx.core.widget.ImageViewCompat

abstract class NumberSelectorFragment : BaseDialogFragment() {

    private var _binding: FragmentNumberSrpRadioBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null at those
     * times.
     */
    val binding get() = _binding!!

    abstract fun getMin(): Int

    abstract fun getMax(): Int

    /**
     * Every assignment runs onNumberChanged, even one that keeps the same value, and that touches
     * the binding. Set it only while the view exists.
     */
    var currentNumber: Int = 0
        set(value) {
            field = value
            onNumberChanged(value)
        }

    private fun onNumberChanged(number: Int) {
        when {
            // At or below the minimum, the minus button gets the sepVert1Color tint and the plus
            // button's tint is cleared. Example with min 0 and max 5: at 0 the minus button is
            // tinted, at 5 the plus button is tinted, and at 3 neither is.
            number <= getMin() -> {
                ImageViewCompat.setImageTintList(binding.plusButton, null)
                ImageViewCompat.setImageTintList(
                    binding.lessButton,
                    ColorStateList.valueOf(requireContext().getColorFromAttribute(R.attr.sepVert1Color))
                )
            }

            // The minimum check runs first, so when min equals max only the minus button is
            // tinted.
            number >= getMax() -> {
                ImageViewCompat.setImageTintList(binding.lessButton, null)
                ImageViewCompat.setImageTintList(
                    binding.plusButton,
                    ColorStateList.valueOf(requireContext().getColorFromAttribute(R.attr.sepVert1Color))
                )
            }

            else -> {
                ImageViewCompat.setImageTintList(binding.lessButton, null)
                ImageViewCompat.setImageTintList(binding.plusButton, null)
            }
        }

        binding.numberTextview.text = number.toString()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without the container, so the root gets no layout params from it. The root must
        // be a CoordinatorLayout, or the cast below throws.
        val view: View =
            inflater.inflate(R.layout.fragment_number_srp_radio, null, false)
        // Id of the view that is looked up; reported if it is missing
        var missingId = com.gigya.android.sdk.R.id.cancel_button
        // The required children are looked up one after another. missingId is set before each
        // lookup, so on the first null it names the view that was not found.
        val cancelButton = ViewBindings.findChildViewById(view, com.gigya.android.sdk.R.id.cancel_button) as OneTextView?
        if (cancelButton != null) {
            missingId = com.instabug.all.R.id.icon
            val icon = ViewBindings.findChildViewById(view, com.instabug.all.R.id.icon) as ImageView?
            if (icon != null) {
                missingId = R.id.less_button
                val lessButton = ViewBindings.findChildViewById(view, R.id.less_button) as ImageView?
                if (lessButton != null) {
                    missingId = R.id.number_textview
                    val numberTextView = ViewBindings.findChildViewById(view, R.id.number_textview) as TextView?
                    if (numberTextView != null) {
                        missingId = R.id.plus_button
                        val plusButton = ViewBindings.findChildViewById(view, R.id.plus_button) as ImageView?
                        if (plusButton != null) {
                            missingId = R.id.tips_text
                            val tipsText = ViewBindings.findChildViewById(view, R.id.tips_text) as TextView?
                            if (tipsText != null) {
                                missingId = com.instabug.all.R.id.title
                                val title = ViewBindings.findChildViewById(view, com.instabug.all.R.id.title) as TextView?
                                if (title != null) {
                                    missingId = R.id.validate_button
                                    val validateButton = ViewBindings.findChildViewById(view, R.id.validate_button) as OneButton?
                                    if (validateButton != null) {
                                        // Storing the binding in _binding makes binding usable
                                        // until onDestroyView.
                                        val binding = FragmentNumberSrpRadioBinding(
                                            (view as CoordinatorLayout), cancelButton, icon, lessButton, numberTextView, plusButton,
                                            tipsText, title, validateButton
                                        )
                                        _binding = binding
                                        return binding.root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The exception carries that view's resource
        // name.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared once the view is destroyed so the fragment stops holding the view tree. Any
        // later use of binding throws.
        _binding = null
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // A tap changes the number only while it is below the maximum, so repeated taps stop at
        // max. Each change goes through the setter, which refreshes the UI.
        binding.plusButton.setOnClickListener {
            if (currentNumber < getMax()) {
                currentNumber++
            }
        }
        // Mirrors the plus button: the number goes down only while it is above the minimum.
        binding.lessButton.setOnClickListener {
            if (currentNumber > getMin()) {
                currentNumber--
            }
        }
    }


}
