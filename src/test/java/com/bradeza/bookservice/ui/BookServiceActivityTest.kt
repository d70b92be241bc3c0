package com.bradeza.bookservice.ui

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.launch.LauncherProbe
import app.launch.ProvidersRunner
import com.dacia.mydacia.one.fr.R
import com.pelderio.carrepo.CarsDatabase
import com.pelderio.core.models.Car
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import unnamed.CarsDatabaseFactory
import unnamed.Preferences2
import unnamed.PreferencesManager

/** Book a service, started as the main screen starts it: the first step lists the stored car and checks the mileage entered. */
@RunWith(ProvidersRunner::class)
class BookServiceActivityTest {
    @Test
    fun theFirstStepTakesTheStoredCarAndItsMileage() {
        LauncherProbe.connectActiveNetwork()
        val app = RuntimeEnvironment.getApplication()
        val cars = CarsDatabase.getInstance(app, CarsDatabaseFactory(PreferencesManager.getInstance() as Preferences2)).carDao()
        runBlocking { cars.insertAll(listOf(Car(vin = "VF1BOOKASERVICE01", brand = "DACIA", mileage = "12000", mileageUnit = "km"))) }
        val intent = Intent(app, BookServiceActivity::class.java).putExtra("extra_origin_dealer_id", null as String?)
        val activity = Robolectric.buildActivity(BookServiceActivity::class.java, intent).setup().get()

        val list = activity.findViewById<RecyclerView>(R.id.car_recycler_view)
        waitFor({ "the car list shows ${list.adapter?.itemCount} cars" }) { list.findViewHolderForAdapterPosition(0)?.itemView }.performClick()
        val mileage = activity.findViewById<EditText>(R.id.mileage_text_input)
        val validate = activity.findViewById<View>(R.id.bt_validate)
        // the car's mileage, in the unit the app shows
        val shown = waitFor({ "mileage ${mileage.text}" }) { mileage.text.toString().toLongOrNull() }
        assertTrue(validate.isEnabled)
        mileage.setText((shown - 1).toString())
        assertFalse("a mileage below the car's is refused", validate.isEnabled)
        mileage.setText((shown + 1000).toString())
        assertTrue(validate.isEnabled)
    }

    /** The first non-null value, the main looper and the app's threads running meanwhile (up to 20 s). */
    private fun <T> waitFor(state: () -> String, value: () -> T?): T {
        repeat(200) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            value()?.let { return it }
            Thread.sleep(100)
        }
        throw AssertionError(state())
    }
}
