/*
 * Shows a dialog where the user picks a battery level on a seek bar, then passes that value to the
 * host activity. newInstance stores the starting level in the arguments. onCreateView builds the
 * view binding by hand. onViewCreated fills the texts from wording keys, wires the seek bar and
 * buttons, and applies the starting level. Each seek bar change updates progress and moves the
 * percentage label through setProgressValueTextview, which needs the thumb's laid-out bounds, so
 * it also runs once after the first layout.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dacia.mydacia.one.fr.R
import com.pelderio.myrui.buttons.OneButton
import com.pelderio.myrui.widget.OneTextView
import javax.inject.Inject
import androidx.viewbinding.ViewBindings

class BatteryDialogFragment : BaseDialogFragment() {

    private var binding: BatteryDialogBinding? = null

    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var tracker: AnalyticsTracker

    /**
     * Non-null access to binding; it throws a NullPointerException when read before onCreateView
     * has set it or after onDestroy has cleared it.
     */
    private val getBinding: BatteryDialogBinding get() = binding!!

    /**
     * Latest seek bar value; it starts from the argument in onViewCreated and then follows every
     * change.
     */
    var progress = 0

    companion object {
        val TAG: String = BatteryDialogFragment::class.java.simpleName
        private const val PROGRESS_VALUE_KEY = "progress_value_key"

        @JvmStatic
        fun newInstance(progress: Int) = BatteryDialogFragment().apply {
            val args = Bundle()
            arguments = args.apply {
                putInt(PROGRESS_VALUE_KEY, progress)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_dialog_battery, null, false)
        // Id of the first required child view that could not be found
        var missingId = R.id.battery_icon
        // Each lookup sets missingId before it runs, so a missing view makes the block return
        // early and the exception below names that id; for example, a missing seek bar leaves
        // missingId at R.id.seekbar.
        run {
            ViewBindings.findChildViewById(view, R.id.battery_icon) as ImageView? ?: return@run
            missingId = com.gigya.android.sdk.R.id.cancel_button
            val cancelButton = ViewBindings.findChildViewById(
                view, com.gigya.android.sdk.R.id.cancel_button
            ) as OneTextView? ?: return@run
            missingId = R.id.seekbar
            val seekBar = ViewBindings.findChildViewById(view, R.id.seekbar) as SeekBar? ?: return@run
            missingId = R.id.seekbar_value_textview
            val seekBarValueTextView = ViewBindings.findChildViewById(
                view, R.id.seekbar_value_textview
            ) as TextView? ?: return@run
            missingId = R.id.tips_text
            val tipsText = ViewBindings.findChildViewById(view, R.id.tips_text) as TextView? ?: return@run
            missingId = com.instabug.all.R.id.title
            val title = ViewBindings.findChildViewById(
                view, com.instabug.all.R.id.title
            ) as TextView? ?: return@run
            missingId = R.id.validate_button
            val validateButton = ViewBindings.findChildViewById(
                view, R.id.validate_button
            ) as OneButton? ?: return@run
            // The root is cast to ScrollView, so the layout's root view must be one.
            binding = BatteryDialogBinding(
                view as ScrollView,
                cancelButton,
                seekBar,
                seekBarValueTextView,
                tipsText,
                title,
                validateButton
            )
            return getBinding.root
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        tracker.screenView("srp | battery", "smart route planner")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBinding.title.text =
            wording.getOrKey("srp_onboarding_starting_battery_popup_title")
        getBinding.tipsText.text =
            wording.getOrKey("srp_onboarding_starting_battery_popup_subtitle")
        getBinding.validateButton.text =
            wording.getOrKey("srp_onboarding_validate_cta")
        getBinding.cancelButton.text =
            wording.getOrKey("generic_cancel")
        getBinding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                this@BatteryDialogFragment.progress = progress
                setProgressValueTextview(progress)
            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })
        // With no arguments, the dialog starts at 0.
        val progressLocal = arguments?.getInt(PROGRESS_VALUE_KEY) ?: 0
        progress = progressLocal
        // The change listener is already set, so this assignment also updates progress and the
        // label when it changes the value.
        getBinding.seekBar.progress = progressLocal
        // Thumb bounds are known only after layout, so the label is placed once here; the listener
        // removes itself so later layouts don't repeat it.
        getBinding.seekBar.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                getBinding.seekBar.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                setProgressValueTextview(progress)
            }
        })
        getBinding.validateButton.setOnClickListener {
            val listener = activity
            // Only an activity implementing BatteryDialogListener receives the value; the dialog
            // is dismissed in either case.
            if (listener != null && listener is BatteryDialogListener) {
                listener.onBatteryDialogResult(getBinding.seekBar.progress)
            }

            dismiss()
        }
        getBinding.cancelButton.setOnClickListener {
            dismiss()
        }
    }

    private fun setProgressValueTextview(progress: Int) {
        val density = resources.displayMetrics.density
        val seekBar = getBinding.seekBar

        // Holds the thumb drawable's bounds in pixels, used only for its horizontal centre.
        val seekBarWidthDp = seekBar.thumb.bounds
        val formattedProgress = String.format("%d%%", progress)

        val textSizePxWidth = getBinding.seekBarValueTextView.paint.measureText(formattedProgress).toInt()

        val params = seekBar.layoutParams as ConstraintLayout.LayoutParams
        val paramsTextView = getBinding.seekBarValueTextView.layoutParams as ConstraintLayout.LayoutParams

        // Places the label at the thumb centre plus the seek bar's start margin, shifted left by a
        // quarter of the text width; for example, centre 100, margin 24 and text 40 px give 114.
        // The top margin is 16 dp, which is 32 px at density 2.
        val sMargin = seekBarWidthDp.centerX() + params.marginStart - textSizePxWidth / 4
        val tMargin = (density * 16).toInt()

        paramsTextView.setMargins(sMargin, tMargin, 0, 0)

        getBinding.seekBarValueTextView.text = formattedProgress
        getBinding.seekBarValueTextView.requestLayout()
    }
}
