package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.model.LatLng
import com.pelderio.core.facade.Resource
import com.pelderio.maps.domain.model.PinnedPosition
import com.pelderio.maps.ui.features.maphome.MapsViewModel
import com.pelderio.maps.ui.features.pinmycar.CameraStatus
import com.pelderio.maps.ui.features.pinmycar.SharedMapPinMyCarViewModel
import dagger.android.support.AndroidSupportInjection

/**
 * The pin-my-car sheet of the map (tag "pin_my_car_tag"): the pinned parking position's address and
 * walking distance from the phone, or, with nothing pinned, the place at the map's centre and a
 * button that pins the car there. Moving or deleting a pin goes through the map's speed dial (the
 * reset and delete dialogs).
 */
class PinMyCarFragment : Fragment() {
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var wording: Map<String, String>

    private lateinit var pinMyCarViewModel: SharedMapPinMyCarViewModel
    private lateinit var mapsViewModel: MapsViewModel

    private var _binding: FragmentPinMyCarBinding? = null

    /** The pinned position last read; null with nothing pinned. */
    private var pinnedPosition: LatLng? = null

    /** Valid between onCreateView and onDestroyView. */
    private val binding get() = _binding!!

    private val detailsCallback = object : Resource.Callback<PinMyCarDetailsUI> {
        override fun onLoading(resource: Resource<PinMyCarDetailsUI>) = showLoading(true)

        override fun onSuccess(resource: Resource<PinMyCarDetailsUI>) {
            showLoading(false)
            binding.secondText.text = resource.data?.address
            binding.thirdText.text = resource.data?.distance
        }

        override fun onError(resource: Resource<PinMyCarDetailsUI>) {
            showLoading(false)
            binding.secondText.text = WordingUtils.getOrKey(wording, "generic_technical_error")
            binding.thirdText.text = null
        }
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Activity scope: the map and its dialogs share these view models.
        pinMyCarViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[SharedMapPinMyCarViewModel::class.java]
        mapsViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[MapsViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPinMyCarBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.firstText.text = WordingUtils.getOrKey(wording, "pin_my_car_title")
        binding.fab.setOnClickListener {
            pinMyCarViewModel.getPinMyCarGeoLiveData().value?.let {
                pinMyCarViewModel.savePosition(PinnedPosition(it.destination, binding.secondText.text?.toString()))
            }
        }
        // The last pinned position read (the map reads it first): the button shows only with none.
        pinMyCarViewModel.pinnedPosFromDbLiveData.observe(viewLifecycleOwner) { event ->
            pinnedPosition = event.peekContent().data?.position
            binding.fab.visibility = if (pinnedPosition == null) View.VISIBLE else View.GONE
            requestDetails(pinnedPosition)
        }
        // A phone position that comes after the sheet opened gives the distance (and, with nothing
        // pinned, the place to pin).
        mapsViewModel.origin.observe(viewLifecycleOwner) { requestDetails(pinnedPosition) }
        pinMyCarViewModel.pinMyCarDetailsLiveData.observe(viewLifecycleOwner) { it?.handle(detailsCallback) }
    }

    /** Details of the pinned position, else of the map's last centre, else of the phone's position. */
    private fun requestDetails(pinned: LatLng?) {
        val origin = mapsViewModel.origin.value
        val destination = pinned ?: pinMyCarViewModel.getPinMyCarGeoLiveData().value?.destination ?: origin ?: return
        pinMyCarViewModel.getPinMyCarGeoLiveData().value =
            PinMyCarGeoUI(CameraStatus.CAMERA_MOVEMENT_ENDED, origin ?: destination, destination)
    }

    private fun showLoading(loading: Boolean) {
        binding.animationView.visibility = if (loading) View.VISIBLE else View.GONE
        binding.contentLayout.visibility = if (loading) View.INVISIBLE else View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
