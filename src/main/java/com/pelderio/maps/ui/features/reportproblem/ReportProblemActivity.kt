/*
 * Hosts the report-problem navigation graph and keeps the app bar title in step with the current
 * destination. After inflating and checking the layout, it registers a destination listener. The
 * listener maps each destination to a wording key, or to the title passed in the arguments, and
 * sets up the app bar with the looked-up text. As a HasAndroidInjector, it also supplies the
 * injector its fragments use.
 */
package com.pelderio.maps.ui.features.reportproblem

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import com.dacia.mydacia.one.fr.R
import com.pelderio.core.getOrKey
import com.pelderio.myrui.appbar.CustomAppBar
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject
import unnamed.ActivityReportProblemBinding
import dagger.android.HasAndroidInjector
import unnamed.BaseActivity
import dagger.android.AndroidInjection
import androidx.viewbinding.ViewBindings

class ReportProblemActivity : BaseActivity(), HasAndroidInjector {

    @Inject
    lateinit var wording: Map<String, String>

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    lateinit var viewBinding: ActivityReportProblemBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before super.onCreate, which may recreate fragments that in turn ask this
        // activity for their injector.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_report_problem, null, false)
        val appBar = ViewBindings.findChildViewById(view, R.id.app_bar) as CustomAppBar?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.app_bar)
            )
        // The nav host is only required to be present in the layout
        if (ViewBindings.findChildViewById(view, R.id.report_nav_host) as FragmentContainerView? == null) {
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.report_nav_host)
            )
        }
        viewBinding = ActivityReportProblemBinding(view as ConstraintLayout, appBar)
        setContentView(viewBinding.root)
        val navFragment =
            supportFragmentManager.findFragmentById(R.id.report_nav_host) as? NavHostFragment
        // If the nav host is not a NavHostFragment, no listener is added and the app bar is never
        // set up.
        val navController = navFragment?.navController
        navController?.addOnDestinationChangedListener { _, destination, bundle ->
            val toolbarTitle: String = when (destination.id) {
                R.id.problemListDialogFragment -> {
                    "poi_report_problem_title"
                }
                R.id.reportProblemFragment -> {
                    // Uses the title the list fragment put in the arguments; with no bundle or no
                    // entry, this becomes an empty string.
                    bundle?.getString("report_problem_title") ?: ""
                }
                R.id.reportProblemErrorFragment, R.id.reportProblemSuccessFragment -> {
                    "poi_report_problem_thank_you_title"
                }
                else -> "Not defined"
            }
            // Runs on every destination change, including the current one when the listener is
            // added, so each screen rebuilds the app bar with its own title.
            viewBinding.appBar.setUp(this, wording.getOrKey(toolbarTitle))
        }
    }

    override fun androidInjector(): DispatchingAndroidInjector<Any> {
        return androidInjector
    }

    companion object
}
