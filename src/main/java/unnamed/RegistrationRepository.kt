package unnamed

import com.pelderio.personrepo.sharedmodels.GigyaResponse
import com.pelderio.personrepo.sharedmodels.RegistrationPersonV2

import java.util.Locale
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * Registration repository.
 */
class RegistrationRepository(
    val gigyaApi: GigyaTargetResolver,
    val wiredAPIService: dagger.Lazy<CommunicationTypeCountriesSource>,
    val remoteConfig: RemoteConfig,
    val country: String,
    val lang: String,
    val remoteCountryLanguage: String,
) {

    /**
     * Retrieves url data from remote config and, outside prod, composes it with the country and lang to have full data.
     */
    private fun retrieveUrlData(wiredEnvironment: String): String {
        // Prod uses the configured url unchanged; other environments append country, lang and
        // "my.html", lowercasing the whole string, e.g. BASE with FR and FR gives
        // base/fr/fr/my.html.
        return if (wiredEnvironment.equals("prod", ignoreCase = true)) {
            remoteConfig.getString("sas_auth_url")
        } else {
            "${remoteConfig.getString("sas_auth_url")}/$country/$lang/my.html".lowercase(
                Locale.getDefault()
            )
        }
    }

    /**
     * Register customer.
     */
    @JvmOverloads
    fun register(
        person: RegistrationPersonV2,
        env: String = "prod"
    ): Single<GigyaResponse> {
        // This mutates the caller's person: api key, login type and locale are overwritten on
        // every call.
        person.run {
            subApiKey = gigyaApi.apiKey
            loginType = "EMAIL"
            locale = remoteCountryLanguage
            // When the flag is off, source keeps whatever value the caller set.
            if (remoteConfig.getBoolean("sas_auth_enabled")) {
                source = retrieveUrlData(env)
            }
        }
        // Calls the wired register endpoint on the io scheduler and takes its one answer
        val wiredService = wiredAPIService.get()
        return wiredService.wiredEndpoint.register(
            "application/json",
            wiredService.targetApi.apikey,
            wiredService.locale,
            wiredService.country.uppercase(Locale.getDefault()),
            person
        ).subscribeOn(Schedulers.io()).singleOrError()
    }

    companion object
}
