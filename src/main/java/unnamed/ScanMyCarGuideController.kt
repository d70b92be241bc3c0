/*
 * Starts the ScanMyCar guide SDK when a remote-config check allows it, and tracks whether its
 * repository has loaded. The controller registers itself as the SDK listener, and readiness events
 * update a state flow that callers can observe. The flag starts false and changes only through
 * handleEvent.
 */
package unnamed

import android.content.Context
import com.bradeza.configurator.central.helpers.BuildCountryVariant
import fr.cynenex.scanmycar.core.DataEvent
import fr.cynenex.scanmycar.plugin.Event
import fr.cynenex.scanmycar.plugin.ScanMyCarContextBuilder
import fr.cynenex.scanmycar.plugin.ScanMyCarListener
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.util.Locale

class ScanMyCarGuideController(
    private val context: Context,
    private val isInteractiveGuideRemoteConfigEnabledUseCase: DigitalGuideLoggedUseCase,
    private val scanMyCarSDKWrapper: VehicleGarageManager
) : ScanMyCarListener {

    /**
     * Private mutable source, exposed read-only below so that only SDK events change it.
     */
    private val _scanMyCarRepositoryReady = MutableStateFlow(false)
    val isScanMyCarRepositoryReady: StateFlow<Boolean> = _scanMyCarRepositoryReady.asStateFlow()

    /**
     * Does nothing when the gate returns false, so readiness then stays false.
     */
    fun initGuideSDK(consents: Map<String, Boolean>) {
        if (isInteractiveGuideRemoteConfigEnabledUseCase.execute()) {
            // Language is lowercased and country uppercased, e.g. a French device locale gives
            // "fr" and "FR".
            val localByDefault = BuildCountryVariant.deviceLocale
            // The country is derived from the device locale region
            val scanMyCarContext = ScanMyCarContextBuilder.newInstance()
                .withLanguage(localByDefault.language.lowercase(Locale.getDefault()))
                .withCountry(localByDefault.country.uppercase(Locale.getDefault()))
                .withConsents(consents)
                .build()

            // The listener is set before initialization, so this controller is already registered
            // when the SDK starts.
            with(scanMyCarSDKWrapper) {
                setScanMyCarListener(this@ScanMyCarGuideController)
                initScanMyCarSDK(context = context, scanMyCarContext = scanMyCarContext)
            }
        }
    }

    /**
     * Null or any other event leaves the readiness flag unchanged.
     */
    override fun handleEvent(event: Event?, dataEvent: DataEvent?) {
        when (event) {
            Event.REPOSITORY_READY -> {
                _scanMyCarRepositoryReady.value = true
            }
            // A failed load resets readiness, even after an earlier ready event.
            Event.LOAD_REPOSITORY_FAILED -> {
                _scanMyCarRepositoryReady.value = false
            }
            else -> {}

        }
    }

}
