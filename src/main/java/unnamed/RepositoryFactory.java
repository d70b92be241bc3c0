/*
 * Provider that builds one of thirty object kinds from a single upstream provider, chosen by an
 * index fixed at construction. Each get() call reads provider.get() once, casts the result to the
 * type the chosen constructor expects, and returns a newly created object, so nothing is cached. A
 * cast that does not match the upstream value throws ClassCastException when get() runs, not at
 * construction.
 */
package unnamed;

import com.accenture.bradeza.notifications.NotificationIntentHelper;
import com.bradeza.offers.data.repository.OfferRepository;
import com.pelderio.authentication.gigya.TokenRepository;
import com.pelderio.carrepo.repositories.mileage.MileagePairingRepositoryImpl;
import com.pelderio.core.utils.mileage.MileageAdapter;
import com.pelderio.enginestart.service.EngineStartService;
import com.pelderio.maps.data.repository.PinnedPositionRepository;

import java.util.Map;

import renault.glue.kamareon.data.KamereonRepository;

public final class RepositoryFactory implements Provider2 {
  public final Provider4 provider;

  /**
   * Selects the branch in get(). Values 0 to 28 pick a specific case, and any other value,
   * including a negative one, falls to the default.
   */
  public final int providerIndex;

  public RepositoryFactory(Provider4 provider, int providerIndex) {
    this.providerIndex = providerIndex;
    this.provider = provider;
  }

  @Override
  public final Object get() {
    // Map branches receive the upstream value as a raw Map, and its key and value types are not
    // checked.
    switch (providerIndex) {
      case 0:   return new GetEnvSwitchWordingUseCase((Map) provider.get());

      case 1:   return new TrackerConsentValidator((TrackerConsentManager) provider.get());

      case 2:   return new DisplayRadioCodeTracker((AnalyticsRepository) provider.get());

      case 3:   return new FotaEventTracker((AnalyticsRepository) provider.get());

      case 4:   return new MyProfileScreenTracker((AnalyticsRepository) provider.get());

      case 5:   return new WordingMapper((Map) provider.get());

      case 6:   return new ChargeCarWording((Map) provider.get());

      case 7:   return new VehicleConditionMapper((Map) provider.get());

      case 8:   return new NotificationIntentHelper((Preferences2) provider.get());

      case 9:   return new GetOfferDetailsUseCase((OfferRepository) provider.get());

      case 10:   return new TokenAuthInterceptor((TokenRepository) provider.get());

      case 11:   return new MileagePairingRepositoryImpl((MileagePairingRepository) provider.get());

      case 12:   return new FaqListMapper((Map) provider.get());

      case 13:   return new MileageAdapter((RemoteConfig) provider.get());

      case 14: {
        // EngineStartService is built with no arguments and gets its kamereonRepository field
        // afterwards, so it is complete only once this branch returns.
        EngineStartService service = new EngineStartService();
        service.kamereonRepository = (KamereonRepository) provider.get();
        return service;
      }

      case 15:   return new BatterySettingsWordingMapper((Map) provider.get());

      case 16:   return new ProgramCancelTracker((AnalyticsRepository) provider.get());

      case 17:   return new AssistanceContactBuilder((Map) provider.get());

      case 18:   return new SettingsWordingMapper((Map) provider.get());

      case 19:   return new MaintenanceEventTracker((AnalyticsRepository) provider.get());

      case 20:   return new MaintenanceCalendarMenuToggle((RemoteConfig) provider.get());

      case 21:   return new MaintenanceCardMapper((Map) provider.get());

      case 22:   return new PinnedPositionDeleter((PinnedPositionRepository) provider.get());

      case 23:   return new ElectricRoutePlannerTracker((AnalyticsRepository) provider.get());

      case 24:   return new PairingOtpValidatedTracker((AnalyticsRepository) provider.get());

      case 25: {
        // The wordings field is assigned through a PairingStepBase reference after construction
        // rather than passed to a constructor.
        PairingStepBase step = new PairingVehicleConnectionStep3();
        step.wordings = (Map) provider.get();
        return step;
      }

      case 26:   return new SuccessUrlRewriter((RemoteConfig) provider.get());

      case 27:   return new TrackOrderWordingProvider((Map) provider.get());

      case 28:   return new StopTrustAgentEnrollmentUseCase((TrustAgentController) provider.get());

      // Serves every index outside 0 to 28, so an out-of-range index yields a CarSettingsTracker
      // instead of failing.
      default:   return new CarSettingsTracker((AnalyticsRepository) provider.get());
    }
  }
}
