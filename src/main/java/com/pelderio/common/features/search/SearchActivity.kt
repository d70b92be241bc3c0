/*
 * Lets the user choose a place and hands it back to the calling screen as an activity result with
 * coordinates and a label. onCreate injects dependencies, binds the layout, wires the list and
 * text watcher, and observes the view model's search results. About 200 ms later it restores the
 * input, hint and origin flags from saved state or intent extras. Typed text reaches the view
 * model, whose results fill PlaceAdapter. Picking a result, "my position" or the car position
 * finishes with RESULT_OK. The location listener runs between onResume and onStop and stores the
 * latest position in the view model.
 */
package com.pelderio.common.features.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import com.dacia.mydacia.one.fr.R
import com.google.android.gms.maps.model.LatLng
import com.bradeza.googleservices.utils.MRLocationListener
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import io.reactivex.disposables.CompositeDisposable
import java.util.Locale
import javax.inject.Inject
import unnamed.ActivityInjector3 as ActivityInjector
import unnamed.AnalyticsTracker
import unnamed.AppLogger
import unnamed.BaseActivity
import io.reactivex.observers.DisposableObserver
import unnamed.ContentBinding
import androidx.databinding.DataBindingUtil
import io.reactivex.observers.DisposableCompletableObserver
import androidx.lifecycle.Observer
import unnamed.NonInstantiableBase as LocationState
import unnamed.LocationState as NewPositionState
import unnamed.OneShotEvent
import unnamed.PlaceAdapter
import unnamed.RemoteConfig
import unnamed.SearchEntity
import unnamed.SearchInfo
import unnamed.SearchResultListener
import unnamed.SnackBarHelper
import unnamed.applySchedulers
import unnamed.applySchedulersCompletable
import unnamed.forcingTopScrollAfterInsertion
import unnamed.getOrKey

/**
 * Acts as the click listener for the clear button and as the SearchResultListener that
 * PlaceAdapter calls for row taps and recent-entry deletes.
 */
class SearchActivity : BaseActivity(), View.OnClickListener, SearchResultListener {
    @Inject
    lateinit var tracker: AnalyticsTracker

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var mrLocationListenerFactory: MRLocationListener.MRLocationListenerFactory

    @Inject
    lateinit var snackBarHelper: SnackBarHelper

    /**
     * Unlike the lateinit fields, this one is created here, so onCreate can call it before
     * anything else is injected.
     */
    @Inject
    var activityInjector: ActivityInjector = ActivityInjector()

    @Inject
    lateinit var wording: Map<String, String>

    @Inject
    lateinit var remoteConfig: RemoteConfig

    private lateinit var binding: ContentBinding

    private lateinit var searchViewModel: SearchViewModel

    /**
     * Every Rx subscription started by a click goes in here, so onDestroy can drop them all at
     * once.
     */
    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    /**
     * Created in onCreate and nulled in onDestroy, so every use goes through a safe call.
     */
    private var locationListener: MRLocationListener? = null
    private val placeAdapter: PlaceAdapter by lazy { PlaceAdapter(this) }

    /**
     * Read from saved state or intent in initData and written back in onSaveInstanceState, so both
     * survive recreation.
     */
    private var isItineraryOrigin = false
    private var carLatLng: LatLng? = null

    /**
     * Kept as a field so the same observer instance is registered against the listener's event
     * LiveData.
     */
    private val locationObserver = Observer<OneShotEvent<out LocationState>>(::handleLocationEvent)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before the view model lookup below, which reads the lateinit viewModelFactory
        // and would throw if it were still unset.
        activityInjector.injectMembers(this)
        super.onCreate(savedInstanceState)

        searchViewModel = ViewModelProvider(this, viewModelFactory).get(SearchViewModel::class.java)
        binding = DataBindingUtil.setContentView<ContentBinding>(this, R.layout.activity_map_search)
        binding.progressBar.visibility = View.GONE
        initViews()
        subscribeUi()
        // Input is restored after the text watcher from initViews is attached, so restoring three
        // or more characters re-runs the search.
        Handler().postDelayed(Runnable { initDataIfCreated(savedInstanceState) }, 200)

        locationListener = mrLocationListenerFactory.create(this)
        locationListener?.getLocationEventData()?.observe(this, locationObserver)
    }

    private fun handleLocationEvent(oneShotEvent: OneShotEvent<out LocationState>) {
        // Only NewPositionState content is acted on; any other state, or no content, is ignored.
        val content = oneShotEvent.contentIfNotHandled
        if (content is NewPositionState) {
            handleNewPosition(content)
        }
    }

    private fun handleNewPosition(newPositionState: NewPositionState) {
        val lastLatLng = LatLng(newPositionState.location.latitude, newPositionState.location.longitude)
        searchViewModel.lastLocation = lastLatLng
        // Listening stops after the first fix, so lastLocation keeps that position until the
        // listener is connected again by onResume or requestAndConnect.
        locationListener?.disconnectListener()
    }

    private fun initData(savedInstanceState: Bundle?) {
        // Each getter prefers a value saved in the bundle and falls back to the launching intent's
        // extras.
        val input: String? = getInputExtra(savedInstanceState)
        val hint: String? = getHint(savedInstanceState)
        if (hint != null) {
            binding.inputText.hint = hint
        } else {
            // With no hint from either source, the hint comes from wording and is null if that key
            // is missing.
            binding.inputText.hint = wording.get("srp_departure_placeholder")
        }
        isItineraryOrigin = getIsItineraryOrigin(savedInstanceState)

        // The position shortcuts are only offered when this screen picks an itinerary origin.
        if (isItineraryOrigin) {
            carLatLng = getCarLatLng(savedInstanceState)
            initMyLocationButtons(carLatLng)
        }

        if (input != null) {
            // setText fires the text watcher, so the view model receives this input through the
            // same length check as typed text.
            binding.inputText.setText(input)
        } else {
            searchViewModel.clearConstraint()
        }
    }

    private fun initMyLocationButtons(carLatLng: LatLng?) {
        // The "my position" row is always shown here, while the car row and its group only appear
        // when a car position is known.
        binding.secondaryList.container.setVisibility(View.VISIBLE)
        binding.secondaryList.primaryText.text = getOrKey(wording, "navigation_my_position")
        binding.secondaryList.icon.setImageResource(R.drawable.ic_my_position)
        binding.secondaryList.container.setOnClickListener { v -> onMyPositionClick(this, v) }
        if (carLatLng != null) {
            binding.primaryList.primaryText.text = getOrKey(wording, "navigation_my_car_position")
            binding.primaryList.icon.setImageResource(R.drawable.ic_small_city_car)
            binding.group.setVisibility(View.VISIBLE)
            binding.primaryList.container.setOnClickListener { v -> onCarPositionClick(this, carLatLng, v) }
        }
    }

    private fun getCarLatLng(savedInstanceState: Bundle?): LatLng? {
        // onSaveInstanceState always writes this key, even as null, so after recreation a missing
        // car position stays null and the intent is not consulted again.
        return if (savedInstanceState != null && savedInstanceState.containsKey(SAVED_CAR_LAT_LNG)) {
            // API 33 and up uses the typed lookup; older releases use the untyped call, and the
            // safe cast turns a value of another type into null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedInstanceState.getParcelable(SAVED_CAR_LAT_LNG, LatLng::class.java)
            } else {
                @Suppress("DEPRECATION")
                savedInstanceState.getParcelable(SAVED_CAR_LAT_LNG) as? LatLng
            }
        } else {
            intent?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelableExtra(CAR_LAT_LNG, LatLng::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelableExtra(CAR_LAT_LNG) as? LatLng
                }
            }
        }
    }

    private fun getIsItineraryOrigin(savedInstanceState: Bundle?): Boolean {
        val res: Boolean? = if (savedInstanceState != null && savedInstanceState.containsKey(SAVED_IS_ITINERARY_ORIGIN)) {
            savedInstanceState.getBoolean(SAVED_IS_ITINERARY_ORIGIN)
        } else {
            // The intent default is false, so res is only null when there is no intent at all.
            intent?.getBooleanExtra(ARG_IS_ITINERARY_ORIGIN, false)
        }
        return res != null && res
    }

    private fun getHint(savedInstanceState: Bundle?): String? {
        return if (savedInstanceState != null && savedInstanceState.containsKey(SAVED_HINT_TEXT)) {
            savedInstanceState.getString(SAVED_HINT_TEXT)
        } else {
            intent?.getStringExtra(ARG_EXTRA_HINT_TEXT)
        }
    }

    /**
     * Same bundle-first order as getHint; null when neither source has the text.
     */
    private fun getInputExtra(savedInstanceState: Bundle?) =
        if (savedInstanceState != null && savedInstanceState.containsKey(SAVED_INPUT_TEXT)) {
            savedInstanceState.getString(SAVED_INPUT_TEXT)
        } else {
            intent?.getStringExtra(INPUT_EXTRA_ARG)
        }

    private fun initViews() {
        binding.backButton.setOnClickListener { v -> onBackClick(this, v) }

        binding.recyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = placeAdapter
        // Applies the list extension forcingTopScrollAfterInsertion to the place list.
        binding.recyclerView.forcingTopScrollAfterInsertion()
        // Clear button taps go to onClick, which empties the field.
        binding.clearButton.setOnClickListener(this)

        val textWatcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                val string: String = s.toString().trim()
                // Only trimmed input of 3 or more characters starts a query. For example, " ab "
                // trims to "ab" (2 chars), and shorter input or clearing the field clears the
                // constraint.
                if (string.length >= 3) {
                    searchViewModel.onInputStateChanged(string)
                } else {
                    searchViewModel.clearConstraint()
                }
            }
        }
        searchViewModel.onInputStateChanged()
        binding.inputText.addTextChangedListener(textWatcher)
        binding.inputText.requestFocus()
    }

    private fun initDataIfCreated(savedInstanceState: Bundle?) {
        // A runnable that fires after the activity is destroyed sees DESTROYED, which is below
        // CREATED, so initData is skipped.
        if (this.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            initData(savedInstanceState)
        }
    }

    private fun subscribeUi() {
        val hasConstraint = searchViewModel.hasConstraint

        // A null value hides the clear button, just as false does.
        hasConstraint.observe(this) { needToShowClearBtn: Boolean? ->
            binding.clearButton.visibility = if (needToShowClearBtn == true) View.VISIBLE else View.GONE
        }

        searchViewModel.searchUiModelsRes.observe(this, object : Observer<Resource<List<SearchInfo>>?> {
            override fun onChanged(resource: Resource<List<SearchInfo>>?) {
                // Null, null-data and empty-list resources all empty the adapter; for example a
                // Resource whose data is an empty list clears the rows.
                when {
                    resource == null -> placeAdapter.clear()

                    !resource.data.isNullOrEmpty() -> placeAdapter.setData(resource.data)

                    else -> placeAdapter.clear()
                }
                // Errors are logged separately from the data above, so a resource that carries
                // both rows and a throwable shows the rows and logs the error.
                when (val throwable = resource?.throwable) {
                    is Resource.MultiThrowableException -> {
                        // Each throwable inside a multi-error is logged on its own at DEBUG level.
                        for (t in throwable.throwables) {
                            AppLogger.log(Log.DEBUG, t)
                        }
                    }

                    null -> {
                        // no handling required
                    }

                    else -> {
                        AppLogger.log(Log.DEBUG, throwable)
                    }
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results for request code 5479 go only to the location listener, as a bare result code;
        // any other request goes to the base class.
        if (requestCode == 5479) {
            locationListener?.onGpsActivationRequestResult(resultCode)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        // The cancel result is set before finishing so the caller gets RESULT_CANCELED; the back
        // button goes through here as well.
        setResult(Activity.RESULT_CANCELED)
        super.onBackPressed()
    }

    override fun onClick(view: View) {
        val id = view.id
        if (id == R.id.clearButton) {
            // Emptying the field triggers the text watcher, which clears the view model constraint
            // and so hides the clear button.
            binding.inputText.setText("")
        }
    }

    override fun onDeleteIconClick(pos: Int, recentUiModel: SearchInfo.Recent) {
        compositeDisposable.add(
            searchViewModel.deleteRecentModel(recentUiModel)
                .compose(applySchedulersCompletable())
                .subscribeWith(object : DisposableCompletableObserver() {
                    override fun onComplete() {
                        // The row is only removed and announced when the item is still in the
                        // list; pos must still be its index when the delete completes.
                        if (placeAdapter.data.remove(recentUiModel)) {
                            placeAdapter.notifyItemRemoved(pos)
                        }
                    }

                    override fun onError(ex: Throwable) {
                        // On failure the list stays unchanged and only a snackbar is shown.
                        snackBarHelper.error(binding.root, "Error during database delete.")
                    }
                })
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes any pending delete or place lookup so their callbacks cannot reach the views or
        // finish the activity after destroy.
        compositeDisposable.clear()
        locationListener = null
    }

    override fun onPlaceClick(clickedModel: SearchInfo) {
        compositeDisposable.add(
            searchViewModel.getUiModelAction(clickedModel)
                .compose(applySchedulers())
                .subscribeWith(
                    object : DisposableObserver<Resource<SearchEntity>>() {
                        override fun onComplete() {
                            binding.progressBar.visibility = View.GONE
                        }

                        // A failed stream, unlike an ERROR resource, ends the screen with result
                        // code 3 and the throwable's message as an extra.
                        override fun onError(throwable: Throwable) {
                            binding.progressBar.visibility = View.GONE
                            val intent = Intent()
                            intent.putExtra(ERROR_MESSAGE_ARG, throwable.message)
                            setResult(3, intent)
                            finish()
                        }

                        override fun onNext(result: Resource<SearchEntity>) {
                            // The progress bar is visible only while a LOADING resource is the
                            // latest emission.
                            binding.progressBar.visibility =
                                if (result.status == Status.LOADING) View.VISIBLE else View.GONE
                            val resource: SearchEntity? = result.data
                            // SUCCESS with no data neither finishes nor shows an error, so the
                            // user stays on the list.
                            if (result.status == Status.SUCCESS && resource != null) {
                                val intent = Intent()
                                intent.putExtra(LATLNG_EXTRA_ARG, LatLng(resource.latitude, resource.longitude))
                                intent.putExtra(PRIMARY_TEXT, resource.primaryText)
                                intent.putExtra(GOOGLE_PLACE_ID, resource.googlePlaceId)
                                setResult(Activity.RESULT_OK, intent)
                                finish()
                            } else if (result.status == Status.ERROR && result.throwable != null) {
                                snackBarHelper.error(binding.root, getOrKey(wording, "navigation_address_error"))
                            }
                        }
                    })
        )
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Permission results go to the base class first, then to the location listener, which may
        // be null after onDestroy.
        locationListener?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        // Pairs with disconnectListener in onStop, so position updates only arrive while the
        // screen is in the foreground.
        locationListener?.connectListener()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // These four values are the ones the getters read back in initData after recreation.
        outState.putString(SAVED_INPUT_TEXT, binding.inputText.text.toString())
        outState.putString(SAVED_HINT_TEXT, binding.inputText.hint.toString())
        outState.putBoolean(SAVED_IS_ITINERARY_ORIGIN, isItineraryOrigin)
        outState.putParcelable(SAVED_CAR_LAT_LNG, carLatLng)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        tracker.screenView("nav | destination selection", "Navigation".lowercase(Locale.getDefault()))
    }

    override fun onStop() {
        super.onStop()
        locationListener?.disconnectListener()
    }

    companion object {
        /**
         * Public keys are shared with callers: buildIntent writes the launch extras, and the
         * result intents carry the lat-lng, primary text, place id and error message.
         */
        const val ARG_IS_ITINERARY_ORIGIN: String = "com:renault:navigation:is-itinerary-origin"
        const val CAR_LAT_LNG: String = "com:renault:navigation:car-lat-lng"
        const val LATLNG_EXTRA_ARG: String = "com:renault:navigation:lat-lng"
        const val INPUT_EXTRA_ARG: String = "com:renault:navigation:input-extra-arg"
        const val ARG_EXTRA_HINT_TEXT: String = "com:renault:navigation:hint-extra-arg"
        const val ERROR_MESSAGE_ARG: String = "com:renault:navigation:error-msg"
        const val PRIMARY_TEXT: String = "com:renault:navigation:primary-text"
        const val GOOGLE_PLACE_ID: String = "com:renault:navigation:google-place-id"

        /**
         * Keys used only for this activity's own saved-state bundle.
         */
        private val SAVED_INPUT_TEXT = "com:renault:navigation:saved-input-text"
        private val SAVED_HINT_TEXT = "com:renault:navigation:saved-hint-text"
        private val SAVED_CAR_LAT_LNG = "com:renault:navigation:saved-car-lat-lng"
        private val SAVED_IS_ITINERARY_ORIGIN = "com:renault:navigation:saved-is-itinerary-origin"

        @JvmStatic
        fun buildIntent(context: Context, inputExtraArg: String?, hint: String?, isItineraryOrigin: Boolean = false,
                        carLatLng: LatLng? = null): Intent {
            val intent = Intent(context, SearchActivity::class.java)
            intent.putExtra(INPUT_EXTRA_ARG, inputExtraArg)
            intent.putExtra(ARG_EXTRA_HINT_TEXT, hint)
            intent.putExtra(ARG_IS_ITINERARY_ORIGIN, isItineraryOrigin)
            intent.putExtra(CAR_LAT_LNG, carLatLng)
            return intent
        }

        /**
         * The companion helpers take the activity explicitly and are called from the click lambdas
         * set up in initViews and initMyLocationButtons.
         */
        private fun onBackClick(activity: SearchActivity, v: View) {
            activity.onBackPressed()
        }

        private fun onMyPositionClick(activity: SearchActivity, v: View) {
            val lastLatLng = activity.searchViewModel.lastLocation
            // If no position has arrived yet, location is requested and the screen stays open; a
            // later fix only stores lastLocation, so the user must tap the row again.
            if (lastLatLng != null) {
                val intent = Intent()
                intent.putExtra(LATLNG_EXTRA_ARG, lastLatLng)
                intent.putExtra(PRIMARY_TEXT, getOrKey(activity.wording, "navigation_my_position"))
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            } else {
                activity.locationListener?.requestAndConnect()
            }
        }

        private fun onCarPositionClick(activity: SearchActivity, lastCarLatLng: LatLng, v: View) {
            // The car position given at launch is returned as it is, labelled with the
            // "navigation_my_car_position" wording.
            val intent = Intent()
            intent.putExtra(LATLNG_EXTRA_ARG, lastCarLatLng)
            intent.putExtra(PRIMARY_TEXT, getOrKey(activity.wording, "navigation_my_car_position"))
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
        }
    }
}
