/*
 * Hands the Intent carrying device association data straight to the repository's associateDevice.
 */
package unnamed

import android.content.Intent

public class AssociateDeviceUseCase(private val associationRepository: AssociationRepository) {


    public fun execute(data: Intent) {
        this.associationRepository.associateDevice(data);
    }

}
