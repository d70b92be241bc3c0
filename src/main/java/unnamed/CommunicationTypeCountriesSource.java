package unnamed;

import com.pelderio.core.parsers.models.TargetApi;
import com.pelderio.personrepo.models.countriesvalues.CountriesValuesResponse;
import com.pelderio.personrepo.network.LoginEndPointInterface;
import com.pelderio.personrepo.network.RxWiredEndpointInterface;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

/**
 * The person calls of the Wired back end: its endpoints with the API key, country, locale, app name
 * and session (token, person and account ids) they are sent with. The injector fills the fields
 * after construction (AppComponent's personRepository()); all must be set before a call.
 */
public final class CommunicationTypeCountriesSource {
    public RxWiredEndpointInterface wiredEndpoint;
    public LoginEndPointInterface loginEndpoint;
    public TargetApi targetApi;
    public String country;
    public String locale;
    public String appName;
    public PreferencesManager preferencesManager;

    /**
     * The values of the reference "COMMUNICATIONTYPE" for the country (the communication channels
     * the country offers), in the locale; subscribed on the IO scheduler. A failed call arrives as
     * an unsuccessful response, not as an error.
     */
    public Observable<Response<CountriesValuesResponse>> getCommunicationTypeCountries() {
        return wiredEndpoint.getCommunicationTypeCountriesValues(targetApi.getApikey(), "COMMUNICATIONTYPE", country, locale)
                .subscribeOn(Schedulers.io())
                .map(ApiResponse::getResponse);
    }
}
