/*
 * Models the three states a route request can be in (loading, failed with a displayable error, or
 * succeeded with the routing response) for the loading screen to observe and react to.
 */
package com.pelderio.maps.ui.features.smartrouteplanner.boarding.loadingscreen

import com.pelderio.core.errorhandle.ErrorDisplayHandler
import com.pelderio.maps.data.datasource.network.schema.benomad.BenomadResponse

sealed class RouteState {

    object RouteLoading : RouteState()

    data class RouteError(val error: ErrorDisplayHandler) : RouteState() {
        override fun toString(): String = "Error(error=$error)"
    }

    data class RouteSuccess(val route: BenomadResponse) : RouteState() {
        override fun toString(): String = "Success(route=$route)"
    }
}
