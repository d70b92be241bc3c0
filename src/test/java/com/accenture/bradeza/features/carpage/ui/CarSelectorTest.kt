/*
 * Tests car selection with an account serving two cars: the Spring under VIN and a copy of it
 * renamed Duster under OTHER. The tab opens on Duster, and the toolbar icon opens
 * CarSelectorFragment. Its list is laid out by hand until the Spring row appears. Clicking that
 * row must cause the first dashboard request for VIN and bring back CarPageFragment.
 */
package com.accenture.bradeza.features.carpage.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.launch.Jobs.waitUntil
import com.accenture.bradeza.features.main.carselection.ui.CarSelectorFragment
import com.dacia.mydacia.one.fr.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowLooper

/**
 * The car selector: the car tab's garage button opens it with the account's cars; choosing the
 * other car makes it the current car, whose dashboard the car tab then asks for.
 */
class CarSelectorTest : CarTab() {
    @Test
    fun choosingTheOtherCarMakesItTheCurrentCar() {
        // Copies the single link, swapping its VIN for OTHER and Spring for Duster, and inserts
        // the copy ahead of the original link.
        vehicles = vehicles("GDC").replace("\"vehicleLinks\":[", "\"vehicleLinks\":[" + vehicles("GDC")
            .substringAfter("\"vehicleLinks\":[").substringBeforeLast("]}").replace(VIN, OTHER).replace("Spring", "Duster") + ",")
        openCarTab()
        // the first connection makes the second car the current one
        waitFor("Duster")
        clickTag("CarPageToolbar.icon")
        lateinit var selector: CarSelectorFragment
        waitUntil { (shownTab() as? CarSelectorFragment)?.also { selector = it } != null }
        val list = selector.requireView().findViewById<RecyclerView>(R.id.secondary_list)
        fun spring() = (0 until list.childCount).map(list::getChildAt).firstOrNull { texts(it).any { t -> t.contains("Spring") } }
        waitUntil {
            // A RecyclerView creates rows only when laid out, so each try measures and lays it out
            // at 1080 by 1920.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            spring() != null
        }
        // With no earlier request for VIN's dashboard, the request awaited below can only come
        // from choosing Spring.
        assertTrue(server.requests.none { it.contains("/vehicles/$VIN/dashboard") })
        spring()!!.performClick()
        ShadowLooper.idleMainLooper()
        waitUntil { server.requests.any { it.contains("/vehicles/$VIN/dashboard") } }
        assertTrue(shownTab() is CarPageFragment)
    }

    /**
     * Collects, depth first, the text of every TextView under the view.
     */
    private fun texts(view: View): List<String> = (if (view is TextView) listOf(view.text.toString()) else emptyList()) +
        ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { texts(group.getChildAt(it)) } } ?: emptyList())

    private companion object {
        const val OTHER = "VF1C3SECONDCAR002"
    }
}
