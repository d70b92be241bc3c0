/*
 * Builds one of three screen objects, chosen by id, from five providers. Each get call queries all
 * five providers again and casts their values by position to the constructor's parameter types, so
 * the provider order given to the constructor must match the type built for that id.
 */
package unnamed;

import com.bradeza.bookservice.ui.mapper.BookServiceUiMapper;
import com.bradeza.configurator.central.helpers.LocalUtils;
import com.bradeza.offers.ui.features.myoffers.OfferDetailsViewModel;
import com.pelderio.maintenance.CarMaintenanceStepViewModel;

import java.util.Map;

public final class ScreenFactory implements Provider2 {
    /**
     * 0 builds a BookServiceUiMapper, 1 an OfferDetailsViewModel, and any other value a
     * CarMaintenanceStepViewModel.
     */
    public final int id;
    public final Provider4 utilsProvider;
    public final Provider4 mapProvider;
    public final Provider4 settingsProvider;
    public final Provider4 stringProvider;
    public final Provider4 extraProvider;

    /**
     * The providers are named after the book service case, but for id 1 and every other value they
     * supply unrelated types in the same slots.
     */
    public ScreenFactory(Provider4 utilsProvider, Provider4 mapProvider, Provider4 settingsProvider, Provider4 stringProvider, Provider4 extraProvider, int id) {
        this.id = id;
        this.utilsProvider = utilsProvider;
        this.mapProvider = mapProvider;
        this.settingsProvider = settingsProvider;
        this.stringProvider = stringProvider;
        this.extraProvider = extraProvider;
    }

    @Override
    public final Object get() {
        int id = this.id;
        Provider4 extraProvider = this.extraProvider;
        Provider4 stringProvider = this.stringProvider;
        Provider4 settingsProvider = this.settingsProvider;
        Provider4 mapProvider = this.mapProvider;
        Provider4 utilsProvider = this.utilsProvider;
        // Example: id 1 casts utilsProvider's value to GetOfferDetailsUseCase and extraProvider's
        // value to GetOffersWordingUseCase; a provider of the wrong type throws
        // ClassCastException.
        switch (id) {
            case 0:
                return new BookServiceUiMapper((LocalUtils) utilsProvider.get(), (Map) mapProvider.get(), (ScheduleFormatter) settingsProvider.get(), (String) stringProvider.get(), (String) extraProvider.get());
            case 1:
                return new OfferDetailsViewModel((GetOfferDetailsUseCase) utilsProvider.get(), (OfferScreenTracker) mapProvider.get(), (AnalyticsOfferTracker) settingsProvider.get(), (OffersTabCheck) stringProvider.get(), (GetOffersWordingUseCase) extraProvider.get());
            default:
                return new CarMaintenanceStepViewModel((MaintenanceRepository) utilsProvider.get(), (CccDocumentFetcher) mapProvider.get(), (ImageDownloadFailedMessage) settingsProvider.get(), (MaintenanceStepTracker) stringProvider.get(), (MaintenanceEventTracker) extraProvider.get());
        }
    }
}
