/*
 * Reads a deep link from the fragment's arguments in onCreate and forwards it as a route event,
 * sometimes with a VIN, to an event view model scoped to the home navigation graph. In
 * onViewCreated it observes the activity-scoped car selection's current spinner item and turns it
 * into a tab index kept in mTabType: 0 for vehicles and car models, 4 for orders.
 * carSelectionViewModel is assigned in onCreate before onViewCreated reads it, and that order must
 * hold, because reading a lateinit property before it is set throws.
 */
package com.accenture.bradeza.fragments.destinations

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.navGraphViewModels
import com.accenture.bradeza.features.main.carselection.CarSelectionViewModel
import com.dacia.mydacia.one.fr.R
import com.pelderio.commons.features.deeplink.AppRoutePath
import unnamed.EventActionViewModel as TabRouteViewModel
import unnamed.TabsFragment
import unnamed.TrackOrderItem

class CarTabFragment : TabsFragment() {

    /***************************************************************
     ****************         Constants            *****************
     ***************************************************************/
    companion object
    /***************************************************************
     *****************      View Model Mandatory     ***************
     ***************************************************************/
    //region
    private val carTabRouteViewModel : TabRouteViewModel by navGraphViewModels(R.id.home_graph)

    /**
     * Set in onCreate from the activity's ViewModelProvider, so every fragment of the same
     * activity that asks for this class gets the same instance and sees the same selected item.
     */
    lateinit var carSelectionViewModel : CarSelectionViewModel

    /**
     * Starts at 0, the index used for Vehicle, so a first Vehicle selection changes nothing.
     */
    override var mTabType : Int = 0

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
        carSelectionViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(CarSelectionViewModel::class.java)

        // Runs on every onCreate with whatever arguments the fragment holds, so the route event is
        // sent before the fragment's view is created.
        handleEventActionDeepLink()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner ties the subscription to the view, so it is dropped
        // when the view is destroyed and registered again when the view is recreated.
        initObservers()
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
    private fun handleEventActionDeepLink() {
        // A null bundle sends nothing. The checks run in order, and the first match sends one
        // event and returns. Only car info, resale assistance and vehicle condition pass the "vin"
        // argument, and that value may be null.
        arguments?.apply {
            if (getString("tab") == AppRoutePath.DEEPLINK_TIPS_INFO.routeValue) {
                carTabRouteViewModel.setEventActionRouteEvent(AppRoutePath.DEEPLINK_TIPS_INFO,null)
                return
            }
            if (getString("tab") == AppRoutePath.DEEPLINK_CAR_INFO.routeValue) {
                carTabRouteViewModel.setEventActionRouteEvent(AppRoutePath.DEEPLINK_CAR_INFO,getString("vin"))
                return
            }
            if (getString("tab") == AppRoutePath.DEEPLINK_RESALE_ASSISTANCE.routeValue) {
                carTabRouteViewModel.setEventActionRouteEvent(AppRoutePath.DEEPLINK_RESALE_ASSISTANCE,getString("vin"))
                return
            }
            // Adding a vehicle needs both "tab" and "action" to match. For example, tab
            // DEEPLINK_ADD_VEHICLE with any other action sends nothing here and falls through to
            // the vehicle condition check.
            if (getString("tab") == AppRoutePath.DEEPLINK_ADD_VEHICLE.routeValue){
                if (getString("action") == AppRoutePath.DEEPLINK_ADD_BY_VIN.routeValue){
                    carTabRouteViewModel.setEventActionRouteEvent(AppRoutePath.DEEPLINK_ADD_BY_VIN,null)
                    return
                }
            }
            if (getString("tab") == AppRoutePath.DEEPLINK_ADD_VEHICLE.routeValue){
                if (getString("action") == AppRoutePath.DEEPLINK_ADD_BY_REGISTRATION_NUMBER.routeValue){
                    carTabRouteViewModel.setEventActionRouteEvent(AppRoutePath.DEEPLINK_ADD_BY_REGISTRATION_NUMBER,null)
                    return
                }
            }
            if (getString("tab") == AppRoutePath.DEEPLINK_VEHICLE_CONDITION.routeValue) {
                carTabRouteViewModel.setEventActionRouteEvent(AppRoutePath.DEEPLINK_VEHICLE_CONDITION,getString("vin"))
                return
            }
        }
    }

    private fun initObservers() {
        carSelectionViewModel.currentItemSpinner.observe(viewLifecycleOwner) {
            // Selection is only handled once the pager adapter exists
            if (pagerAdapter == null) return@observe
            handleItemSelection(it)
        }
    }

    /**
     * Vehicle and CarModelItem both map to index 0, and Order maps to 4.
     */
    private fun handleItemSelection(item:TrackOrderItem?) {
        when(item){
            is TrackOrderItem.Vehicle ->
                updateTabs(0)
            is TrackOrderItem.Order ->
                updateTabs(4)
            is TrackOrderItem.CarModelItem -> updateTabs(0)
            // A null item leaves mTabType unchanged.
            null -> Unit
        }
    }

    private fun updateTabs(tabIndex : Int) {
        // An equal index is a no-op. For example, with 0 stored, an Order selection stores 4.
        if (tabIndex == mTabType) return
        mTabType = tabIndex
    }

    //endregion
}
