/*
 * Shows the user's gift cards in a horizontal pager, switching between loading, error, empty and
 * list states as the activity-scoped view model emits Result values. Dagger fills the injected
 * fields in onAttach. onCreate copies the wording and asks the view model to load once per
 * fragment instance, using provider IDs from remote config. onCreateView builds the binding by
 * hand and onDestroyView clears it, so the state handlers only work while the view exists. On
 * success, data for later screens is written to the current back stack entry's saved state handle.
 */
package com.pelderio.zepass.ui.feature.giftcard

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.dacia.mydacia.one.fr.R
import com.pelderio.core.facade.Result2 as Result
import com.pelderio.myrui.buttons.OneButton
import com.pelderio.zepass.ui.feature.giftcard.viewmodel.GiftCardListViewModel
import com.pelderio.zepass.ui.models.ActivateGiftCardDataUiModel
import com.pelderio.zepass.ui.models.GiftCardUiModel
import javax.inject.Inject
import unnamed.ActionGiftCardListToMultipleAssociations
import androidx.navigation.ActionOnlyNavDirections as ActionOnlyDirections
import unnamed.BaseActivity
import unnamed.EmptyStateViewBinding
import dagger.android.support.AndroidSupportInjection
import unnamed.GiftCardInfoUIModel as GiftCardInfoUiModel
import unnamed.GiftCardAdapter as GiftCardListAdapter
import unnamed.GiftCardListBinding
import unnamed.GiftCardListWording
import unnamed.RemoteConfig
import androidx.viewbinding.ViewBindings
import unnamed.ZePassUiMapper2 as ZePassHelper

/**
 * Displays MyGiftCards feature
 */
open class GiftCardListFragment : Fragment() {

    /**
     * Set only between onCreateView and onDestroyView.
     */
    private var _binding: GiftCardListBinding? = null
    /**
     * Throws if read while no view exists, for example from a callback that runs after
     * onDestroyView.
     */
    private val viewBinding: GiftCardListBinding get() = _binding!!

    @Inject
    open lateinit var remoteConfig: RemoteConfig

    @Inject
    open lateinit var zePassHelper: ZePassHelper

    open lateinit var giftCardListAdapter: GiftCardListAdapter

    @Inject
    open lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Shared with the host activity and built lazily by the injected factory, so the first access
     * must come after injectMembers has run in onAttach.
     */
    private val giftCardListViewModel: GiftCardListViewModel by activityViewModels { viewModelFactory }

    open lateinit var giftCardListWording: GiftCardListWording

    override fun onAttach(context: Context) {
        // Runs before super.onAttach so the injected fields are set before onCreate reads them.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Copied here because onViewCreated and every state handler read this lateinit field.
        giftCardListWording = giftCardListViewModel.giftCardListWording
        // onCreate runs once per fragment instance, so a view that is recreated after returning
        // from the back stack does not start a new load.
        giftCardListViewModel.getGiftCardsAndPncEligibleVehicle(
            remoteConfig.getStringList("ze_pass_order_service_provider_id")
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_gift_card_list, container, false)

        // Binds the layout's views, reporting the first required one that is missing
        var missingId = R.id.btn_add_gift_card
        run bind@{
            val btnAddGiftCard =
                ViewBindings.findChildViewById(view, R.id.btn_add_gift_card) as OneButton? ?: return@bind
            missingId = R.id.pb_gift_card_list
            val pbGiftCardList =
                ViewBindings.findChildViewById(view, R.id.pb_gift_card_list) as ProgressBar? ?: return@bind
            missingId = R.id.tv_error_retrieve_data
            val tvErrorRetrieveData =
                ViewBindings.findChildViewById(view, R.id.tv_error_retrieve_data) as TextView? ?: return@bind
            missingId = R.id.view_empty_state
            val emptyStateView = ViewBindings.findChildViewById<View>(view, R.id.view_empty_state) ?: return@bind

            // Tracks the missing child inside the empty-state layout in the same way. That failure
            // is reported through the throw below the inner block.
            var missingEmptyStateId = R.id.iv_icon
            run emptyState@{
                if (ViewBindings.findChildViewById(emptyStateView, R.id.iv_icon) as ImageView? == null) {
                    return@emptyState
                }
                missingEmptyStateId = R.id.tv_description
                val tvDescription =
                    ViewBindings.findChildViewById(emptyStateView, R.id.tv_description) as TextView?
                        ?: return@emptyState
                missingEmptyStateId = R.id.tv_title
                val tvTitle =
                    ViewBindings.findChildViewById(emptyStateView, R.id.tv_title) as TextView?
                        ?: return@emptyState
                val viewEmptyState =
                    EmptyStateViewBinding(emptyStateView as LinearLayout, tvDescription, tvTitle)
                // Looked up only after the empty-state binding is complete. If it is absent,
                // missingId is switched to it and the outer throw reports it.
                val vpGiftCards = ViewBindings.findChildViewById(view, R.id.vp_gift_cards) as ViewPager2?
                if (vpGiftCards != null) {
                    _binding = GiftCardListBinding(
                        view as ConstraintLayout,
                        btnAddGiftCard,
                        pbGiftCardList,
                        tvErrorRetrieveData,
                        viewEmptyState,
                        vpGiftCards
                    )

                    // This is the only normal exit. It returns from onCreateView itself, not just
                    // from the run block.
                    return viewBinding.root
                }
                missingId = R.id.vp_gift_cards
                return@bind
            }
            // Reached only when a child of the empty-state layout is missing.
            val resourceName = emptyStateView.resources.getResourceName(missingEmptyStateId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone. The observer below is tied to
        // viewLifecycleOwner, so it stops delivering before this runs.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? BaseActivity)?.supportActionBar?.subtitle = giftCardListWording.title

        setupAddGiftCardCta()
        giftCardListViewModel.trackScreen()
        // Recreated with each new view. A tapped card is passed on to handleManageGiftCardClick.
        giftCardListAdapter = GiftCardListAdapter(giftCardListWording.giftCardItemListWording) {
            handleManageGiftCardClick(it)
        }
        viewBinding.vpGiftCards.apply {
            adapter = giftCardListAdapter
            // Keeps up to three pages on each side laid out. clipToPadding false lets those
            // neighbours draw inside the pager's padding.
            offscreenPageLimit = 3
            clipToPadding = false
            val nextItemVisibleWidth = resources.getDimensionPixelOffset(R.dimen.lay_8)
            // Each page moves by position times -(2 × margin + peek). With a 16 px margin and an 8
            // px peek, the next page (position 1) moves 40 px left.
            val pageMarginDp = resources.getDimensionPixelOffset(R.dimen.lay_16)
            // Shifts the neighbouring pages towards the current one so that they peek in beside it
            setPageTransformer { page, position ->
                page.translationX = position * -(pageMarginDp * 2 + nextItemVisibleWidth)
            }
        }

        // Bound to the view lifecycle, so the handlers only touch the binding while it exists. An
        // error with no localized message falls back to the wording's errorMsg.
        giftCardListViewModel.giftCardsLiveData.observe(viewLifecycleOwner, {
            when (it) {
                is Result.Success -> handleSuccessState(it.data)
                is Result.Error -> handleErrorState(it.exception.localizedMessage)
                is Result.Loading -> handleLoadingState()
            }
        })
    }

    private fun handleManageGiftCardClick(giftCardItem: GiftCardUiModel) {
        // A null card code is sent as an empty string.
        val direction =
            if (giftCardItem.navigateToMultipleAssociations) {
                ActionGiftCardListToMultipleAssociations(giftCardItem.code ?: "")
            } else {
                ActionOnlyDirections(R.id.action_giftCardListFragment_to_noPassForAssociationFragment)
            }

        findNavController().navigate(direction)
    }

    private fun handleSuccessState(data: GiftCardInfoUiModel?) {
        with(viewBinding) {
            pbGiftCardList.visibility = View.GONE
            tvErrorRetrieveData.visibility = View.GONE
            viewEmptyState.root.visibility = View.GONE
            btnAddGiftCard.visibility = View.VISIBLE

            // A null or empty list shows the empty state. The pager keeps its previous visibility,
            // which is GONE if the loading state ran first.
            if (data?.giftCards.isNullOrEmpty()) {
                handleEmptyViewStateWording()
            } else {
                viewBinding.vpGiftCards.visibility = View.VISIBLE
            }
        }

        giftCardListAdapter.submitList(data?.giftCards)
        // Nothing is stored when there is no current back stack entry. The other destinations read
        // these values under these keys.
        findNavController().currentBackStackEntry?.savedStateHandle?.apply {
            set(
                "ACTIVATE_GIFT_CARD_DATA",
                ActivateGiftCardDataUiModel(
                    data?.currency,
                    zePassHelper.retrieveProviderUrl(
                        data?.termsAndConditionsDetails,
                        "10"
                    )
                )
            )
            set("ACTIVE_ZE_PASSES_DATA", data?.activeZePasses)
            set("ACTIVE_PNC_DATA", data?.pncServicesAssociated)
        }
    }

    private fun handleLoadingState() {
        with(viewBinding) {
            pbGiftCardList.visibility = View.VISIBLE
            tvErrorRetrieveData.visibility = View.GONE
            vpGiftCards.visibility = View.GONE
            viewEmptyState.root.visibility = View.GONE
            btnAddGiftCard.visibility = View.GONE
        }
    }

    /**
     * The add button stays visible so a card can still be added after a failed load.
     */
    private fun handleErrorState(error: String?) {
        with(viewBinding) {
            pbGiftCardList.visibility = View.GONE
            tvErrorRetrieveData.visibility = View.VISIBLE
            vpGiftCards.visibility = View.GONE
            viewEmptyState.root.visibility = View.GONE
            btnAddGiftCard.visibility = View.VISIBLE
            handleErrorViewWording(error ?: giftCardListWording.errorMsg)
        }
    }

    private fun setupAddGiftCardCta() {
        viewBinding.btnAddGiftCard.apply {
            text = giftCardListWording.addNewCta
            // Tracks the event before navigating to the activation screen.
            setOnClickListener {
                giftCardListViewModel.trackManageGiftCardsEvent()
                findNavController().navigate(R.id.action_giftCardList_to_activateGiftCard)
            }
        }
    }

    private fun handleErrorViewWording(error: String) {
        viewBinding.tvErrorRetrieveData.text = error
    }

    private fun handleEmptyViewStateWording() {
        with(viewBinding.viewEmptyState) {
            root.visibility = View.VISIBLE
            tvTitle.text = giftCardListWording.emptyHomeMsg
            tvDescription.text = giftCardListWording.emptyInfo
        }
    }

    /**
     * Open so a subclass can replace how the fields are injected.
     */
    open fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    companion object {

        /**
         * Takes no arguments, since all inputs come from injection and the shared view model.
         */
        @JvmStatic
        fun newInstance(): GiftCardListFragment = GiftCardListFragment()
    }
}
