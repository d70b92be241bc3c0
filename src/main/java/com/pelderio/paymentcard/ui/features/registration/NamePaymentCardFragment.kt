/*
 * Lets the user name a payment card for an order and submits it through an activity-scoped
 * NamePaymentCardViewModel. The order code comes from navigation arguments in onCreate. The
 * response LiveData is observed there with the fragment as owner, so the observation survives view
 * recreation. The validate button hides the keyboard, shows a loader dialog and calls
 * addUserPaymentCard. handleOnAddPaymentCardResponse then routes SUCCESS, LOADING and ERROR to the
 * loader, snackbar, error interpreter or the host Navigator.
 */
package com.pelderio.paymentcard.ui.features.registration

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.dacia.mydacia.one.fr.R
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import com.pelderio.core.getOrKey
import com.pelderio.myrui.error.ErrorFeedbackInterpreter
import javax.inject.Inject
import unnamed.CardNameTextWatcher
import unnamed.ContentLayoutBinding
import dagger.android.support.AndroidSupportInjection
import unnamed.KeyboardHelper
import unnamed.LoaderDialogFragment
import unnamed.NamePaymentCardFragmentArgs
import unnamed.Navigator3 as Navigator
import unnamed.PopupState
import unnamed.SnackBarHelper
import unnamed.getColorFromAttribute

/**
 * Fragment which holds debit payment card name edit text.
 */
internal class NamePaymentCardFragment : Fragment() {

    @Inject
    lateinit var wording: Map<String, String>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var errorFeedbackInterpreter: ErrorFeedbackInterpreter

    private lateinit var viewmodel: NamePaymentCardViewModel

    val args: NamePaymentCardFragmentArgs by navArgs()

    private lateinit var orderCode: String

    private var binding: ContentLayoutBinding? = null
    private lateinit var editTextWatcherButtonEnabler: CardNameTextWatcher

    private lateinit var onNavigationListener: Navigator

    companion object {
    }

    /**
     * Injects members annotated with [javax.inject.Inject].
     */
    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        injectMembers()
        super.onAttach(context)
        try {
            // The host activity must implement Navigator. A failed cast is rethrown with a message
            // naming the activity, so the crash points at the host rather than this line.
            onNavigationListener = context as Navigator
        } catch (e: ClassCastException) {
            throw ClassCastException("$activity must implement OnNavigationListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The provider is keyed on the activity, so this view model instance is shared with
        // anything else in the same activity that requests it.
        viewmodel = ViewModelProvider(requireActivity(), viewModelFactory).get(NamePaymentCardViewModel::class.java)
        orderCode = args.orderCode
        // The view does not exist yet here, so the fragment itself owns the observation
        viewmodel.addUserPaymentResponse.observe(this, ::handleOnAddPaymentCardResponse)
    }

    private fun handleOnAddPaymentCardResponse(resource: Resource<PopupState>) {
        when (resource.status) {
            Status.SUCCESS -> handleOnSuccess(resource)
            Status.LOADING -> showLoader()
            Status.ERROR -> handleOnError()
            else -> {
                // Nothing to do in this case
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = ContentLayoutBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onDestroyView() {
        // The watcher is removed while binding is still set, because binding is cleared just after
        // and the listener would otherwise stay on the old field.
        binding!!.inputField.removeTextChangedListener(editTextWatcherButtonEnabler)
        super.onDestroyView()
        binding = null
    }

    private fun initView() = with(binding!!) {
        inputField.hint = wording.getOrKey("rename_creditCard")
        inputField.setHintTextColor(requireContext().getColorFromAttribute(R.attr.labelFormColor))

        titleText.text = wording.getOrKey("rename_creditCard_mandatory_label")

        // The watcher is handed the validate button and attached to the input field, so edits to
        // the name reach the button through it.
        editTextWatcherButtonEnabler = CardNameTextWatcher(buttonValidate)
        inputField.addTextChangedListener(editTextWatcherButtonEnabler)

        buttonValidate.text = wording.getOrKey("generic_validate")
        buttonValidate.setOnClickListener {
            // Hide keyboard
            KeyboardHelper.hideKeyboard(requireContext(), requireView())

            showLoader()
            // The text is read from the field at click time and sent as typed, with no trimming
            // here, together with the order code captured in onCreate.
            viewmodel.addUserPaymentCard(orderCode, binding!!.inputField.text.toString())
        }
    }

    /**
     * Both loader helpers act on childFragmentManager, so the loader dialog belongs to this
     * fragment and is shown or hidden through the same manager.
     */
    fun showLoader() = LoaderDialogFragment.showLoader(childFragmentManager)

    fun hideLoader() = LoaderDialogFragment.hideLoader(childFragmentManager)

    @Inject
    lateinit var snackBarHelper: SnackBarHelper

    /**
     * The snackbar is anchored on renamePaymentLayout and always uses the same add-card error
     * wording, whatever caused the failure.
     */
    fun handleOnError() {
        hideLoader()
        snackBarHelper.error(
            binding!!.renamePaymentLayout,
            wording.getOrKey("error_banner_add_credit_card"),
        )
    }

    /**
     * Only Dismissed and Error hide the loader. Any other data value, including null, leaves the
     * loader in its current state.
     */
    fun handleOnSuccess(resource: Resource<PopupState>) {
        when (val data = resource.data) {
            PopupState.Dismissed -> onRequestCompleted()
            is PopupState.Error -> {
                hideLoader()

                val error = data.errorFeedback
                errorFeedbackInterpreter.handleError(binding!!.renamePaymentLayout, requireContext(), error)
            }
            else -> {
                // Nothing to do in this case
            }
        }
    }

    /**
     * The loader is hidden before navigating, so it does not linger over the screen reached
     * through NavigationActionType.DONE.
     */
    fun onRequestCompleted() {
        hideLoader()
        onNavigationListener.navigate(NavigationActionType.DONE)
    }
}
