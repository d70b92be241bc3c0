/*
 * Provider that builds an OtsViewModel from twelve dependency providers. Eleven are passed to the
 * constructor and stored, and the UI alert mapper provider is always the shared
 * OtsAlertUiMapperFactory instance. Each get() call pulls one value from every provider and
 * constructs a new view model from them.
 */
package unnamed;

import com.accenture.bradeza.features.main.ots.domain.otsalert.usecase.GetOtsUseCase;
import com.accenture.bradeza.features.main.ots.presentation.OtsViewModel;

public final class OtsViewModelFactory implements Provider2 {
    /**
     * All twelve fields are final and set once in the constructor, so the set of dependencies
     * cannot change after construction.
     */
    public final Provider4<GetOtsUseCase> getOtsUseCaseProvider;
    public final Provider4<OtsPageMapper> otsPageMapperProvider;
    public final Provider4<OtsAlertFactory> otsAlertFactoryProvider;
    public final Provider4<OtsAlertMapper> otsAlertMapperProvider;
    public final Provider4<OtsTracker> otsTrackerProvider;
    public final Provider4<FotaEventTracker> fotaEventTrackerProvider;
    public final Provider4<OtsSorter> otsSorterProvider;
    public final Provider4<FotaOpenTracker> fotaOpenTrackerProvider;
    public final Provider4<OtsFormatter> otsFormatterProvider;
    public final Provider4<FotaDetailsTracker> fotaDetailsTrackerProvider;
    public final Provider4<OtsAlertUiMapper> otsAlertUiMapperProvider;
    public final Provider4<CarListCache> carListCacheProvider;

    /**
     * Parameters are raw Provider4, so a provider of the wrong element type is accepted here and
     * only fails with ClassCastException when get() passes its value on.
     */
    public OtsViewModelFactory(Provider4 getOtsUseCaseProvider, Provider4 otsPageMapperProvider, Provider4 otsAlertFactoryProvider, Provider4 otsAlertMapperProvider, Provider4 otsTrackerProvider, Provider4 fotaEventTrackerProvider, Provider4 otsSorterProvider, Provider4 fotaOpenTrackerProvider, Provider4 otsFormatterProvider, Provider4 fotaDetailsTrackerProvider, Provider4 carListCacheProvider) {
        this.getOtsUseCaseProvider = getOtsUseCaseProvider;
        this.otsPageMapperProvider = otsPageMapperProvider;
        this.otsAlertFactoryProvider = otsAlertFactoryProvider;
        this.otsAlertMapperProvider = otsAlertMapperProvider;
        this.otsTrackerProvider = otsTrackerProvider;
        this.fotaEventTrackerProvider = fotaEventTrackerProvider;
        this.otsSorterProvider = otsSorterProvider;
        this.fotaOpenTrackerProvider = fotaOpenTrackerProvider;
        this.otsFormatterProvider = otsFormatterProvider;
        this.fotaDetailsTrackerProvider = fotaDetailsTrackerProvider;
        // Not taken from a parameter but fixed to the shared singleton, which is why the
        // constructor takes eleven providers for twelve fields.
        this.otsAlertUiMapperProvider = OtsAlertUiMapperFactory.InstanceHolder.INSTANCE;
        this.carListCacheProvider = carListCacheProvider;
    }

    @Override
    public final Object get() {
        // Argument order must match the OtsViewModel constructor; whether the dependencies are new
        // or shared objects depends on each provider's get().
        return new OtsViewModel(getOtsUseCaseProvider.get(), otsPageMapperProvider.get(), otsAlertFactoryProvider.get(), otsAlertMapperProvider.get(), otsTrackerProvider.get(), fotaEventTrackerProvider.get(), otsSorterProvider.get(), fotaOpenTrackerProvider.get(), otsFormatterProvider.get(), fotaDetailsTrackerProvider.get(), otsAlertUiMapperProvider.get(), carListCacheProvider.get());
    }
}
