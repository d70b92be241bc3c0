/*
 * Every hardware query returns the constructor flag, whatever the thread or image size.
 */
package unnamed

import coil.size.Size

class HardwareAccelerationPolicy(
    private val allowHardware: Boolean
) : AllowHardwarePolicy {

    override fun allowHardwareWorkerThread(): Boolean = allowHardware

    override fun allowHardwareMainThread(size: Size): Boolean = allowHardware
}
