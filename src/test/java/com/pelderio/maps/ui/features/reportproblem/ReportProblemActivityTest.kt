package com.pelderio.maps.ui.features.reportproblem

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.launch.LocalServer
import app.launch.ProvidersRunner
import com.dacia.mydacia.one.fr.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import unnamed.PreferencesManager

/**
 * Report a problem, opened as a charging spot's sheet opens it (its station id in the intent): the
 * problem picked in the list and the comment are posted as the station's usage, then thanks show.
 */
@RunWith(ProvidersRunner::class)
class ReportProblemActivityTest {
    @Test
    fun thePickedProblemIsPostedForTheStation() {
        LocalServer.signIn(PreferencesManager.getInstance())
        LocalServer { method, _ -> if (method == "POST") "" else null }.use { server ->
            val intent = Intent(RuntimeEnvironment.getApplication(), ReportProblemActivity::class.java).putExtra("station_id_arg", "S-1")
            val activity = Robolectric.buildActivity(ReportProblemActivity::class.java, intent).setup().get()
            val host = activity.supportFragmentManager.findFragmentById(R.id.report_nav_host) as NavHostFragment
            fun screen() = host.childFragmentManager.primaryNavigationFragment?.view

            var list: RecyclerView? = null
            LocalServer.waitUntil { list = screen()?.findViewById(R.id.report_problem_rv); list?.findViewHolderForAdapterPosition(1) != null }
            list!!.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            LocalServer.waitUntil { screen()?.findViewById<View>(R.id.send_btn) != null }
            screen()!!.findViewById<EditText>(R.id.report_msg_et).setText("no power")
            screen()!!.findViewById<View>(R.id.send_btn).performClick()

            LocalServer.waitUntil { screen()?.findViewById<View>(R.id.success_tv) != null }
            val post = server.requests.single { it.startsWith("POST") }
            assertTrue(post, post.startsWith("POST /commerce/v1/pois/charging-stations/S-1/usage "))
            assertTrue(post, post.contains("102") && post.contains("no power"))
            assertEquals(R.id.reportProblemSuccessFragment, host.navController.currentDestination?.id)
        }
    }
}
