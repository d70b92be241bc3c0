/*
 * Lets the user pick a dealer from the base picker list, saves it as the favorite dealer, and
 * hands it back to the activity that launched this screen. A pick asks the view model to store the
 * dealer and fetch its opening hours while the loader is shown. The view model's result LiveData,
 * observed from onViewCreated, then either finishes the host activity with RESULT_OK and the
 * dealer, or shows an error banner and hides the loader. The view model is created in onCreate,
 * which runs before onViewCreated and any pick, so both can use it.
 */
package com.pelderio.help.ui.feature.pickdealer

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import com.pelderio.common.features.map.dealer.model.DealerUiModelMap
import com.pelderio.common.features.pickdealer.BasePickDealerFragment
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import com.pelderio.core.getOrKey
import unnamed.getProviderResource

class FavoritePickDealerFragment : BasePickDealerFragment() {

    private lateinit var favoriteDealerViewModel: FavoritePickDealerViewModel

    override fun onDealerPicked(newDealer: DealerUiModelMap) {
        // The device's clock setting is passed so that the opening hours in the returned model use
        // 12- or 24-hour times.
        favoriteDealerViewModel.storeNewFavoriteDealerAndRetrieveOpeningHours(newDealer, DateFormat.is24HourFormat(context))
        binding.loader.visibility = View.VISIBLE
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initDealerList(null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        favoriteDealerViewModel = getProviderResource(this, viewModelFactory)
            .provider.get(FavoritePickDealerViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        favoriteDealerViewModel.storeFavoriteDealerResultLiveData.observe(viewLifecycleOwner) { result: Resource<DealerUiModelMap> ->
            when (result.status) {
                Status.SUCCESS -> handleStoreFavoriteDealerSuccess(result.data)
                // Hiding the loader on error lets the user try another pick.
                Status.ERROR -> {
                    snackbarHelper.error(binding.root, wording.getOrKey("banner_title_oups"))
                    binding.loader.visibility = View.GONE
                }
                else -> { /* no-op */ }
            }
        }
    }

    private fun handleStoreFavoriteDealerSuccess(newFavoriteDealerModel: DealerUiModelMap?) {
        binding.loader.visibility = View.GONE
        with(requireActivity()) {
            // The caller reads the new favorite from the result intent under KEY_NEW_DEALER. The
            // extra is null if the success Resource carried no data.
            setResult(Activity.RESULT_OK, Intent().putExtra(PickFavoriteDealerActivity.KEY_NEW_DEALER, newFavoriteDealerModel))
            finish()
        }
    }
}
