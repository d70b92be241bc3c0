/*
 * Hosts the favorite-dealer pick flow. It injects itself and acts as the Dagger Android injector
 * for its fragments. It inflates its layout and binds the views by hand, then titles the toolbar
 * with the pick wording. The ViewModel here is fetched only to read that wording.
 */
package com.pelderio.maintenance.feature.maintenanceFavoriteDealer

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.ViewModelProvider
import com.dacia.mydacia.one.fr.R
import com.pelderio.myrui.appbar.CustomAppBar
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject
import unnamed.ActivityInjector3
import unnamed.BaseActivity
import dagger.android.HasAndroidInjector
import unnamed.MaintenancePickFavoriteDealerBinding
import unnamed.BindingViews as ViewFinder

class MaintenanceCalendarPickFavoriteDealerActivity : BaseActivity(), HasAndroidInjector {

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Any>

    private lateinit var favoriteDealerViewModel: MaintenanceCalendarFavoritePickDealerViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var binding: MaintenancePickFavoriteDealerBinding

    var activityInjector = ActivityInjector3()

    /**
     * Fragments injected through Dagger Android get their injector from here, so fragmentInjector
     * must be set before any fragment attaches.
     */
    override fun androidInjector(): AndroidInjector<Any> = fragmentInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injects before super.onCreate because restored fragments can attach during that call,
        // and viewModelFactory is read right after it.
        activityInjector.injectMembers(this)
        super.onCreate(savedInstanceState)
        favoriteDealerViewModel = ViewModelProvider(this, viewModelFactory).get(
            MaintenanceCalendarFavoritePickDealerViewModel::class.java
        )
        // Binds the layout's views by hand; a missing view fails with its resource name
        val view = layoutInflater.inflate(R.layout.activity_maintenance_pick_favorite_dealer, null, false)
        // missingId holds the lookup in progress. It starts at nav_home_fragment and moves to
        // toolbar once that view is found, so the exception names the first view that was missing.
        var missingId = R.id.nav_home_fragment
        val navHomeFragment = ViewFinder.findChildViewById(R.id.nav_home_fragment, view) as FragmentContainerView?
        if (navHomeFragment != null) {
            missingId = R.id.toolbar
            val toolbar = ViewFinder.findChildViewById(R.id.toolbar, view) as CustomAppBar?
            if (toolbar != null) {
                // Casts the inflated root to ConstraintLayout; any other root type throws
                // ClassCastException here.
                val root = view as ConstraintLayout
                binding = MaintenancePickFavoriteDealerBinding(root, navHomeFragment, toolbar, 0)
                setContentView(root)

                (binding.toolbar as CustomAppBar).setUp(
                    this,
                    favoriteDealerViewModel.pickFavoriteDealerWording.helpFavDealerPageTitle
                )
                // Returns on success, so the throw below runs only when a view lookup failed.
                return
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object
}
