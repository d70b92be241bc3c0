package unnamed;

import com.pelderio.core.parsers.models.TargetApi;
import com.pelderio.personrepo.network.LoginEndPointInterface;
import com.pelderio.personrepo.network.RxWiredEndpointInterface;

import io.reactivex.plugins.RxJavaPlugins;

/**
 * Fields are assigned after construction. endpoint, apiConfig and localeProvider must be set
 * before getCommunicationTypeCountries is called.
 */
public final class CommunicationTypeCountriesSource {
    public String countryCode;
    public RxWiredEndpointInterface endpoint;
    public LoginEndPointInterface loginEndpoint;
    public TargetApi apiConfig = null;
    public Preferences2 schedulerProvider = null;
    public LazyValue<String> localeProvider = null;
    public String userId = null;
    public String sessionToken = null;

    public final ReactiveSource getCommunicationTypeCountries() {
        // The request type is fixed to "COMMUNICATIONTYPE". The locale is read at call time, and
        // the request is subscribed on the IO scheduler.
        ReactiveSource source = this.endpoint.getCommunicationTypeCountriesValues(this.apiConfig.getApikey(), "COMMUNICATIONTYPE", this.countryCode, this.localeProvider.get()).subscribeOn(SchedulerSource.io());
        CountriesResponseMapper mapper = new CountriesResponseMapper();
        // The null check runs before the source is wrapped with the response mapper.
        source.getClass();
        return RxJavaPlugins.onAssembly(new MappedSource(source, mapper));
    }
}
