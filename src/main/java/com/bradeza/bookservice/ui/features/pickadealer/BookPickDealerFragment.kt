/*
 * Dealer-picking screen in the book-a-service flow, built on BasePickDealerFragment. onCreate
 * fetches the shared BookServiceViewModel, so it must run before onViewCreated or onDealerPicked
 * touch it. Once the view exists, the view model's common UI data supplies the origin dealer id
 * that seeds the dealer list. Back presses clear the chosen dealer before notifying the view
 * model, and a picked dealer is saved and then decides the next screen.
 */
package com.bradeza.bookservice.ui.features.pickadealer

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import com.dacia.mydacia.one.fr.R
import com.bradeza.bookservice.ui.features.common.BookServiceViewModel
import com.bradeza.bookservice.ui.features.common.model.BookServiceCommonUi
import com.pelderio.analytics.ScreenView
import com.pelderio.common.features.map.dealer.model.DealerUiModelMap
import com.pelderio.common.features.pickdealer.BasePickDealerFragment
import unnamed.ViewModelProviderResources

class BookPickDealerFragment : BasePickDealerFragment() {

    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var bookServiceViewModel: BookServiceViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bookServiceViewModel = ViewModelProviderResources.getProviderResource(this, viewModelFactory)
            .provider
            .get(BookServiceViewModel::class.java)
    }

    override fun onDealerPicked(newDealer: DealerUiModelMap) {
        bookServiceViewModel.saveDealer(newDealer)
        // With service options the flow goes to service choice; without them it goes straight to
        // the operations page.
        if (bookServiceViewModel.bookServiceAppointment.hasServiceOptionAvailable()) {
            findNavController().navigate(
                R.id.action_bookServiceDealerSelector_to_serviceChoiceFragment
            )
        } else {
            findNavController().navigate(
                R.id.action_pickADealer_to_operationsPage
            )
        }
    }

    override fun onResume() {
        super.onResume()
        tracker.screenView(ScreenView.BOOK_A_SERVICE_PICK_DEALER)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to viewLifecycleOwner, so the observer is dropped with the view and registered
        // again on each onViewCreated; every emission re-initialises the dealer list.
        bookServiceViewModel.bookServiceCommonUiLiveData
            .observe(
                viewLifecycleOwner,
                ::handleCommonUi
            )

        // Enabled from the start and tied to the view lifecycle, so it takes over back presses
        // only while the view exists, and the default back handling does not run.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // The dealer is cleared before backPressed, so the view model no longer holds
                    // it when it reacts.
                    bookServiceViewModel.resetDealer()
                    bookServiceViewModel.backPressed()
                }
            })
    }

    private fun handleCommonUi(bookServiceCommonUi: BookServiceCommonUi) {
        initDealerList(bookServiceCommonUi.originDealerId)
    }
}
