/*
 * Lets the user pick a favorite dealer from the inherited dealer list and returns the choice to
 * the launching activity. A pick goes to the ViewModel, which stores it and fetches opening hours
 * while this fragment shows its loader. The fragment then reacts to the ViewModel's result
 * LiveData: on error it shows a snackbar and stays open, and on success it sets RESULT_OK with the
 * dealer and finishes the activity.
 */
package com.pelderio.maintenance.feature.maintenanceFavoriteDealer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import com.pelderio.common.features.map.dealer.model.DealerUiModelMap
import com.pelderio.common.features.pickdealer.BasePickDealerFragment
import com.pelderio.core.facade.Status
import javax.inject.Inject
import unnamed.SnackBarHelper
import unnamed.ViewModelProviderResources

class MaintenanceCalendarFavoritePickDealerFragment : BasePickDealerFragment() {
    private lateinit var favoriteDealerViewModel: MaintenanceCalendarFavoritePickDealerViewModel

    @Inject
    lateinit var snackBarHelper: SnackBarHelper

    override fun onAttach(context: Context) {
        // Injects before super.onAttach so the injected fields, including the factory read in
        // onCreate, are set before any later lifecycle step uses them.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        favoriteDealerViewModel =
            ViewModelProviderResources.getProviderResource(this, viewModelFactory).provider.get(
                MaintenanceCalendarFavoritePickDealerViewModel::class.java
            )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initDealerList(null)
    }

    override fun onDealerPicked(newDealer: DealerUiModelMap) {
        // Passes the device's 12/24-hour setting so the fetched opening hours are formatted to
        // match it.
        favoriteDealerViewModel.storeNewFavoriteDealerAndRetrieveOpeningHours(
            newDealer,
            DateFormat.is24HourFormat(context)
        )
        // The ViewModel posts no loading state, so the loader is shown here and hidden again by
        // the ERROR and SUCCESS branches.
        binding.loadingView.visibility = View.VISIBLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed. Statuses
        // other than ERROR and SUCCESS leave the screen unchanged.
        favoriteDealerViewModel.storeFavoriteDealerResultLiveData.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                Status.ERROR -> {
                    snackBarHelper.error(
                        binding.root,
                        favoriteDealerViewModel.pickFavoriteDealerWording.bannerTitleOups
                    )
                    binding.loadingView.visibility = View.GONE
                }
                Status.SUCCESS -> {
                    handleStoreFavoriteDealerSuccess(result.data)
                }
                else -> {
                    /* Nothing */
                }
            }
        }
    }

    private fun handleStoreFavoriteDealerSuccess(dealer: DealerUiModelMap?) {
        binding.loadingView.visibility = View.GONE
        val currentActivity = requireActivity()
        // Copies the requestCode extra from the launching intent (0 if absent) so the caller can
        // match this result to its request, and puts the picked dealer under keyNewDealer.
        currentActivity.setResult(
            Activity.RESULT_OK,
            Intent().putExtra(
                "requestCode",
                currentActivity.intent.getIntExtra("requestCode", 0)
            ).putExtra("keyNewDealer", dealer)
        )
        currentActivity.finish()
    }
}
