/*
 * Fragment that shows a place search field and delegates the actual search to SearchActivity,
 * started for a result. onCreateView binds the views, and a tap on the field or the button
 * launches the search. onActivityResult then reads the extras, notifies customPlaceListener and
 * writes the chosen name into the field. isPickingOrigin and currentCarLatLng are read at launch
 * time, so they must be set before the user taps. setText, setHint and setLeftDrawableVisibility
 * touch lateinit views and only work after onCreateView.
 */
package com.pelderio.common.features.search

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import com.dacia.mydacia.one.fr.R
import com.google.android.gms.maps.model.LatLng
import unnamed.CustomPlaceListener

class CustomPlaceAutocompleteFragment : Fragment() {

    private lateinit var searchButton: ImageButton
    private lateinit var clearButton: ImageButton
    private lateinit var searchInput: EditText
    /**
     * Stays true from launch until any result arrives, so repeated taps cannot open a second
     * search screen.
     */
    private var searchInProgress = false

    var isPickingOrigin: Boolean = false
    var currentCarLatLng: LatLng? = null

    var customPlaceListener: CustomPlaceListener? = null

    var clearButtonEnabled: Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val fragmentView = inflater.inflate(R.layout.fragment_place_autocomplete_custom, container, false)

        searchButton = fragmentView.findViewById(R.id.place_autocomplete_search_button)
        searchInput = fragmentView.findViewById(R.id.place_autocomplete_search_input)
        clearButton = fragmentView.findViewById(R.id.place_autocomplete_clear_button)

        searchButton.setOnClickListener { view: View? ->
            if (!searchInProgress) {
                startSearchActivity()
            }
        }
        searchInput.setOnClickListener { view: View? ->
            if (!searchInProgress) {
                startSearchActivity()
            }
        }
        // Clearing does not touch searchInProgress. It only empties the field and then tells the
        // listener.
        clearButton.setOnClickListener {
            setText("")
            customPlaceListener?.onInputClear()
        }
        return fragmentView
    }

    private fun startSearchActivity() {
        searchInProgress = true
        // The current field text and hint are handed over as the initial query and hint for the
        // search screen.
        startActivityForResult(
            SearchActivity.buildIntent(
                requireContext(),
                searchInput.text.toString(),
                searchInput.hint.toString(),
                isPickingOrigin,
                currentCarLatLng
            ), REQUEST_CODE_SEARCH
        )
    }

    /**
     * The typed getParcelableExtra overload exists only from API 33, hence this annotation and the
     * SDK check below.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private fun getLatLngExtra(data: Intent): LatLng? {
        return data.getParcelableExtra(EXTRA_LAT_LNG, LatLng::class.java)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The flag is reset before the request code is checked, so any result re-enables
        // searching, even one for another request.
        searchInProgress = false
        if (requestCode == REQUEST_CODE_SEARCH) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // A successful result without data is ignored. Any individual extra may still
                    // be missing and arrive as null.
                    if (data != null) {
                        val latLng = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            getLatLngExtra(data)
                        } else {
                            // Below API 33 the untyped overload is used, and anything that is not
                            // a LatLng becomes null.
                            data.getParcelableExtra<Parcelable>(EXTRA_LAT_LNG) as? LatLng
                        }
                        val primaryText = data.getStringExtra(EXTRA_PRIMARY_TEXT)
                        val placeId = data.getStringExtra(EXTRA_PLACE_ID)
                        // The listener is notified before the field text changes, so it sees the
                        // previous text still shown.
                        customPlaceListener?.onPlaceSelected(primaryText, latLng, placeId)
                        setText(primaryText)
                    }
                }

                // The message is null if data or the extra is absent. Other result codes, such as
                // a cancel, only clear the in-progress flag.
                RESULT_ERROR -> {
                    val msg = data?.getStringExtra(EXTRA_ERROR_MSG)
                    customPlaceListener?.onError(msg)
                }
            }
        }

        // The superclass is called after local handling, for every request and result code.
        super.onActivityResult(requestCode, resultCode, data)
    }

    fun setText(text: CharSequence?) {
        searchInput.setText(text)
    }

    fun setHint(hint: CharSequence?) {
        searchInput.hint = hint
        // The search button reuses the hint as its accessibility description.
        searchButton.contentDescription = hint
    }

    /**
     * The search button serves as the field's left icon.
     */
    fun setLeftDrawableVisibility(visibility: Int) {
        searchButton.visibility = visibility
    }

    companion object {
        private const val REQUEST_CODE_SEARCH = 44144

        // Result code returned by the search screen when the search failed
        private const val RESULT_ERROR = 3

        private const val EXTRA_LAT_LNG = "com:renault:navigation:lat-lng"
        private const val EXTRA_PRIMARY_TEXT = "com:renault:navigation:primary-text"
        private const val EXTRA_PLACE_ID = "com:renault:navigation:google-place-id"
        private const val EXTRA_ERROR_MSG = "com:renault:navigation:error-msg"
    }
}
