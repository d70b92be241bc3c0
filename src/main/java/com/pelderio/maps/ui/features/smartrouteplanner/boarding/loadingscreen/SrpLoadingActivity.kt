/*
 * Shows a waiting screen while a route is computed, then either opens the itinerary screen or
 * hands an error back to the caller. onCreate injects dependencies, reads the planner parameters,
 * origin and destination from the launching intent and the current car from the cache. If any of
 * these is missing, the screen finishes at once with a generic error. Otherwise it subscribes to
 * the view model's route state before starting the request. A success forwards the route and
 * parameters to ItineraryActivity, and an error is returned through setResult.
 */
package com.pelderio.maps.ui.features.smartrouteplanner.boarding.loadingscreen

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.dacia.mydacia.one.fr.R
import com.google.android.gms.maps.model.LatLng
import com.pelderio.core.errorhandle.ErrorDisplayHandler
import com.pelderio.core.models.Car
import com.pelderio.maps.ui.features.smartrouteplanner.boarding.itinerary.ItineraryActivity
import com.pelderio.maps.ui.model.SrpParameters

import javax.inject.Inject

import renault.glue.kamareon.data.errorhandling.benomad.BenomadErrorEnum

import unnamed.BaseActivity
import unnamed.CarListCache
import dagger.android.AndroidInjection
import unnamed.Preferences
import unnamed.RemoteConfig
import unnamed.WordingUtils

class SrpLoadingActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var wording: Map<String, String>

    @Inject
    lateinit var prefs: Preferences

    @Inject
    lateinit var carListCache: CarListCache

    @Inject
    lateinit var remoteConfig: RemoteConfig

    private lateinit var viewModel: SrpLoadingViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first so that viewModelFactory and the other lateinit fields are set
        // before they are read below; reading them earlier would throw
        // UninitializedPropertyAccessException.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_srp_loading)

        viewModel = ViewModelProviders.of(this, viewModelFactory)[SrpLoadingViewModel::class.java]

        // Each extra is cast with as?, so an extra that is missing or of another type becomes null
        // instead of throwing.
        val parameter = intent.getParcelableExtra<Parcelable>(PARAMETERS_KEY) as? SrpParameters
        val origin = intent.getParcelableExtra<Parcelable>(ORIGIN_KEY) as? LatLng
        val destination = intent.getParcelableExtra<Parcelable>(DESTINATION_KEY) as? LatLng
        val car = carListCache.currentCar

        // All four values are required; if any one is null, no request is made.
        if (parameter != null && origin != null && destination != null && car != null) {
            retrieveRoute(car, origin, destination, parameter)
        } else {
            onError(BenomadErrorEnum.GENERIC)
        }

        // These lines still run after onError has called finish, because finish only schedules the
        // close.
        findViewById<TextView>(R.id.text).text = WordingUtils.getOrKey(wording, "srp_loading_message")
        findViewById<ImageView>(R.id.close_imageview).setOnClickListener { finish() }
    }

    override fun onStart() {
        super.onStart()
        // Tracking runs on every start, so returning to this screen records the view again.
        viewModel.trackScreenLoadingItinerary()
    }

    private fun retrieveRoute(car: Car, o: LatLng, d: LatLng, p: SrpParameters) {
        // The observer is tied to this activity's lifecycle and is registered before the request
        // starts, so it receives the latest posted state once the activity is started.
        viewModel.routeLiveData.observe(this) {
            when (it) {
                is RouteState.RouteLoading -> {
                    // Nothing to update while the route is loading.
                }
                is RouteState.RouteSuccess -> {
                    val intent = Intent(this@SrpLoadingActivity, ItineraryActivity::class.java)
                    intent.putExtra(EXTRA_ITINERARY, it.route)
                    intent.putExtra(EXTRA_PARAMETER, p)
                    startActivity(intent)
                    // Finishing here keeps the loading screen out of the back stack behind the
                    // itinerary.
                    finish()
                }
                is RouteState.RouteError -> onError(it.error)
            }
        }

        viewModel.retrieveRoute(car, o, d, p)
    }

    /**
     * The caller can read the error under EXTRA_BENOMAD_ERROR when the result code is
     * ERROR_RESULT_CODE; the close button and the success path set no result, so the result stays
     * RESULT_CANCELED.
     */
    private fun onError(error: ErrorDisplayHandler) {
        val result = Intent()
        result.putExtra(EXTRA_BENOMAD_ERROR, error)
        setResult(ERROR_RESULT_CODE, result)
        finish()
    }

    companion object {

        private const val ERROR_RESULT_CODE = 35505

        /**
         * Keys the launching code must use for the three extras that onCreate requires.
         */
        const val PARAMETERS_KEY = "parameters_key"
        const val ORIGIN_KEY = "origin_latlng_key"
        const val DESTINATION_KEY = "destination_latlng_key"

        const val EXTRA_ITINERARY = "Itinerary"
        const val EXTRA_PARAMETER = "Parameter"
        const val EXTRA_BENOMAD_ERROR = "benomad_error_handler"
    }
}
