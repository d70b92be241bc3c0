package unnamed

import com.pelderio.personrepo.models.countriesvalues.CountriesValuesResponse
import dagger.Lazy
import io.reactivex.Observable

/**
 * The sign-up form's source of the communication channels offered in the user's country
 * (SignUpPresenter.configProvider; CountriesValuesMapper takes the body of its answer).
 */
class CountriesValuesProvider(private val source: Lazy<CommunicationTypeCountriesSource>) {

    fun getCountriesValues(): Observable<ApiResponse<CountriesValuesResponse>> = with(source.get()) {
        wiredEndpoint.getCommunicationTypeCountriesValues(targetApi.apikey, "COMMUNICATIONTYPE", country, locale)
    }
}
