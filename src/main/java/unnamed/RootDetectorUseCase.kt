package unnamed

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.pelderio.security.safetynet.models.SecurityInfo
import com.pelderio.security.safetynet.models.TimedSecurityInfo

/**
 * RootService's device check. Without usable Google Play services the check cannot run: that is stored as
 * GOOGLE_SERVICES_ERROR with the services' connection result, which UISecurityHandler shows. The SafetyNet
 * attestation itself is a Google service that no served package gives here (not rebuilt): with Play services present,
 * the stored result stays as it was.
 */
class RootDetectorUseCase(private val context: Context, private val cruSupport: CruSupport) {

    fun runSafetyNetTest() {
        val connectionResult = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)
        if (connectionResult != ConnectionResult.SUCCESS) {
            cruSupport.write(TimedSecurityInfo(SecurityInfo.GOOGLE_SERVICES_ERROR, connectionResult))
        }
    }
}
