/*
 * Shows two offer carousels, one for the user and one for the car, each driven by its own
 * OffersListInitializer. onCreateView inflates the binding, passes the OFFER_VIN argument to the
 * view model, and builds the adapters and initializers. onViewCreated then starts observing the
 * view model's LiveData streams. Each response marks its initializer as loaded, and initScreen
 * redraws only once both are loaded, choosing between the no-offers view and the scroll view.
 * Tapping an offer opens OfferDetailsActivity with that offer's id.
 */
package com.bradeza.offers.ui.features.myoffers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.dacia.mydacia.one.fr.R
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import androidx.databinding.DataBindingUtil
import dagger.android.support.AndroidSupportInjection
import unnamed.OfferAdapter
import unnamed.OfferDetailsBinding
import unnamed.OffersUiModel

class OffersFragment : Fragment() {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel by viewModels<OfferViewModel> { viewModelFactory }

    private var _binding: OfferDetailsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    private lateinit var offersListInitializerCar: OffersListInitializer
    private lateinit var offersListInitializerUser: OffersListInitializer
    private lateinit var adapterUser: OfferAdapter
    private lateinit var adapterCar: OfferAdapter

    /**
     * A null VIN marks the car list as loaded with an error, so initScreen does not wait for car
     * offers that will not arrive. A non-null VIN changes nothing here.
     */
    private fun handleCarResource(resource: String?) {
        if (resource == null) {
            offersListInitializerCar.setError(null)
            initScreen()
        }
    }

    private fun handleOffersResponse(
        response: Resource<out List<OffersUiModel?>?>?,
        offersListInitializer: OffersListInitializer
    ) {
        val status = response?.status
        if (status != null) {
            when (status) {
                // A SUCCESS with null or empty data still marks the list loaded, but as an error
                // with an empty list.
                Status.SUCCESS -> offersListInitializer.setOffersData(response.data?.filterNotNull())
                // LOADING only shows the progress bar and leaves the loaded flag unchanged.
                Status.LOADING -> showDialog(true)
                Status.ERROR -> offersListInitializer.setError(response.type)
                else -> {}
            }
        } else {
            // A null response or status counts as an error with no message, so the screen can
            // still finish rendering.
            offersListInitializer.setError(null)
        }
        initScreen()
    }

    private fun showDialog(showDialog: Boolean) {
        binding.progressBar.isVisible = showDialog
    }

    private fun initScreen() {
        // Example: user SUCCESS with 2 offers and car ERROR gives both lists loaded. The scroll
        // view then shows only the "for me" title and picker, and the car section stays hidden.
        if(offersListInitializerUser.isOffersLoaded.get() && offersListInitializerCar.isOffersLoaded.get()) {
            val hasOfferForUser = !offersListInitializerUser.listOffers.isNullOrEmpty()
            val hasOfferForCar = !offersListInitializerCar.listOffers.isNullOrEmpty()
            val hasNoOffer = !hasOfferForUser && !hasOfferForCar
            binding.noOffersView.isVisible = hasNoOffer
            binding.offersScrollView.isVisible = !hasNoOffer
            binding.carOffersForMe.isVisible = hasOfferForUser
            binding.offerPickerUser.isVisible = hasOfferForUser
            binding.carOffersForMyCar.isVisible = hasOfferForCar
            binding.offerPickerVehicle.isVisible = hasOfferForCar

            val wordings = viewModel.getOffersWording()
            binding.actionText.text = wordings.titleNoOffers
            binding.carOffersForMe.text = wordings.titleCarOffersForMe
            binding.carOffersForMyCar.text = wordings.titleCarOffersForMyCar
            showDialog(false)
            // Clears the car list and its loaded flag after rendering, so later renders wait for a
            // fresh car response.
            offersListInitializerCar.init()
        }
    }

    private fun observeOffersResults() {
        // Each stream routes to the initializer for its own section; sharing one initializer would
        // mix the user and car lists.
        viewModel.retrieveUserOffersResult().observe(viewLifecycleOwner) { response ->
            val offersListInitializer = offersListInitializerUser
            handleOffersResponse(response, offersListInitializer)
        }

        viewModel.getVin().observe(viewLifecycleOwner) { response ->
            handleCarResource(response)
        }

        viewModel.putVinToRetrieveCarOffers().observe(viewLifecycleOwner) { response ->
            val offersListInitializer = offersListInitializerCar
            handleOffersResponse(response, offersListInitializer)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_offers, container, false, null) as OfferDetailsBinding
        // requireArguments throws if the fragment was created without arguments, but the VIN
        // string itself may be null.
        viewModel.setVin(requireArguments().getString("OFFER_VIN"))

        // Both adapters send item clicks to launchOfferDetails with the offer id.
        adapterUser = OfferAdapter(::launchOfferDetails)
        adapterCar = OfferAdapter(::launchOfferDetails)

        offersListInitializerUser = OffersListInitializer(binding.offerPickerUser, adapterUser)
        offersListInitializerCar = OffersListInitializer(binding.offerPickerVehicle, adapterCar)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeOffersResults()
        // Does nothing unless both initializers already report loaded at this point.
        initScreen()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    fun launchOfferDetails(offerId: String) {
        val intent: Intent = Intent(context, OfferDetailsActivity::class.java)
        intent.putExtra("id", offerId)
        startActivity(intent)
    }

    companion object {
        @JvmStatic
        fun newInstance() = OffersFragment()
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory is set before the viewModels
        // delegate first reads it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}
