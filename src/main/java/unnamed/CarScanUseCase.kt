/*
 * Starts a repository scan for cars to associate, using the given activity.
 */
package unnamed

import android.app.Activity

class CarScanUseCase(private val associationRepository: AssociationRepository) {
    fun execute(activity: Activity) {
        associationRepository.scanForCarsToAssociate(activity)
    }
}
