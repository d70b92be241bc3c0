/*
 * Collects a mileage value on one screen, sends it to the view model with the popId navigation
 * argument, and reacts to the result. Injection runs in onAttach, the view model is created in
 * onCreate, and onCreateView inflates and binds the views by hand. onViewCreated then fills in the
 * texts, wires the button and observes popValidLiveData. Each result goes through
 * handleValidPopResponse: loading shows a loader, success navigates on to the data check screen,
 * and error shows a banner. The binding and the text watcher exist only between onCreateView and
 * onDestroyView.
 */
package com.pelderio.bradeza.pairing.accesspairing.ivc.mileage

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.pelderio.core.analytics.TrackEvent
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import unnamed.getOrKey
import com.pelderio.myrui.IviBreadCrumb
import com.pelderio.myrui.R
import com.pelderio.myrui.buttons.RoundedButtonView
import com.pelderio.shared.analytics.ScreenView
import unnamed.AnalyticsTracker
import unnamed.BannerHelper
import dagger.android.support.AndroidSupportInjection
import unnamed.FragmentIvcMileageBinding
import unnamed.IvcMileageFragmentArgs
import unnamed.IvcMileageFragmentDirections
import unnamed.IvcMileageViewModel
import unnamed.KeyboardHelper as KeyboardUtils
import unnamed.LoaderUtils
import unnamed.OneShotEvent
import unnamed.PopValidResult
import unnamed.Prefs
import unnamed.ValidateButtonWatcher
import unnamed.navigateSafe

class IvcMileageFragment : Fragment() {


    /**
     * Assigned in onCreate, so reading it any earlier throws UninitializedPropertyAccessException.
     */
    lateinit var ivcMileageViewModel: IvcMileageViewModel

    lateinit var tracker: AnalyticsTracker


    lateinit var prefs: Prefs

    lateinit var wording: Map<String, String>

    /**
     * Filled by injection in onAttach, which runs before onCreate reads it.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Resolved lazily from the fragment's arguments, and read only when the button is clicked.
     */
    val args: IvcMileageFragmentArgs by navArgs()

    private var textWatcher: ValidateButtonWatcher? = null


    private fun initViews() {
        // The bread crumb and the button are styled from the same "IS_ELECTRIC" flag.
        viewBinding.breadCrumb.setColor(prefs.getBoolean("IS_ELECTRIC"))
        viewBinding.validateBtn.setElectric(prefs.getBoolean("IS_ELECTRIC"))
        viewBinding.mileageTv.text = wording.getOrKey("pairing_mileage_mileage_subtitle")
        viewBinding.mileageEt.hint = wording.getOrKey("pairing_mileage_mileage_placeholder")
        viewBinding.validateBtn.text = wording.getOrKey("generic_confirm_cta")
        // A new watcher is made each time the view is created, and kept so onDestroyView can drop
        // it.
        textWatcher = ValidateButtonWatcher(viewBinding.validateBtn, 1)
        viewBinding.mileageEt.addTextChangedListener(textWatcher)

    }

    override fun onAttach(context: Context) {
        // Injection must come before super.onAttach so the fields are set before any later
        // lifecycle step uses them.
        injectMembers()
        super.onAttach(context)
    }

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ivcMileageViewModel =
            ViewModelProvider(this, viewModelFactory)[IvcMileageViewModel::class.java]
    }


    /**
     * Maps one view model result to UI state; when contentIfNotHandled yields null, the null
     * branch does nothing.
     */
    fun handleValidPopResponse(response: OneShotEvent<out Resource<PopValidResult>>) {
        val resource = response.contentIfNotHandled
        when (resource?.status) {
            Status.SUCCESS -> {
                hideLoader()
                val action =
                    IvcMileageFragmentDirections.actionIvcMileageFragmentToDataCheckFragment()
                // Passes this screen's destination id along with the action to the navigation
                // helper.
                findNavController().navigateSafe(
                    com.pelderio.bradeza.pairing.R.id.ivcMileageFragment,
                    action
                )
            }
            Status.ERROR ->{
                hideLoader()
                // A null message becomes an empty string before it reaches the banner.
                showRenameError(resource.message ?: "")
            }
            Status.LOADING -> showLoader()
            null -> Unit
        }
    }

    /**
     * Throws NullPointerException if used before onCreateView binds or after onDestroyView clears
     * the binding.
     */
    private val viewBinding get() = _binding!!
    private var _binding: FragmentIvcMileageBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(
            com.pelderio.bradeza.pairing.R.layout.fragment_ivc_mileage,
            container,
            false
        )
        // Holds the id of the view being looked up, so a missing one can be reported
        var missingId = com.pelderio.bradeza.pairing.R.id.bread_crumb
        // missingId is updated before each lookup, so the first view that is absent is the one
        // reported. For example, if bread_crumb is found but mileage_et is not, missingId holds
        // mileage_et when the throw runs.
        val breadCrumb = view.findViewById<IviBreadCrumb>(missingId)
        if (breadCrumb != null) {
            missingId = com.pelderio.bradeza.pairing.R.id.mileage_et
            val mileageEt = view.findViewById<EditText>(missingId)
            if (mileageEt != null) {
                missingId = com.pelderio.bradeza.pairing.R.id.mileage_tv
                val mileageTv = view.findViewById<TextView>(missingId)
                if (mileageTv != null) {
                    missingId = com.pelderio.bradeza.pairing.R.id.separator
                    val separator = view.findViewById<View>(missingId)
                    if (separator != null) {
                        missingId = com.pelderio.bradeza.pairing.R.id.validate_btn
                        val validateBtn = view.findViewById<RoundedButtonView>(missingId)
                        if (validateBtn != null) {
                            // The root is cast to ConstraintLayout, so a layout with another root
                            // type throws ClassCastException here.
                            _binding = FragmentIvcMileageBinding(
                                view as ConstraintLayout,
                                breadCrumb,
                                mileageEt,
                                mileageTv,
                                separator,
                                validateBtn
                            )
                            return viewBinding.root
                        }
                    }
                }
            }
        }
        // Android returns the full resource name here, in package:type/entry form.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from holding destroyed views.
        _binding = null
        textWatcher = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs on every view creation, so returning from the back stack logs the screen again.
        tracker.screenView(ScreenView.IVC_MILEAGE)
        initViews()
        viewBinding.validateBtn.setOnClickListener {
            tracker.trackEvent(TrackEvent.IVC_MILEAGE_EVENT)
            // The raw text is sent unparsed; this screen does no checking of the number itself.
            ivcMileageViewModel.postPopValid(args.popId, viewBinding.mileageEt.text.toString())
            KeyboardUtils.hideKeyboard(requireContext(), requireView())

        }

        // The observer is bound to the view's lifecycle, so it stops before the view is destroyed
        // and the handler can safely call requireView.
        ivcMileageViewModel.popValidLiveData.observe(viewLifecycleOwner) { response ->
            handleValidPopResponse(response)
        }
    }

    private fun showLoader() {
        // The loader uses the child fragment manager, so it belongs to this fragment.
        LoaderUtils.showLoader(childFragmentManager)
    }

    private fun hideLoader() {
        LoaderUtils.hideLoader(childFragmentManager)
    }

    private fun showRenameError(wordingKey: String) {
        // The value passed as wordingKey is the error message taken from the resource.
        BannerHelper.showError(requireView(), wordingKey, R.color.error_color)
    }

}
