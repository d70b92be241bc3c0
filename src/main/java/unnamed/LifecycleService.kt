/*
 * A Service that is also a LifecycleOwner. Each service callback first reports to a
 * ServiceLifecycleDispatcher and then calls super, so observers of the lifecycle get create,
 * start, bind and destroy events in step with the service.
 */
package unnamed

import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.annotation.CallSuper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ServiceLifecycleDispatcher

public open class LifecycleService : Service(), LifecycleOwner {
    private val lifecycleDispatcher = ServiceLifecycleDispatcher(this)

    override fun onCreate() {
        // The dispatcher must be told before super runs, so lifecycle events go out ahead of the
        // service's own handling.
        lifecycleDispatcher.onServicePreSuperOnCreate()
        super.onCreate()
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onStart(intent: Intent?, startId: Int) {
        lifecycleDispatcher.onServicePreSuperOnStart()
        super.onStart(intent, startId)
    }

    // super.onStartCommand calls onStart(), which notifies the dispatcher.
    @CallSuper
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        lifecycleDispatcher.onServicePreSuperOnDestroy()
        super.onDestroy()
    }

    @CallSuper
    override fun onBind(intent: Intent): IBinder? {
        lifecycleDispatcher.onServicePreSuperOnBind()
        return null
    }

    override val lifecycle: Lifecycle
        get() = lifecycleDispatcher.lifecycle
}
