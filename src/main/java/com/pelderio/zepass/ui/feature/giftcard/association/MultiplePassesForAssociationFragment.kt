package com.pelderio.zepass.ui.feature.giftcard.association

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dacia.mydacia.one.fr.R
import com.pelderio.core.facade.OneShotEvent
import com.pelderio.core.facade.Result2
import com.pelderio.core.getOrKey
import com.pelderio.myrui.buttons.OneButton
import com.pelderio.zepass.ui.feature.giftcard.viewmodel.GiftCardListViewModel
import com.pelderio.zepass.ui.models.ZePassUIModel
import javax.inject.Inject
import unnamed.ZePassState as AssociateItem
import dagger.android.support.AndroidSupportInjection
import unnamed.FragmentMultiplePassesBinding
import unnamed.GiftCardAssociateAdapter
import unnamed.LoadingDialog as Loader
import unnamed.MultiplePassesArgs
import unnamed.PncGiftCodeAssociationUiModel
import unnamed.SnackBarHelper
import androidx.viewbinding.ViewBindings
import unnamed.findActionBar

/**
 * Lets the user change which of the passed-in passes and services link to the gift card, then
 * sends only the changed entries for update.
 */
internal class MultiplePassesForAssociationFragment :
    Fragment(R.layout.fragment_associate_multiple_passes_to_gift_card),
    GiftCardAssociateAdapter.Listener {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var wording: @JvmSuppressWildcards Map<String, String>

    @Inject
    lateinit var snackBarHelper: SnackBarHelper

    private var binding: FragmentMultiplePassesBinding? = null
    private lateinit var adapter: GiftCardAssociateAdapter

    private val updateGiftCardZePassViewModel: UpdateGiftCardZePassViewModel by activityViewModels { factory }
    private val giftCardListViewModel: GiftCardListViewModel by activityViewModels { factory }
    private val args: MultiplePassesArgs by navArgs()

    private lateinit var updatedPasses: MutableList<ZePassUIModel>
    private lateinit var updatedPncServices: MutableList<PncGiftCodeAssociationUiModel>

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so factory, wording and snackBarHelper are set
        // before onCreate and the view model delegates read them.
        this.injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        findActionBar()?.subtitle = wording.getOrKey("mobilize_gift_card_associate_several_pass_title")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view; after this, any binding!! access throws until
        // onViewCreated sets it again.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every view of the layout is required; a missing one is reported by its resource name
        fun missingView(id: Int) = NullPointerException(
            "Missing required view with ID: ".plus(view.resources.getResourceName(id)),
        )

        val validateButton = ViewBindings.findChildViewById<OneButton>(view, R.id.btn_validate)
            ?: throw missingView(R.id.btn_validate)
        val passesRecycler = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler_passes)
            ?: throw missingView(R.id.recycler_passes)
        val descriptionView = ViewBindings.findChildViewById<TextView>(view, R.id.tv_description)
            ?: throw missingView(R.id.tv_description)
        val titleView = ViewBindings.findChildViewById<TextView>(view, R.id.tv_title)
            ?: throw missingView(R.id.tv_title)
        // The root view is cast to ConstraintLayout; a layout with a different root type throws
        // ClassCastException here.
        binding = FragmentMultiplePassesBinding(
            view as ConstraintLayout,
            validateButton,
            passesRecycler,
            descriptionView,
            titleView,
        )
        initPageWording()

        // Read the data handed over by the previous back stack entry
        val giftCardPasses =
            findNavController().previousBackStackEntry?.savedStateHandle?.get<List<ZePassUIModel>>(
                ACTIVE_ZE_PASSES_DATA,
            ).orEmpty()
        val pncServices =
            findNavController().previousBackStackEntry?.savedStateHandle?.get<List<PncGiftCodeAssociationUiModel>>(
                ACTIVE_PNC_DATA,
            ).orEmpty()

        binding!!.apply {
            // Copies are taken so that listener replacements never touch giftCardPasses and
            // pncServices, which confirmAssociation compares against.
            updatedPasses = giftCardPasses.toMutableList()
            updatedPncServices = pncServices.toMutableList()

            recyclerPasses.setHasFixedSize(true)
            setItemDivider()

            val giftPassItems =
                giftCardPasses.map { AssociateItem.Pass(it) }
            val pncItems =
                pncServices.map { AssociateItem.Pnc(it) }
            // The order (passes, then services) is what the position math in the listener
            // callbacks relies on.
            val items = giftPassItems + pncItems

            adapter = GiftCardAssociateAdapter(
                items = items,
                wording = giftCardListViewModel.pncGiftCodeAssociationWording,
                giftCardCode = args.giftCardCode,
                listener = this@MultiplePassesForAssociationFragment,
            )

            recyclerPasses.apply {
                layoutManager = LinearLayoutManager(this@MultiplePassesForAssociationFragment.context)
                adapter = this@MultiplePassesForAssociationFragment.adapter
            }

            btnValidate.setOnClickListener {
                // The original lists captured here are the baseline that the edited copies are
                // compared with.
                confirmAssociation(giftCardPasses, pncServices)
            }
        }

        // Observed with the view lifecycle so the observer is removed in onDestroyView, before
        // binding is cleared.
        updateGiftCardZePassViewModel.zePassUpdatedLiveData.observe(viewLifecycleOwner, ::passesUpdatedHandler)
    }

    /**
     * Sets the localized texts of the title, the description and the validation button
     */
    private fun initPageWording() {
        binding!!.apply {
            tvTitle.text = wording.getOrKey("mobilize_gift_card_associate_several_pass_msg")
            tvDescription.text = wording.getOrKey("mobilize_gift_card_associate_several_pass_info")
            btnValidate.text = wording.getOrKey("mobilize_gift_card_associate_several_pass_btn_cta")
        }
    }

    /**
     * Display a loader to tell the user to wait
     */
    private fun showLoader() {
        Loader.show(childFragmentManager)
    }

    /**
     * Hide the display loader
     */
    private fun hideLoader() {
        Loader.dismiss(childFragmentManager)
    }

    /**
     * Redirects the user to the GiftCardListFragment to display the updated passes.
     */
    private fun navigateToGiftCardListFragment() {
        findNavController().navigate(
            R.id.action_multiplePassesForAssociationFragment_to_giftCardListFragment,
        )
    }

    /**
     * Handles the result when updating passes associated with the gift code.
     *
     * @param event Captures result when updating passes and displays feedback according to result:
     *
     *                  - [Result2.Loading] : Shows a loader until the operation completes.
     *                  - [Result2.Success] : Hides the loader and navigates the user back to the passes list.
     *                  - [Result2.Error] : Hides the loader and shows an error message to the user.
     */
    private fun passesUpdatedHandler(event: OneShotEvent<Result2<Unit>>) {
        // A null status from an already handled event goes to the else branch and does nothing.
        when (val status = event.getContentIfNotHandled()) {
            is Result2.Loading -> {
                showLoader()
            }

            is Result2.Success -> {
                hideLoader()
                navigateToGiftCardListFragment()
            }

            is Result2.Error -> {
                hideLoader()
                snackBarHelper.error(
                    view = binding!!.root,
                    message = status.exception.localizedMessage,
                )
            }

            else -> {} // Do nothing
        }
    }

    /**
     * Applies the API to consume passes and services associated with a gift code.
     *
     * @param passes The list of passes to be associated with the gift code and subsequently consumed.
     * @param pncServices The list of services to be associated with the gift code and subsequently consumed.
     */
    private fun confirmAssociation(
        passes: List<ZePassUIModel>,
        pncServices: List<PncGiftCodeAssociationUiModel>,
    ) {
        // List minus drops every element equal to one in the original list, so only entries the
        // listener replaced with an unequal model remain. This depends on the models' equals.
        val passesNotAssociated = updatedPasses - passes
        val pncNotAssociated = updatedPncServices - pncServices

        // Nothing changed, so the list is shown again without calling the view model.
        if (passesNotAssociated.isEmpty() && pncNotAssociated.isEmpty()) {
            navigateToGiftCardListFragment()
        } else {
            updateGiftCardZePassViewModel.updateGiftCardZePassesAndPncServicesAssociation(
                passesNotAssociated,
                pncNotAssociated,
            )
        }
    }

    /**
     * Sets the divider for RecyclerView items.
     *
     * This method applies a custom drawable as a divider between items in the RecyclerView.
     * The drawable is defined by the resource ID `R.drawable.list_divider_dark`. It configures the
     * drawable's bounds to match its intrinsic size and then sets it as the divider for the RecyclerView.
     */
    private fun setItemDivider() {
        val theme = requireContext().theme
        val drawable = ResourcesCompat.getDrawable(
            resources,
            R.drawable.list_divider_dark,
            theme,
        )

        // If the drawable cannot be resolved, the list is shown without dividers.
        drawable?.let {
            // Bounds are set to the intrinsic size so the divider is drawn at its own height.
            it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
            DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
                setDrawable(it)
                binding!!.recyclerPasses.addItemDecoration(this)
            }
        }
    }

    override fun onAssociatePassWithGiftCode(position: Int, item: ZePassUIModel) {
        // Pass items come first in the adapter, so an adapter position in that range is also the
        // pass index in updatedPasses.
        updatedPasses[position] = item
    }

    override fun onAssociatePncWithGiftCode(position: Int, item: PncGiftCodeAssociationUiModel) {
        // Adapter items list all passes first, then all services, so a service's index is its
        // adapter position minus the pass count. Example: 3 passes, position 4 gives service index
        // 1. Positions outside the service list are ignored.
        if (position - updatedPasses.size in updatedPncServices.indices) {
            updatedPncServices[position - updatedPasses.size] = item
        }
    }

    companion object {
        private const val ACTIVE_ZE_PASSES_DATA = "ACTIVE_ZE_PASSES_DATA"
        private const val ACTIVE_PNC_DATA = "ACTIVE_PNC_DATA"

        @JvmStatic
        fun newInstance() = MultiplePassesForAssociationFragment()
    }
}
