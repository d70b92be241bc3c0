/*
 * Shows the text of the current search result, or "--" when there is none, kept in step with the
 * searchResult that an activity-scoped MapsViewModel publishes. Injection runs in onAttach,
 * onCreate gets and observes the ViewModel, and onCreateView inflates the layout that holds the
 * text view.
 */
package com.pelderio.maps.ui.features.bottomsheet

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.pelderio.maps.R
import com.pelderio.maps.ui.features.maphome.MapsViewModel
import com.pelderio.maps.ui.model.SearchResult
import javax.inject.Inject
import unnamed.RemoteConfig
import dagger.android.support.AndroidSupportInjection as g97

class AddressFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var mapsViewModel: MapsViewModel
    @Inject
    lateinit var wording: Map<String, String>
    @Inject
    lateinit var remoteConfig: RemoteConfig

    private fun handleSearchResult(searchResult: SearchResult?) {
        // requireView throws if it is called while the fragment has no view.
        requireView().findViewById<TextView>(R.id.address_textview).text = searchResult?.text ?: "--"
    }

    fun injector() {
        g97.inject(this)
    }

    override fun onAttach(context: Context) {
        // Injection runs first so that viewModelFactory is already set when onCreate reads it.
        injector()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Get a reference to the ViewModel scoped to its Activity.
        mapsViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)[MapsViewModel::class.java]

        // With the fragment as owner, updates arrive only while it is started, which comes after
        // its view exists.
        mapsViewModel.searchResult.observe(this, Observer { searchResult ->
            handleSearchResult(searchResult)
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(
            R.layout.address_container,
            container, false
        )
    }


}
