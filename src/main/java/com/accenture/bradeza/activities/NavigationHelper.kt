/*
 * Decides which dialog, if any, MainActivity shows after a car is added, then shows it.
 * navigateAfterAddedCar maps four flags to a Destination or null, and the caller invokes
 * navigateTo on the result with the activity. Each Destination variant flushes pending fragment
 * transactions and shows its dialog synchronously, tagged with the dialog's class name.
 */
package com.accenture.bradeza.activities

import com.pelderio.core.models.Car
import unnamed.ImporterCountryDialog
import unnamed.NonAppairableVehicleDialog
import unnamed.PreferencesManager
import unnamed.RemoteConfig

object NavigationHelper {

    private fun isImporterBuild(remoteConfig: RemoteConfig): Boolean {
        return remoteConfig.getBoolean("importer_build")
    }

    private fun isNonAppairableVehicleShowed(prefs: PreferencesManager): Boolean {
        return prefs.getBoolean("non_appairable_vehicle_show")
    }

    private fun isSynchronisable(car: Car, remoteConfig: RemoteConfig): Boolean {
        return car.isPairable(remoteConfig)
    }

    fun navigateAfterAddedCar(
        hasCars: Boolean,
        isCarAdded: Boolean,
        showNonAppairable: Boolean,
        hasSynchronisable: Boolean
    ): Destination? {
        // Branches are tried in order and both need hasCars false: e.g. isCarAdded false,
        // hasSynchronisable true and showNonAppairable false gives FragmentDestination, while
        // hasCars true always gives null.
        return when {
            !hasCars && isCarAdded -> Destination.DialogDestination()
            !hasCars && !isCarAdded && hasSynchronisable && !showNonAppairable -> Destination.FragmentDestination()
            else -> null
        }
    }

    sealed interface Navigable {
        fun navigateTo(activity: MainActivity)
    }

    sealed class Destination : Navigable {
        class DialogDestination : Destination() {
            override fun navigateTo(activity: MainActivity) {
                val dialog = ImporterCountryDialog.newInstance()
                val supportFragmentManager = activity.getSupportFragmentManager()
                // Flushes queued transactions first, so earlier fragment work is applied before
                // showNow commits the dialog synchronously.
                supportFragmentManager.executePendingTransactions()
                dialog.showNow(
                    activity.getSupportFragmentManager(),
                    ImporterCountryDialog::class.java.name
                )
            }
        }

        class FragmentDestination : Destination() {
            override fun navigateTo(activity: MainActivity) {
                val dialog = NonAppairableVehicleDialog.newInstance()
                val supportFragmentManager = activity.getSupportFragmentManager()
                supportFragmentManager.executePendingTransactions()
                dialog.showNow(
                    activity.getSupportFragmentManager(),
                    NonAppairableVehicleDialog::class.java.name
                )
            }
        }
    }
}
