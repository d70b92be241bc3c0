/*
 * Shows a privacy popin for one of two statuses carried in its arguments: data sharing off, or
 * geolocation off. The companion's show methods store the status string and call showNow. onAttach
 * injects the factory, and onCreate builds the view model from it. onViewCreated then sets the
 * illustration, texts and buttons for the status, and onStart sends a tracking event for it. The
 * companion flag isDisplayed is shared by all instances; it is set by showWithDisplayedFlag and
 * cleared on every dismiss.
 */
package unnamed

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.dacia.mydacia.one.fr.R
import com.pelderio.core.utils.PrivacyModeStatus
import com.pelderio.help.ui.feature.helpsupport.DynamicPrivacyDialogFragmentViewModel
import com.pelderio.myrui.activities.SeeProcessActivity
import javax.inject.Inject
import dagger.android.support.AndroidSupportInjection

open class DataPrivacyDialogFragment : DialogFragment() {

    private var _binding: FragmentDataPrivacyDialogBinding? = null
    /**
     * Reading binding outside the span from onCreateView to onDestroyView throws
     * IllegalStateException, because _binding is null there.
     */
    private val binding get() = checkNotNull(_binding)
    /**
     * Filled by injectMembers in onAttach, before onCreate reads it.
     */
    @Inject
    open lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to the host activity, so it is shared with any fragment of that activity that asks
     * for the same class.
     */
    open lateinit var viewModel: DynamicPrivacyDialogFragmentViewModel

    private fun manageDialogArgs(dataPrivacyStatus: String?) {
        // Formatted once and appended to the title in either branch. When the result is null, the
        // title ends with a lone space.
        val privacyModeLastUpdate = DateUtils.formatDate(viewModel.currentCar?.privacyModeLastUpdate)
        // The raw argument string is compared with the enum values, so a null or unknown status
        // matches neither branch and leaves the views untouched.
        if (dataPrivacyStatus == PrivacyModeStatus.OFF.value) {
            binding.illustration.setImageResource(R.drawable.ic_drawing_044_host)
            onDataPrivacyAvailable(privacyModeLastUpdate)
            binding.understoodButton.run {
                text = viewModel.dataPrivacyWording.pairingIviUnderstoodCta
                setOnClickListener {
                    viewModel.trackDataSharingDisabled()
                    // dismissAllowingStateLoss avoids the exception a plain dismiss raises after
                    // the activity state has been saved.
                    dismissAllowingStateLoss()
                }
            }
        } else if (dataPrivacyStatus == PrivacyModeStatus.GEOLOC_OFF.value) {
            binding.illustration.setImageResource(R.drawable.ic_drawing_156_host)
            onGeolocPrivacyAvailable(privacyModeLastUpdate)
            binding.understoodButton.run {
                text = viewModel.dataPrivacyWording.pairingIviUnderstoodCta
                setOnClickListener {
                    viewModel.trackGeolocDisabled()
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    private fun onDataPrivacyAvailable(lastUpdate: String?) {
        binding.title.text = viewModel.dataPrivacyWording.dataPrivacyPopinTitle.fromHtml().toString() + " " + (lastUpdate ?: "")
        binding.description.text = viewModel.dataPrivacyWording.dataPrivacyPopinDescription.fromHtml()
        binding.processButton.text = viewModel.dataPrivacyWording.dataPrivacyProcessCta
        binding.processButton.setOnClickListener {
            viewModel.trackDataSharingWithActivationStepsDisabled()
            // This button dismisses before starting SeeProcessActivity, while the geolocation
            // variant leaves the dialog open.
            dismissAllowingStateLoss()
            val intent = Intent(activity, SeeProcessActivity::class.java)
            // A missing car is treated as not on board.
            intent.putExtras(SeeProcessActivity.retrieveBundle(viewModel.currentCar?.isOnBOARD ?: false))
            startActivity(intent)
        }
    }

    private fun onGeolocPrivacyAvailable(lastUpdate: String?) {
        binding.title.text = viewModel.dataPrivacyWording.geolocPrivacyPopinTitle.fromHtml().toString() + " " + (lastUpdate ?: "")
        binding.description.text = viewModel.dataPrivacyWording.geolocPrivacyPopinDescription.fromHtml()
        binding.processButton.apply {
            text = viewModel.dataPrivacyWording.dataPrivacyProcessCta
            setOnClickListener {
                viewModel.trackGeolocWithActivationStepsDisabled()
                val intent = Intent(activity, SeeProcessActivity::class.java)
                intent.putExtras(SeeProcessActivity.bundleForOnBoardDataPrivacy())
                startActivity(intent)
            }
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory is set when onCreate uses it.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is created, which is why it is set in onCreate.
        setStyle(STYLE_NO_FRAME, R.style.RoundedDialogStyle)
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[DynamicPrivacyDialogFragmentViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDataPrivacyDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the fragment does not keep the destroyed view alive.
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Cleared on every dismiss, including for dialogs opened with show, which never set it.
        isDisplayed = false
    }

    override fun onStart() {
        super.onStart()

        // onStart runs each time the fragment starts again, so the not-activated event can be sent
        // more than once for one dialog.
        val dataPrivacyStatus = arguments?.getString(EXTRA_DATA_PRIVACY)
        if (dataPrivacyStatus == PrivacyModeStatus.OFF.value) {
            viewModel.trackDataSharingNotActivated()
        } else if (dataPrivacyStatus == PrivacyModeStatus.GEOLOC_OFF.value) {
            viewModel.trackGeolocNotActivated()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the view exists, and after onCreate has assigned viewModel.
        manageDialogArgs(arguments?.getString(EXTRA_DATA_PRIVACY))
    }

    open fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    companion object {
        /**
         * The same tag is passed to the fragment manager by both show methods.
         */
        private const val TAG = "data_privacy_popin_tag"
        private const val EXTRA_DATA_PRIVACY = "data_privacy_arg"

        /**
         * JvmField exposes this as a plain static field to Java callers. It is a single
         * process-wide value, not a per-dialog one.
         */
        @JvmField
        var isDisplayed = false

        fun newInstance(): DataPrivacyDialogFragment {
            return DataPrivacyDialogFragment()
        }

        @JvmStatic
        fun show(fragmentManager: FragmentManager, dataPrivacy: PrivacyModeStatus) {
            val dialog = newInstance()
            dialog.arguments = bundleOf(EXTRA_DATA_PRIVACY to dataPrivacy.value)
            try {
                // An IllegalStateException from showNow is swallowed here, so callers get no
                // signal, unlike with showWithDisplayedFlag.
                dialog.showNow(fragmentManager, TAG)
            } catch (e: IllegalStateException) {
                // showNow can throw IllegalStateException; the popin is then simply not shown
            }
        }


        @JvmStatic
        fun showWithDisplayedFlag(fragmentManager: FragmentManager, dataPrivacy: PrivacyModeStatus): Boolean {
            val dialog = newInstance()
            dialog.arguments = bundleOf(EXTRA_DATA_PRIVACY to dataPrivacy.value)
            return try {
                dialog.showNow(fragmentManager, TAG)
                // The flag is set only after showNow returns normally. A caller can use the
                // Boolean result, or read isDisplayed later, to know whether the popin actually
                // appeared.
                isDisplayed = true
                true
            } catch (e: IllegalStateException) {
                // showNow can throw IllegalStateException; the popin is then not displayed
                isDisplayed = false
                false
            }
        }
    }
}
