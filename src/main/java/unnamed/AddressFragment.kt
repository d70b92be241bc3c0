/*
 * Shows the text of the current map search result in this fragment's address view. Injection fills
 * the fields on attach, onCreate then takes the activity-scoped MapsViewModel and observes its
 * search result, and each update is written into the inflated view.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dacia.mydacia.one.fr.R
import com.pelderio.maps.ui.features.maphome.MapsViewModel
import com.pelderio.maps.ui.model.SearchResult
import dagger.android.support.AndroidSupportInjection

open class AddressFragment : Fragment() {

    private fun handleSearchResult(result: SearchResult?){
        // If the view does not exist yet the update is dropped; a null result or null text shows
        // "--".
        view?.findViewById<TextView>(R.id.address_textview)?.text = result?.text ?: "--"
    }

    open lateinit var wording: Map<String, String>
    open lateinit var viewModelFactory : ViewModelProvider.Factory
    open lateinit var remoteConfig: RemoteConfig

    open fun injector() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that viewModelFactory is set before onCreate
        // reads it.
        injector()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val mapsViewModel =  ViewModelProvider(requireActivity(), viewModelFactory)
            .get(MapsViewModel::class.java)

        mapsViewModel.getSearchResult().observe(this, ::handleSearchResult)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.address_container, container, false)
    }
}
