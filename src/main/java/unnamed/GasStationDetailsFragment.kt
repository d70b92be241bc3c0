/*
 * Shows the distance, name, address and opening hours of a gas station picked on the map.
 * Injection runs in onAttach, and onCreate takes a MapsViewModel scoped to the host activity. The
 * view binding exists only between onCreateView and onDestroyView. onViewCreated observes the
 * selected place and pushes gas entries into the views.
 */
package unnamed

import androidx.lifecycle.Observer
import dagger.android.support.AndroidSupportInjection
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.pelderio.maps.ui.features.maphome.MapsViewModel
import javax.inject.Inject

class GasStationDetailsFragment : Fragment() {
    private var binding: SectionBinding? = null
    /**
     * Throws if read while binding is null, that is, before onCreateView or after onDestroyView.
     */
    private val nonNullBinding: SectionBinding get() = binding!!

    @Inject
    lateinit var wording: Map<String, String>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    companion object {
        fun newInstance() = GasStationDetailsFragment()
    }

    internal lateinit var mapsViewModel: MapsViewModel

    override fun onAttach(context: Context) {
        // Injection comes first so viewModelFactory is set before onCreate reads it.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping to requireActivity shares one MapsViewModel with the activity's other fragments,
        // so they all see the same selected place.
        mapsViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)[MapsViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SectionBinding.inflate(inflater)
        return nonNullBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment holding views that are already destroyed.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mapsViewModel.getSelectedPlace().observe(viewLifecycleOwner, Observer { placeData ->
            (placeData?.itemResult as? GasUiModel ?: return@Observer).apply {
                updateView(this)
            }
        })
    }

    private fun updateView(gasData: GasUiModel) = with(nonNullBinding) {
        contentBinding.informationIcon.visibility = View.INVISIBLE
        nonNullBinding.titleView.text = gasData.distance
        contentBinding.stationNameTextView.text = gasData.name
        footerBinding.gasAddressEditText.text = gasData.address
        footerBinding.messageText.text = gasData.openingHours
    }


    fun injectMembers() =
        AndroidSupportInjection.inject(this)
}
