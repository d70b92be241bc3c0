/*
 * Runs one deferred action picked by the integer kind, casting first and second to the types that
 * branch expects and then calling into them. Kinds 0 through 9 each have their own branch, and any
 * other value, negatives included, takes the last branch. No state is kept between runs, and an
 * argument of the wrong type ends the run with a ClassCastException from the cast.
 */
package unnamed

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.instabug.bug.BugPlugin
import com.pelderio.carrepo.repositories.OrderDefaultRepository
import com.pelderio.personrepo.network.CommunicationPreferenceNetworkBoundResource
import fr.cynenex.scanmycar.plugin.ScanMyCarPlugin
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import org.json.JSONObject

/**
 * Runs one of several deferred actions, chosen by [kind], on the objects [first] and [second].
 */
class DispatchRunnable6(val kind: Int, val first: Any?, val second: Any?) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                (first as DisclosureFetchTask).apply {
                    val apiResponse = second as ApiResponse<String>
                    val callback = handler

                    try {
                        val data = apiResponse.body

                        // A null body leaves the disclosure and its status unchanged; only a body
                        // that parses and builds sets the status to 1.
                        if (data != null) {
                            val jsonObject = JSONObject(data)
                            val vendorsDisclosureResponse = callback.buildDisclosure(IabVendorProvider.current(), jsonObject)

                            callback.vendorState.disclosure = vendorsDisclosureResponse
                            callback.disclosureStatus = 1
                        }
                    } catch (e: Exception) {
                        // Any parse or build failure is logged rather than rethrown, so the
                        // runnable completes and disclosureStatus keeps its earlier value.
                        val message = "Error while fetching IAB Vendor Disclosure details:  "
                        LogHelper.logException(e, StringBuilder(message), 6, "TV Vendor")
                    }

                }
            }
            1 -> {
                (first as TaskListener).onTaskEvent(second as TaskEvent)
            }
            2 -> {
                val previousCaptureSession = first as androidx.camera.camera2.internal.o
                val captureSession = second as androidx.camera.camera2.internal.n

                val captureSessionRepository = previousCaptureSession.b

                // Both removals share one synchronized block, so code that locks the same object
                // never sees the session in only one of the two collections.
                synchronized(captureSessionRepository.b) {
                    captureSessionRepository.c.remove(previousCaptureSession)
                    captureSessionRepository.d.remove(previousCaptureSession)
                }

                // These calls run after the lock is released, and both are given captureSession.
                previousCaptureSession.q(captureSession)
                previousCaptureSession.e.m(captureSession)
            }
            3 -> {
                first as TaskDispatcher.ThrowingHandler
                throw NullPointerException()
            }
            4 -> {
                (first as androidx.camera.core.s).apply {
                    val completer = second as CallbackToFutureAdapter.a_2<Void?>?

                    a()

                    // The completer may be null; then a() still runs but nothing is completed,
                    // otherwise it completes with null once a() returns.
                    completer?.a(null)
                }
            }
            5 -> {
                val observerHolder = first as ObserverHolder
                val observer = second as ObserverHolder.ValueObserver

                observerHolder.source.removeObserver(observer)
            }
            6 -> {
                val right = first as ScreenLogger
                val screenName = second as String

                ScreenLogger.logScreen(right, screenName)
            }
            7 -> {
                BugPlugin.a(first as BugPlugin, second as Context)
            }
            8 -> {
                val orderDefaultRepository = first as OrderDefaultRepository
                val orders = second as Ref.ObjectRef<*>

                // The ObjectRef is star-projected and passed on unchanged; its content is not
                // inspected here.
                OrderDefaultRepository.replaceOrders(orderDefaultRepository, orders)
            }
            9 -> {
                val preferenceNetworkBoundResource = first as CommunicationPreferenceNetworkBoundResource
                val preferences = second as Pair<*, *>

                CommunicationPreferenceNetworkBoundResource.replacePreferences(preferenceNetworkBoundResource, preferences)
            }
            else -> {
                (first as JSONArray).apply {
                    // Reached for every kind outside 0 to 9; the JSONArray is passed as this to
                    // registration along with the callback context.
                    val callbackContext = second as org.apache.cordova.a_2

                    ScanMyCarPlugin.registerSdlVehicle(callbackContext, this)
                }
            }
        }

    }
}
