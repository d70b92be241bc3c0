/*
 * Runs one of several deferred actions, chosen by the kind given at construction. It casts target
 * and argument to the types that action needs and forwards them to a method on another class.
 * Nothing checks the pairing when the object is built, so a kind given with a target or argument
 * of the wrong type fails with ClassCastException only when run is called.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Typeface
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.DeferrableSurface
import com.instabug.survey.SurveyPlugin
import com.pelderio.carrepo.repositories.OrderDefaultRepository
import fr.cynenex.scanmycar.plugin.ScanMyCarPlugin
import java.util.Objects
import kotlin.jvm.internal.Ref
import renault.glue.kamareon.data.models.Kamereon2Resource
import renault.glue.kamareon.data.resources.ChargeSchedule2BackedData

// Dispatcher for lambdas
class DispatchRunnable12(private val kind: Int, private val target: Any?, private val argument: Any?) : Runnable {

    override fun run() {
        when (kind) {

            0 -> {
                (target as ThrowingHandlerHost.ThrowingHandler).run {
                    throw NullPointerException()
                }
            }

            1 -> {
                // The bare casts here smart-cast target and argument for the rest of the branch,
                // so no further casts are needed.
                target as androidx.camera.view.d
                val surfaceRequest = argument as SurfaceRequest

                target.f.run {
                    // If a value is already held, it is handed a SurfaceUnavailableException
                    // before the new SurfaceRequest replaces it.
                    if (b != null) {
                        Objects.toString(b)
                        b!!.f.b(DeferrableSurface.SurfaceUnavailableException("Surface request will not complete."))
                    }
                    b = surfaceRequest
                    // The new request's size is stored and the flag cleared. The holder's fixed
                    // size is set to that size only when a() returns false.
                    surfaceRequest.b.also {
                        a = it
                        d = false
                        if (!a()) {
                            target.e.holder.setFixedSize(it.width, it.height)
                        }
                    }
                }
            }

            2 -> {
                target as FontResources.FontCallback
                FontResources.FontCallback.deliverTypeface(target, argument as Typeface)
            }

            3 -> {
                // The listener unregistered here must be the same instance that was registered on
                // the observer's preferences.
                val listener = argument as SharedPreferences.OnSharedPreferenceChangeListener
                (target as PreferenceObserver).run {
                    preferences.unregisterOnSharedPreferenceChangeListener(listener)
                }
            }

            4 -> {
                target as SurveyPlugin
                SurveyPlugin.c(target, argument as Context)
            }

            5 -> {
                target as OrderDefaultRepository
                OrderDefaultRepository.replaceOrders(target, argument as Ref.ObjectRef<*>)
            }

            6 -> {
                target as ScanMyCarPlugin
                ScanMyCarPlugin.fetchSelectedVehicle(target, argument as org.apache.cordova.a_2)
                return
            }

            7 -> {
                // Unlike kind 6, the target is a String, passed as the first argument to the
                // static deleteVehicleByUuid rather than to a plugin instance.
                target as String
                ScanMyCarPlugin.deleteVehicleByUuid(target, argument as org.apache.cordova.a_2)
                return
            }

            else -> {
                // Every kind above 7, and any negative kind, reaches this branch.
                target as ChargeSchedule2BackedData
                ChargeSchedule2BackedData.saveSchedules(target, argument as Kamereon2Resource)
            }

        }
    }
}
