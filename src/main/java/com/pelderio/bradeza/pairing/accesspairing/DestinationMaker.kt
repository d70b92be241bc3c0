/*
 * Chooses which StartDestinationProvider supplies the pairing graph's start destination:
 * PairingInputNavigation when carUIModel.isOtp is true, otherwise NavigationStartDestination built
 * with the remote config.
 */
package com.pelderio.bradeza.pairing.accesspairing

import unnamed.CarUIModel
import unnamed.NavigationStartDestination
import unnamed.PairingInputNavigation
import unnamed.RemoteConfig
import unnamed.StartDestinationProvider

class DestinationMaker (private val remoteConfig: RemoteConfig,
                        private val carUIModel: CarUIModel) {

    fun makeDestinationHelper(): StartDestinationProvider {
        return if (carUIModel.isOtp) {
            PairingInputNavigation()
        } else {
            NavigationStartDestination(remoteConfig)
        }
    }

    /**
     * PairingStepsActivity calls create once per navigation setup.
     */
    interface DestinationMakerFactory {
        fun create(carUIModel: CarUIModel): DestinationMaker
    }
}
