package unnamed

import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Messenger
import android.os.Process
import com.google.firebase.sessions.SessionLifecycleService

/**
 * A [ServiceBinder] implementation to bind to [SessionLifecycleService].
 *
 * @param firebaseApp The [FirebaseApp] instance used to get the application context.
 */
internal class SessionServiceBinder(
    private val firebaseApp: FirebaseApp
) : ServiceBinder {

    /**
     * Binds to [SessionLifecycleService].
     *
     * @param callback The [Messenger] used for communication with the service.
     * @param serviceConnection The [ServiceConnection] instance used to monitor the service.
     */
    override fun bindToService(callback: Messenger, serviceConnection: ServiceConnection) {
        with(firebaseApp) {
            // Initialization is ensured before the context is read.
            ensureInitialized()
            // The application context keeps the binding independent of any activity's lifetime.
            context.applicationContext.apply {
                val serviceIntent =
                    Intent(this, SessionLifecycleService::class.java).apply {
                        // The pid string, for example "12345", makes the intent differ per
                        // process, because bindService compares intents by action, not by extras.
                        action = Process.myPid().toString()
                        putExtra("ClientCallbackMessenger", callback)
                    }
                // BIND_AUTO_CREATE starts the service if needed, and BIND_IMPORTANT raises its
                // priority to match the client.
                bindService(
                    serviceIntent,
                    serviceConnection,
                    Context.BIND_IMPORTANT
                            or Context.BIND_AUTO_CREATE
                )
            }
        }
    }

    companion object
}
