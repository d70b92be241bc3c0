/*
 * Builds a CalendarUpcomingMaintenanceViewModel from eleven providers. The constructor stores ten
 * providers passed in and takes the UI mapper provider from a shared singleton. get then asks
 * every provider for its value and hands the values to the view model constructor in field order.
 * Each get call builds a new view model. Whether the dependencies inside it are shared or fresh is
 * decided by the providers given, not by this class.
 */
package unnamed;

import com.pelderio.carrepo.domain.usecase.GetCarDomainFromVinUseCase;
import com.pelderio.carrepo.domain.usecase.GetFavoriteDealerForCurrentCarOrFirstFound;
import com.pelderio.maintenance.CalendarUpcomingMaintenanceViewModel;
import com.pelderio.maintenance.mapper.UpcomingBlockMaintenanceUiMapper;
import com.pelderio.maintenancerepo.maintenances.domain.usecase.GetUpcomingBlockMaintenanceUseCase;

public final class CalendarUpcomingMaintenanceViewModelFactory implements Provider2 {
    public final Provider4<GetUpcomingBlockMaintenanceUseCase> upcomingBlockMaintenanceUseCase;
    public final Provider4<GetFavoriteDealerForCurrentCarOrFirstFound> favoriteDealerUseCase;
    public final Provider4<GetCarDomainFromVinUseCase> carDomainFromVinUseCase;
    public final Provider4<MaintenanceRepository> maintenanceRepository;
    public final Provider4<MaintenanceCalendarService> maintenanceCalendarService;
    public final Provider4<CalendarEventMapper> calendarEventMapper;
    public final Provider4<MaintenanceNavigator> maintenanceNavigator;
    public final Provider4<UpcomingBlockMaintenanceUiMapper> uiMapper;
    public final Provider4<MaintenancePricesFlag> maintenancePricesFlag;
    public final Provider4<TrackMaintenanceCalendarUseCase> trackMaintenanceCalendarUseCase;
    public final Provider4<CurrentVinReader> currentVinReader;

    /**
     * Parameters fill the fields in order, except that provider8 and provider9 land after the
     * mapper slot. The second, third and tenth parameters have their own types but are assigned to
     * Provider4 fields, so those types must be Provider4s.
     */
    public CalendarUpcomingMaintenanceViewModelFactory(
            Provider4 provider,
            FavoriteDealerUseCaseProvider provider2,
            CarDomainFromVinUseCaseProvider provider3,
            Provider4 provider4,
            Provider4 provider5,
            Provider4 provider6,
            Provider4 provider7,
            Provider4 provider8,
            Provider4 provider9,
            CurrentVinReaderProvider provider10
    ) {
        // The UI mapper is never a constructor argument. It always comes from this singleton,
        // which is why callers pass ten providers for eleven fields.
        UpcomingBlockMapperProvider upcomingBlockMapperProvider
                = UpcomingBlockMapperProvider.SingletonHolder.INSTANCE;
        upcomingBlockMaintenanceUseCase
        = provider;
        favoriteDealerUseCase = provider2;
        carDomainFromVinUseCase = provider3;
        maintenanceRepository = provider4;
        maintenanceCalendarService = provider5;
        calendarEventMapper = provider6;
        maintenanceNavigator = provider7;
        uiMapper = upcomingBlockMapperProvider;
        maintenancePricesFlag = provider8;
        trackMaintenanceCalendarUseCase = provider9;
        currentVinReader = provider10;
    }

    @Override
    public final Object get() {
        // The argument order must match the view model constructor's parameter order. Every
        // provider is asked again on each call, and this factory caches nothing between calls.
        return new CalendarUpcomingMaintenanceViewModel(
                this.upcomingBlockMaintenanceUseCase.get(),
                favoriteDealerUseCase.get(),
                carDomainFromVinUseCase.get(),
                maintenanceRepository.get(),
                maintenanceCalendarService.get(),
                calendarEventMapper.get(),
                maintenanceNavigator.get(),
                uiMapper.get(),
                maintenancePricesFlag.get(),
                trackMaintenanceCalendarUseCase.get(),
                currentVinReader.get()
        );
    }
}
