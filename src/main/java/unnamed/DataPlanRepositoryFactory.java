/*
 * Builds a new DataPlanRepository2 each time get is called, using values from four injected
 * providers for the endpoint, the preferences, the target API and a string.
 */
package unnamed;

import com.pelderio.core.parsers.models.TargetApi;

import renault.glue.kamareon.data.dataplan.DataPlanEndPoint;

public final class DataPlanRepositoryFactory implements Provider2 {
    public final Provider4<DataPlanEndPoint> endPointProvider;
    public final Provider4<Preferences2> hqProvider;
    public final Provider4<TargetApi> apiProvider;
    public final Provider4<String> stringProvider;

    /**
     * The constructor takes concrete provider types but keeps them only as Provider4 fields.
     */
    public DataPlanRepositoryFactory(EndpointProvider endpointProvider,
                                     Provider4 hqPreferencesProvider, SwitchingFactory2 switchingProvider,
                                     StringProvider2 stringProvider) {
        endPointProvider = endpointProvider;
        hqProvider = hqPreferencesProvider;
        apiProvider = switchingProvider;
        this.stringProvider = stringProvider;
    }

    @Override
    public final Object get() {
        // Each call asks every provider once, in the order the repository constructor expects.
        return new DataPlanRepository2(endPointProvider.get(), hqProvider.get(), apiProvider.get(), stringProvider.get());
    }
}
