/*
 * Lets one Runnable class stand for several unrelated deferred jobs. The kind code picks a branch,
 * and that branch casts target and argument to the types it expects, so a mismatched pair fails
 * with ClassCastException only when run is called.
 */
package unnamed

import android.content.Context
import android.hardware.camera2.TotalCaptureResult
import android.os.Handler
import android.os.Looper
import androidx.camera.core.s
import androidx.profileinstaller.ProfileInstallerInitializer
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.pelderio.carrepo.repositories.OrderDefaultRepository
import fr.pelderio.sop.vk.internal.VirtualKeyServiceConnection
import java.util.Random
import kotlin.jvm.internal.Ref

// Runs one of several small tasks, chosen by [kind], on the two captured values.
class DispatchRunnable11(
    val kind: Int,
    val target: Any?,
    val argument: Any?
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                // Each listener is given the capture result, and the listeners that return true
                // are removed once this pass is done.
                val captureResultTracker = target as CameraCaptureSession2.CaptureResultTracker
                val totalCaptureResult = argument as TotalCaptureResult
                val hashSet = HashSet<CameraCaptureSession2.CaptureResultListener>()
                val listeners = captureResultTracker.listeners
                for (captureResultListener in listeners) {
                    if (captureResultListener.onCaptureResult(totalCaptureResult)) {
                        hashSet.add(captureResultListener)
                    }
                }
                // Removal happens after the loop, not inside it, so the listener collection is not
                // changed while it is being iterated.
                if (!hashSet.isEmpty()) {
                    listeners.removeAll(hashSet)
                }
            }
            1 -> {
                target as HandlerTasks.ThrowingHandler
                throw NullPointerException()
            }
            2 -> {
                val source = target as s.b
                (argument as CameraListeners.ListenerHolder).accept(source.`this$0`)
            }
            3 -> {
                target as ProfileInstallerInitializer
                val context = argument as Context
                val handler: Handler = ProfileInstallerInitializer.b.a(Looper.getMainLooper())
                // The bound is max(1000, 1) = 1000, so nextInt is 0..999 and the delay is
                // 5000..5999 ms. For example, 237 gives a delay of 5237 ms before ContextRunnable
                // kind 4 runs on the main looper.
                val nextInt = Random().nextInt(Math.max(1000, 1))
                handler.postDelayed(ContextRunnable(context, 4), (nextInt + 5000).toLong())
            }
            4 -> ConstraintTrackingWorker.b(target as ConstraintTrackingWorker, argument as CacheSource)
            5 -> {
                val bitmapDownloader = target as BitmapDownloader
                val errorCallback = argument as ErrorCallback
                // An exception from the download goes to onError instead of escaping run; on
                // success the bitmap goes to onSuccess.
                try {
                    errorCallback.onSuccess(bitmapDownloader.downloadBitmap())
                } catch (e: Exception) {
                    errorCallback.onError(e)
                }
            }
            6 -> OrderDefaultRepository.replaceOrders(
                target as OrderDefaultRepository,
                argument as Ref.ObjectRef<*>
            )
            else -> {
                val virtualKeyServiceConnection = target as VirtualKeyServiceConnection
                val serviceCallback = argument as VirtualKeyServiceConnection.ServiceCallback
                // If the connection is not bound yet, the callback is not called here.
                if (virtualKeyServiceConnection.connected) {
                    serviceCallback.onServiceBound(virtualKeyServiceConnection.binder)
                }
            }
        }
    }
}
