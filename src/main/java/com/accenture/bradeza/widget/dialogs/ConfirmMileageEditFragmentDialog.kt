/*
 * Asks the user to confirm a mileage edit before it is submitted. Lifecycle order matters: members
 * are injected at attach, and onCreate sets the frameless rounded style and gets the view model
 * from the injected factory. onCreateView then binds the layout's four views by hand,
 * onViewCreated fills their texts from the wording map and wires the buttons, and onDestroyView
 * drops the binding. Continue closes the dialog and patches the mileage from the navigation
 * arguments, together with the current car's VIN string from preferences. Cancel closes the dialog
 * and reopens the edit mileage dialog.
 */
package com.accenture.bradeza.widget.dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.accenture.bradeza.features.carmileage.StaticMileageViewModel
import com.dacia.mydacia.one.fr.R
import com.pelderio.core.getOrKey
import com.pelderio.myrui.buttons.OneButton
import com.pelderio.myrui.widget.OneTextView
import unnamed.ConfirmMileageEditFragmentDialogArgs
import unnamed.DialogUtils
import unnamed.FragmentConfirmMileageEditDialogBinding
import dagger.android.support.AndroidSupportInjection
import unnamed.PreferencesManager as Preferences
import androidx.viewbinding.ViewBindings
import unnamed.navigateSafe

open class ConfirmMileageEditFragmentDialog : DialogFragment() {

    lateinit var wording: Map<String, @JvmSuppressWildcards String>

    lateinit var prefs: Preferences

    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Taken from the activity's view model store in onCreate, so it is shared with other screens
     * of the activity and outlives this dialog.
     */
    lateinit var staticMileageViewModel: StaticMileageViewModel

    /**
     * Navigation arguments; only the mileage is read, when Continue is clicked.
     */
    private val args by navArgs<ConfirmMileageEditFragmentDialogArgs>()

    private var _viewBinding: FragmentConfirmMileageEditDialogBinding? = null
    /**
     * Throws if used before onCreateView binds the views or after onDestroyView clears them.
     */
    private val viewBinding: FragmentConfirmMileageEditDialogBinding get() = this._viewBinding!!

    private fun initViews() {
        viewBinding.mileageConfirmationTitleTv.text = wording.getOrKey("edit_mileage_validation_title")

        viewBinding.mileageConfirmationTv.text = wording.getOrKey("edit_mileage_validation_message")

        viewBinding.continueBtn.text = wording.getOrKey("pairing_ze_continue_cta")

        viewBinding.cancelBtn.text = wording.getOrKey("edit_mileage_validation_cancel")
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, as Dagger's Android support expects, so wording,
        // prefs and viewModelFactory are set before onCreate uses the factory.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.RoundedDialogStyle)
        staticMileageViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory)[StaticMileageViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.fragment_confirm_mileage_edit_dialog, container, false)
        // Binds each required child view; the id of the first missing one is reported
        var missingId = R.id.cancel_btn
        // The lookups are nested, and missingId is moved on just before each find. For example, if
        // the continue button is absent, missingId stays continue_btn and the exception below
        // names it.
        val cancelBtn = ViewBindings.findChildViewById(rootView, R.id.cancel_btn) as OneTextView?
        if (cancelBtn != null) {
            missingId = R.id.continue_btn
            val continueBtn = ViewBindings.findChildViewById(rootView, R.id.continue_btn) as OneButton?
            if (continueBtn != null) {
                missingId = R.id.mileage_confirmation_title_tv
                val titleView = ViewBindings.findChildViewById(rootView, R.id.mileage_confirmation_title_tv) as TextView?
                if (titleView != null) {
                    missingId = R.id.mileage_confirmation_tv
                    val messageView = ViewBindings.findChildViewById(rootView, R.id.mileage_confirmation_tv) as TextView?
                    if (messageView != null) {
                        _viewBinding = FragmentConfirmMileageEditDialogBinding(
                            rootView as RelativeLayout, cancelBtn, continueBtn, titleView, messageView
                        )
                        DialogUtils.makeDialogFullWidth(dialog)
                        return this.viewBinding.rootView
                    }
                }
            }
        }
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view references, because the fragment instance can outlive its view.
        _viewBinding = null
    }

    open fun injectMembers() = AndroidSupportInjection.inject(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews()
        viewBinding.cancelBtn.setOnClickListener { onCancelClick() }

        viewBinding.continueBtn.setOnClickListener { onContinueClick() }
    }

    private fun onCancelClick() {
        // Closes this confirmation, then goes back into the edit mileage dialog through the action
        // from nav_car.
        findNavController().popBackStack()
        findNavController().navigateSafe(
            R.id.nav_car, R.id.action_nav_car_to_editMileageDialogFragment
        )
    }

    private fun onContinueClick() {
        // The dialog is popped first, and the patch still runs because the view model is scoped to
        // the activity, not to this dialog.
        findNavController().popBackStack()

        staticMileageViewModel.patchMileage(args.getMileage(), prefs.getString("com.accenture.renault.CURRENT_CAR_VIN"))
    }

}
