/*
 * Asks the user to confirm a gift card update for a pass, using the pass id, credit card id,
 * voucher code and balance from the navigation arguments. Pressing "yes" calls the view model's
 * updateGiftCardZePass. The outcome comes back as events on zePassUpdatedLiveData, which
 * handleZePassUpdate turns into a loader, a dismiss-and-navigate to the gift card list, or an
 * error snackbar. Pressing "no" skips the update and takes the same route to the list. Injection
 * in onAttach supplies the factory, wording and snackbar helper before onViewCreated uses them.
 */
package com.pelderio.zepass.ui.feature.giftcard.association

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dacia.mydacia.one.fr.R
import com.pelderio.core.facade.Result2
import com.pelderio.myrui.buttons.OneButton
import com.pelderio.myrui.widget.OneTextView
import javax.inject.Inject
import dagger.android.support.AndroidSupportInjection
import unnamed.LoaderDialogFragment
import unnamed.SnackBarHelper
import unnamed.SwitchGiftCardBinding
import unnamed.SwitchGiftCardFragmentArgs
import androidx.viewbinding.ViewBindings
import unnamed.WordingUtils

class SwitchGiftCardFragment : DialogFragment() {

    private var _binding: SwitchGiftCardBinding? = null
    /**
     * Non-null view of _binding; it throws outside the span between onCreateView and
     * onDestroyView.
     */
    val binding: SwitchGiftCardBinding get() = _binding!!

    /**
     * The arguments are read lazily from the fragment's arguments bundle; the first access is in
     * onViewCreated.
     */
    val args: SwitchGiftCardFragmentArgs by navArgs()

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * This is assigned in onViewCreated, so reading it earlier throws an uninitialized-property
     * error.
     */
    lateinit var updateGiftCardZePassViewModel: UpdateGiftCardZePassViewModel

    @Inject
    lateinit var wording: Map<String, String>

    @Inject
    lateinit var snackBarHelper: SnackBarHelper

    override fun onAttach(context: Context) {
        // Injection precedes super.onAttach so the factory, wording and helper exist before
        // onCreate and view creation.
        injectMembers()
        super.onAttach(context)
    }

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.RoundedDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = inflater.inflate(R.layout.fragment_switch_gift_card, container, false)

        // Binds the layout's views; fails with the id of the first missing one
        var missingId = R.id.btn_yes
        val btnYes = ViewBindings.findChildViewById(view, R.id.btn_yes) as OneButton?
        if (btnYes != null) {
            missingId = R.id.tv_info
            val tvInfo = ViewBindings.findChildViewById(view, R.id.tv_info) as TextView?
            if (tvInfo != null) {
                missingId = R.id.tv_msg
                val tvMsg = ViewBindings.findChildViewById(view, R.id.tv_msg) as TextView?
                if (tvMsg != null) {
                    missingId = R.id.tv_no
                    val tvNo = ViewBindings.findChildViewById(view, R.id.tv_no) as OneTextView?
                    if (tvNo != null) {
                        // The root is cast to LinearLayout, which the binding requires.
                        _binding = SwitchGiftCardBinding(view as LinearLayout, btnYes, tvInfo, tvMsg, tvNo)
                        return binding.root
                    }
                }
            }
        }
        // Only a failed lookup gets here. If btn_yes, tv_info and tv_msg are found but tv_no is
        // not, missingId is R.id.tv_no and its resource name is reported.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is scoped to this fragment, so a request in progress keeps the same
        // instance across configuration changes while the fragment lives.
        updateGiftCardZePassViewModel = ViewModelProvider(this, viewModelFactory)[UpdateGiftCardZePassViewModel::class.java]
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // handleZePassUpdate never touches a cleared binding. Only content returned non-null by
        // getContentIfNotHandled is handled.
        updateGiftCardZePassViewModel.zePassUpdatedLiveData.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { result ->
                handleZePassUpdate(result)
            }
        }

        binding.tvMsg.text = WordingUtils.getOrKey(wording, "mobilize_gift_card_associate_pass_popup_msg")
        // The view model combines the note text with args.balance to build the shown info line.
        binding.tvInfo.text = updateGiftCardZePassViewModel.getBalanceMessage(
            WordingUtils.getOrKey(wording, "mobilize_gift_card_associate_pass_popup_note"), args.balance
        )

        binding.btnYes.text = WordingUtils.getOrKey(wording, "mobilize_gift_card_associate_pass_popup_yes_btn")
        binding.btnYes.setOnClickListener {
            // Nothing is returned here; loading, success and error all arrive through
            // zePassUpdatedLiveData.
            updateGiftCardZePassViewModel.updateGiftCardZePass(
                args.zePassId,
                args.associatedCreditCardId,
                args.associatedVoucherCode
            )
        }

        binding.tvNo.text = WordingUtils.getOrKey(wording, "mobilize_gift_card_associate_pass_popup_no_btn")
        binding.tvNo.setOnClickListener {
            // "No" dismisses and navigates without calling the view model.
            dismiss()
            navigateToGiftCardListFragment()
        }
    }

    private fun handleZePassUpdate(result: Result2<Unit>) {
        when (result) {
            is Result2.Loading -> showLoader()
            is Result2.Success -> {
                // The loader lives in this dialog's childFragmentManager, so it is hidden before
                // dismiss() tears the dialog down.
                hideLoader()
                dismiss()
                navigateToGiftCardListFragment()
            }
            is Result2.Error -> {
                hideLoader()
                // On error the dialog stays open, so the user can press "yes" again or choose
                // "no".
                snackBarHelper.error(binding.root, result.exception.localizedMessage)
            }
        }
    }

    private fun navigateToGiftCardListFragment() {
        // This navigation action is defined from the switchGiftCardFragment destination, so it
        // must be called while that destination is current.
        findNavController().navigate(R.id.action_switchGiftCardFragment_to_giftCardListFragment)
    }

    private fun showLoader() {
        // The loader is added to childFragmentManager, so it belongs to this dialog and not to the
        // host activity.
        LoaderDialogFragment.showLoader(childFragmentManager)
    }

    private fun hideLoader() {
        LoaderDialogFragment.hideLoader(childFragmentManager)
    }

    companion object {
        @JvmStatic
        fun newInstance() = SwitchGiftCardFragment()
    }
}
