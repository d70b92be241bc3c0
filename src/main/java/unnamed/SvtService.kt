package unnamed

import com.pelderio.core.parsers.models.TargetApi
import com.pelderio.help.data.HelpWiredEndPoint
import com.pelderio.help.data.models.PhoneNumberSchema
import io.reactivex.Single

/**
 * Asks the stolen-vehicle tracking service for the phone number of its centre, for the current
 * car of the signed-in account.
 */
class SvtService(
    private val country: String,
    private val prefs: PreferencesManager,
    private val wiredApi: TargetApi,
    private val endPoint: HelpWiredEndPoint
) {
    fun getSvtPhoneNumber(): Single<PhoneNumberSchema> =
        endPoint.getSvtPhoneNumber(
            prefs.wiredAccountId,
            prefs.currentVin.orEmpty(),
            country,
            wiredApi.apikey,
            prefs.wiredToken
        )
}
