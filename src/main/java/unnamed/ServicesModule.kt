/*
 * Supplies the shared Neolane config, an async runner bound to it, and the default
 * FirebaseMessaging instance.
 */
package unnamed

import com.google.firebase.messaging.FirebaseMessaging
import com.neolane.android.v1.Neolane as NeolaneConfig
import com.neolane.android.v1.NeolaneAsyncRunner as NeolaneClient

class ServicesModule {

    fun provideNeolane(): NeolaneConfig {
        return NeolaneConfig.instance
    }

    fun provideNeolaneAsyncRunner(neolane: NeolaneConfig): NeolaneClient {
        // A new runner is built on each call and uses whichever config is passed in.
        val client = NeolaneClient()
        client.config = neolane
        return client
    }

    fun provideFirebaseMessagingInstance(): FirebaseMessaging {
        return FirebaseMessaging.getInstance()
    }
}
