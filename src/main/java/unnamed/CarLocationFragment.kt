/*
 * Shows the current car's distance, address and last-update time, all read from the
 * carLocationResultData of an activity-scoped MapsViewModel. The view model is created in
 * onViewCreated, and its resources go through resourceCallback: loading starts a spinner and shows
 * placeholder text, success stores and shows the result, and error shows the last stored result.
 * The refresh button asks the view model for a new location for the current car's vin. Members are
 * injected in onAttach, before any other callback reads them, and the binding exists only from
 * onCreateView until onDestroyView.
 */
package unnamed

import dagger.android.support.AndroidSupportInjection
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.dacia.mydacia.one.fr.R
import com.pelderio.analytics.domain.TrackEvent
import com.pelderio.core.facade.Resource
import com.pelderio.maps.ui.features.maphome.MapsViewModel

class CarLocationFragment : Fragment() {
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var wording: Map<String, String>
    lateinit var carListCache: CarListCache
    lateinit var remoteConfig: RemoteConfig
    lateinit var mileageFormatter: MileageFormatter

    internal lateinit var landingViewModel: MapsViewModel

    /**
     * Holds the latest success value, so an error can show the previous data again. A success
     * whose data is null also clears it.
     */
    internal var lastCarLocationResult: CarLocationResult? = null

    lateinit var tracker: AnalyticsTracker

    private val resourceCallback = object : Resource.Callback<CarLocationResult> {
        override fun onError(resource: Resource<CarLocationResult>) {
            stopRefreshAnimation()
            // Loading replaced the text with the retrieving placeholder, so this puts the last
            // known values back, or the error wording if there are none.
            setCarInfos(lastCarLocationResult)
        }

        override fun onLoading(resource: Resource<CarLocationResult>) {
            startRefreshAnimation()
            binding.carDistanceMatrix.text = WordingUtils.getOrKey(wording, "generic_retrieving_data")
            binding.carAddress.text = WordingUtils.getOrKey(wording, "generic_retrieving_data")
            // The time is only refreshed when the loading resource already has data whose
            // toLatLng() is non-null.
            if (resource.data?.toLatLng() != null) {
                setLastUpdateTime(resource.data?.lastUpdateTime)
            }
        }

        override fun onSuccess(resource: Resource<CarLocationResult>) {
            val carLocationResult = resource.data
            lastCarLocationResult = carLocationResult
            stopRefreshAnimation()
            setCarInfos(lastCarLocationResult)
        }
    }

    private var _binding: CarLocationBinding? = null
    /**
     * This throws if it is used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the lateinit fields are set before
        // onViewCreated uses them.
        injectMembers()
        super.onAttach(context)
    }

    private fun initListeners() {
        binding.ivRefresh.setOnClickListener {
            // With no current car, no request is sent, but the refresh event is still tracked.
            carListCache.currentCarData.value?.also {
                landingViewModel.getFullCarLocation(it.vin, true)
            }
            tracker.trackEvent(TrackEvent.REFRESH_LOCATION)
        }
    }

    private fun setCarInfos(carLocationResult: CarLocationResult?) {
        // The distance is narrowed with toInt() and then formatted. For any missing piece, the
        // "battery_status_error" wording is used instead.
        val distance = carLocationResult?.distanceInMeter?.let {
            mileageFormatter.convertMeters(it.toInt())
        } ?: WordingUtils.getOrKey(wording, "battery_status_error")

        binding.carDistanceMatrix.text = distance
        binding.carAddress.text = carLocationResult?.address
            ?: WordingUtils.getOrKey(wording, "battery_status_error")
        setLastUpdateTime(carLocationResult?.lastUpdateTime)
    }

    private fun setLastUpdateTime(lastUpdateTime: String?) {
        val isoTime = lastUpdateTime
            ?.let { DateUtils.formatKamereonServerTime(it, wording) }
            ?: WordingUtils.getOrKey(wording, "battery_status_error")
        val title = WordingUtils.getOrKey(wording, "find_my_car_position_title")
        // The title and the time are joined by two spaces. A null time shows the error wording in
        // its place.
        val stringTitle = "$title  $isoTime"
        binding.tvCarLocationTitle.text = stringTitle
    }

    private fun startRefreshAnimation() {
        // The button stays disabled until onError or onSuccess enables it again, so a running
        // request can't be started a second time.
        binding.ivRefresh.isEnabled = false
        binding.ivRefresh.startAnimation()
    }

    private fun stopRefreshAnimation() {
        binding.ivRefresh.isEnabled = true
        binding.ivRefresh.stopAnimation()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.fragment_carlocation, null, false)
        // id of the child view being looked up, reported if it is missing
        var missingId = R.id.car_address
        // Each lookup first sets missingId, so if a view is missing, the exception names the first
        // one not found. separator1 is checked for presence but not stored.
        val carAddress = ViewUtils.findChildViewById(R.id.car_address, rootView) as AppCompatTextView?
        if (carAddress != null) {
            missingId = R.id.car_distance_matrix
            val carDistanceMatrix =
                ViewUtils.findChildViewById(R.id.car_distance_matrix, rootView) as AppCompatTextView?
            if (carDistanceMatrix != null) {
                missingId = R.id.iv_refresh
                val ivRefresh = ViewUtils.findChildViewById(R.id.iv_refresh, rootView) as AppCompatImageView?
                if (ivRefresh != null) {
                    // If the layout root is not a ConstraintLayout, this cast throws
                    // ClassCastException.
                    val root = rootView as ConstraintLayout
                    missingId = R.id.separator1
                    if (ViewUtils.findChildViewById(R.id.separator1, rootView) != null) {
                        missingId = R.id.tv_car_location_title
                        val tvCarLocationTitle =
                            ViewUtils.findChildViewById(R.id.tv_car_location_title, rootView) as AppCompatTextView?
                        if (tvCarLocationTitle != null) {
                            _binding = CarLocationBinding(
                                root,
                                carAddress,
                                carDistanceMatrix,
                                ivRefresh,
                                tvCarLocationTitle
                            )
                            return binding.root
                        }
                    }
                }
            }
        }
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps no view references once the view is destroyed.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to the activity, so every caller in that activity using this
        // provider gets the same MapsViewModel instance.
        landingViewModel = ViewModelProviders.of(
            requireActivity(),
            viewModelFactory
        ).get(MapsViewModel::class.java)

        // The observer is tied to viewLifecycleOwner, so updates arrive only while the binding
        // exists.
        landingViewModel.carLocationResultData.observe(viewLifecycleOwner) { resource ->
            resource?.handle(resourceCallback)
        }

        // Until the first resource arrives, the title shows the error wording as its time.
        setLastUpdateTime(null)
        initListeners()
    }

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }
}
