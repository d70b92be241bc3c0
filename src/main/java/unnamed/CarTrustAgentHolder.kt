/*
 * Builds one d from the context, the database of the shared CarDatabaseHolder and a new
 * CarTrustPolicy. The holder is checked again inside the lock, so threads that race past the first
 * null check reuse one instance, and it receives only the application context.
 */
package unnamed

import android.content.Context
import com.google.android.libraries.car.trustagent.d

internal class CarTrustAgentHolder private constructor(context: Context) {

    companion object {
        @Volatile
        private var instance: CarTrustAgentHolder? = null
    }

    val trustAgent: d

    init {
        // Lazily create the shared database holder, guarded by its companion lock.
        val holder = CarDatabaseHolder.instance ?: synchronized(CarDatabaseHolder) {
            CarDatabaseHolder.instance ?: CarDatabaseHolder(context.applicationContext).also {
                CarDatabaseHolder.instance = it
            }
        }
        val carDb = holder.database
        val trustPolicy = CarTrustPolicy()
        trustAgent = d(context, carDb, trustPolicy)
    }
}
