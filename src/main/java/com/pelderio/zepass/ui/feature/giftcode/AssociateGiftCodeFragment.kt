/*
 * Shows a full-screen dialog that lists gift codes, lets the user pick one for the payment, and
 * then moves the payment flow forward. newInstance stores the gift cards in the arguments.
 * onViewCreated reads them back, asks the screen view model to build list items, and sends each
 * emitted list to the adapter. The wording LiveData sets up the toolbar, the list, the texts and
 * both click listeners. A card click writes its code into the payment flow's shared view model.
 * Either button then dismisses the dialog and asks that shared model to navigate NEXT.
 */
package com.pelderio.zepass.ui.feature.giftcode

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dacia.mydacia.one.fr.R
import com.pelderio.myrui.buttons.OneButton
import com.pelderio.zepass.ui.feature.payment.NavigationDirection
import com.pelderio.zepass.ui.feature.payment.PaymentFlowActivity
import com.pelderio.zepass.ui.models.GiftCardUiModel
import unnamed.AppBarBinding7 as AppBarBinding
import unnamed.AssociateGiftCodeBinding
import dagger.android.support.AndroidSupportInjection
import unnamed.GiftCardUiItem
import unnamed.GiftCodeAdapter
import unnamed.GiftCodeUiModel
import unnamed.PaymentViewModel
import unnamed.BindingViews as ViewFinder
import unnamed.setupToolbar

/**
 * Full-screen dialog that lets the user pick a gift code to associate with the payment.
 */
class AssociateGiftCodeFragment : DialogFragment() {

    /**
     * Injected in onAttach, and it must be set before associateGiftCodeViewModel is first read,
     * because the activityViewModels delegate resolves lazily through it.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built once per fragment instance in onCreate with handleCardClick as its click callback, so
     * it outlives any recreated view.
     */
    lateinit var associateGiftCodeAdapter: GiftCodeAdapter

    /**
     * Assigned only in onViewCreated, when the host is a PaymentFlowActivity whose shared model is
     * non-null; every click handler depends on that assignment.
     */
    lateinit var paymentFlowSharedViewModel: PaymentViewModel

    /**
     * Scoped to the host activity's ViewModelStore, so it is shared with that activity and
     * outlives this dialog.
     */
    private val associateGiftCodeViewModel: AssociateGiftCodeViewModel by activityViewModels { viewModelFactory }

    private var _binding: AssociateGiftCodeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        // Injects before super.onAttach so viewModelFactory is ready before anything can reach the
        // view model.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only affects the dialog if it is called before the dialog is created, which is
        // why it runs here rather than in onCreateView.
        setStyle(STYLE_NORMAL, R.style.AppTheme_Dialog_FullScreen)
        associateGiftCodeAdapter = GiftCodeAdapter(this::handleCardClick)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_associate_gift_code, container, false)
        // Id of the first required child view that could not be found
        var missingId = R.id.app_bar
        val appBarView: View? = ViewFinder.findChildViewById(R.id.app_bar, view)
        if (appBarView != null) {
            val appBar = AppBarBinding.bind(appBarView)
            missingId = R.id.bottom_area
            if (ViewFinder.findChildViewById(R.id.bottom_area, view) as LinearLayout? != null) {
                missingId = R.id.btn_associate_gift_code
                val button = ViewFinder.findChildViewById(R.id.btn_associate_gift_code, view) as OneButton?
                if (button != null) {
                    missingId = R.id.do_not_associate_gift_code
                    val doNotAssociate = ViewFinder.findChildViewById(R.id.do_not_associate_gift_code, view) as TextView?
                    if (doNotAssociate != null) {
                        missingId = R.id.rcv_gift_codes
                        val giftCodes = ViewFinder.findChildViewById(R.id.rcv_gift_codes, view) as RecyclerView?
                        if (giftCodes != null) {
                            missingId = R.id.tv_associate_gift_code_intro
                            val intro = ViewFinder.findChildViewById(R.id.tv_associate_gift_code_intro, view) as TextView?
                            if (intro != null) {
                                // Assumes the layout's root is a ConstraintLayout; bottom_area is
                                // checked for presence but is not kept in the binding.
                                _binding = AssociateGiftCodeBinding(
                                        view as ConstraintLayout, appBar, button, doNotAssociate, giftCodes, intro
                                )
                                return binding.root
                            }
                        }
                    }
                }
            }
        }
        // Produces the full package:type/entry name for the error message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held while the fragment lives
        // on.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so coming back to this screen tracks it again.
        associateGiftCodeViewModel.trackScreenAssociateGiftCode()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? PaymentFlowActivity)?.paymentFlowSharedViewModel?.apply {
            paymentFlowSharedViewModel = this
        }
        // Tied to viewLifecycleOwner, so setup stops once the view is destroyed; each emission
        // reruns the whole setup.
        associateGiftCodeViewModel.screenWordingLiveData.observe(viewLifecycleOwner) {
            initPageWordingAndVisibilities(it)
        }

        // Missing arguments or a missing key give an empty list instead of failing.
        val giftCards: List<GiftCardUiModel> = arguments?.getParcelableArrayList("gift_cards") ?: emptyList()
        associateGiftCodeViewModel.getGiftCodeItems().observe(viewLifecycleOwner) { displayGiftCodes(it) }
        associateGiftCodeViewModel.getGiftCodes(giftCards.toList())
    }

    private fun displayGiftCodes(items: List<GiftCardUiItem>) {
        associateGiftCodeAdapter.submitList(items)
        associateGiftCodeAdapter.notifyDataSetChanged()
    }

    /**
     * A null item is ignored. Otherwise its codeValue is stored in the shared model and the
     * associate button is enabled, so that button carries the chosen code indirectly.
     */
    private fun handleCardClick(giftcard: GiftCardUiItem?) {
        giftcard?.let {
            paymentFlowSharedViewModel.updateVoucherCode(it.codeValue)
            binding.btnAssociateGiftCode.isEnabled = true
        }
    }

    private fun initPageWordingAndVisibilities(wording: GiftCodeUiModel) {
        val toolbar = binding.appBar.toolbar
        setupToolbar(
                toolbar,
                wording.screenTitle,
                R.drawable.ic_arrow_back_black_24dp
        )
        with(binding) {
            rcvGiftCodes.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = associateGiftCodeAdapter
            }

            setItemDivider()
            (rcvGiftCodes.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false


            tvAssociateGiftCodeIntro.text = wording.giftCodeIntro
            btnAssociateGiftCode.apply {
                text = wording.validateButton
            }
            doNotAssociateGiftCode.apply {
                text = wording.doNotAssociate
                setOnClickListener {
                    associateGiftCodeViewModel.trackEventDoNotAssociateGiftCode()
                    // Hands an empty code to the shared model before moving on, replacing any code
                    // a card click stored earlier.
                    paymentFlowSharedViewModel.updateVoucherCode("")
                    navigateToBillingAddress()
                }
            }
        }

        // This listener does not set a code itself; it relies on the one handleCardClick stored.
        with(binding) {
            btnAssociateGiftCode.apply {
                setOnClickListener {
                    associateGiftCodeViewModel.trackEventAssociateGiftCode()
                    navigateToBillingAddress()
                }
            }
        }
    }

    private fun setItemDivider() {
        // If the drawable cannot be resolved, the list is shown without dividers.
        val drawable = ResourcesCompat.getDrawable(resources, R.drawable.list_divider_default, requireContext().theme)
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            val divider = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
            divider.setDrawable(drawable)
            binding.rcvGiftCodes.addItemDecoration(divider)
        }
    }

    private fun navigateToBillingAddress() {
        // Closes the dialog first, then asks the shared model to move to the next step.
        dismiss()
        paymentFlowSharedViewModel.navigate(NavigationDirection.NEXT)
    }

    companion object {
        @JvmStatic
        fun newInstance(giftCards: List<GiftCardUiModel>): AssociateGiftCodeFragment {
            return AssociateGiftCodeFragment().apply {
                // The key must match the one read in onViewCreated, or the list arrives empty.
                arguments = bundleOf("gift_cards" to giftCards)
            }
        }
    }
}
