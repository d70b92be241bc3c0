/*
 * Reads the "tab" argument in onCreate. When it matches the charge pass or consents route, it
 * sends that route with no VIN to an event view model scoped to the nav_profile navigation graph.
 * mTabType starts at 2, and nothing in this class reassigns it.
 */
package com.accenture.bradeza.fragments.destinations

import android.os.Bundle
import androidx.navigation.navGraphViewModels
import com.dacia.mydacia.one.fr.R
import com.pelderio.commons.features.deeplink.AppRoutePath
import unnamed.EventActionViewModel as TabRouteViewModel
import unnamed.TabsFragment

class ProfileTabFragment : TabsFragment() {

    /***************************************************************
     ****************         Constants            *****************
     ***************************************************************/
    //region
    //endregion
    /***************************************************************
     *****************      View Model Mandatory     ***************
     ***************************************************************/
    //region
    private val profileTabRouteViewModel : TabRouteViewModel by navGraphViewModels(R.id.nav_profile)

    override var mTabType : Int = 2
    //endregion
    /***************************************************************
     ***************      Accessors Initialization     *************
     ***************************************************************/
    //region
    //endregion
    /***************************************************************
     *********************        Override       *******************
     ***************************************************************/
    //region
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called on every onCreate, so the event is sent before the view is created, using
        // whatever arguments the fragment holds at that moment.
        handleProfileActionDeepLink()
    }
    //endregion
    /***************************************************************
     **************************      API       *********************
     ***************************************************************/
    //region
    //endregion
    /***************************************************************
     *************************      Methods       ******************
     ***************************************************************/
    //region
    private fun handleProfileActionDeepLink() {
        // A null bundle sends nothing. Charge pass is checked first and returns on a match, so at
        // most one event is sent per call.
        arguments?.apply {

            if (getString("tab") == AppRoutePath.DEEPLINK_CHARGE_PASS.routeValue) {
                profileTabRouteViewModel.setEventActionRouteEvent(AppRoutePath.DEEPLINK_CHARGE_PASS,null)
                return
            }
            if (getString("tab") == AppRoutePath.DEEPLINK_CONSENTS.routeValue) {
                // This is the last check, so no return is needed. Any other "tab" value falls
                // through and sends nothing.
                profileTabRouteViewModel.setEventActionRouteEvent(AppRoutePath.DEEPLINK_CONSENTS,null)
            }
        }
    }
    //endregion
}
