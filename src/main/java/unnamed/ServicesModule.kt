package unnamed

import com.google.firebase.messaging.FirebaseMessaging

class ServicesModule {

    fun provideNeolane(): NeolaneConfig {
        return NeolaneConfig.instance
    }

    fun provideNeolaneAsyncRunner(neolane: NeolaneConfig): NeolaneClient {
        // Each call builds a new client bound to the given config.
        val client = NeolaneClient()
        client.config = neolane
        return client
    }

    fun provideFirebaseMessagingInstance(): FirebaseMessaging {
        return FirebaseMessaging.getInstance()
    }
}
