package com.pelderio.common.features.search

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.launch.LocalServer
import app.launch.ProvidersRunner
import com.dacia.mydacia.one.fr.R
import com.google.android.gms.maps.model.LatLng
import com.pelderio.maps.ui.features.maphome.MapsFragment
import com.pelderio.maps.ui.features.maphome.MapsViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.PreferencesManager

/**
 * The map tab's search field opens the place search; a typed name lists the Google proxy's
 * predictions, and the picked one's details (its position) go back to the map as its search result.
 */
@RunWith(ProvidersRunner::class)
class SearchActivityTest {
    @Test
    fun aPlaceFoundByItsNameGoesBackToTheMap() {
        LocalServer.signIn(PreferencesManager.getInstance())
        LocalServer { _, path ->
            when {
                "place/autocomplete" in path -> """{"status":"OK","predictions":[{"description":"Lyon, France","place_id":"P-LYON",
                    "structured_formatting":{"main_text":"Lyon","secondary_text":"France"},"terms":[],"types":["locality"]}]}"""
                "place/details" in path && "P-LYON" in path -> """{"status":"OK","result":{"place_id":"P-LYON","name":"Lyon",
                    "formatted_address":"Lyon, France","geometry":{"viewport":{"southwest":{},"northeast":{}},"location":{"lat":45.764,"lng":4.8357}}}}"""
                else -> null
            }
        }.use {
            val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            val host = NavHostFragment.create(R.navigation.map_navigation)
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
            ShadowLooper.idleMainLooper()
            val map = host.childFragmentManager.fragments.first { it is MapsFragment } as MapsFragment
            map.requireView().findViewById<View>(R.id.search_field).performClick()
            val opened = shadowOf(activity).nextStartedActivityForResult

            val search = Robolectric.buildActivity(SearchActivity::class.java, opened.intent).setup().get()
            ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS)
            search.findViewById<EditText>(R.id.search_et).setText("Lyon")
            val list = search.findViewById<RecyclerView>(R.id.list_search)
            LocalServer.waitUntil { list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.primaryText)?.text?.toString() == "Lyon" }
            list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            LocalServer.waitUntil { search.isFinishing }

            assertEquals(Activity.RESULT_OK, shadowOf(search).resultCode)
            shadowOf(activity).receiveResult(opened.intent, Activity.RESULT_OK, shadowOf(search).resultIntent)
            val found = ViewModelProvider(activity, map.viewModelFactory)[MapsViewModel::class.java].getSearchResult().value
            assertEquals("Lyon", found?.text)
            assertEquals(LatLng(45.764, 4.8357), found?.latLng)
        }
    }
}
