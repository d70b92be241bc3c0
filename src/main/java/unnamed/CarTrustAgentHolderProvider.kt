/*
 * Lazily creates one shared CarTrustAgentHolder and stores it through
 * CarTrustAgentHolder.setInstance.
 */
package unnamed

import android.content.Context

class CarTrustAgentHolderProvider private constructor() {

    fun getInstance(context: Context): CarTrustAgentHolder {
        return CarTrustAgentHolder.getInstance() ?: run {
            synchronized(this) {
                // The second check inside the lock stops two threads from both creating a holder,
                // and the application context is used rather than the caller's.
                CarTrustAgentHolder.getInstance() ?: CarTrustAgentHolder(context.applicationContext).also {
                    CarTrustAgentHolder.setInstance(it)
                }
            }
        }
    }
}
