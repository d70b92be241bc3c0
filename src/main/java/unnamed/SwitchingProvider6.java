/*
 * Builds one of thirty objects, chosen by the id given at construction and fed by a single
 * upstream provider. get() reads that provider and casts its value to the type the chosen
 * constructor needs. The id and provider must therefore be paired correctly; a mismatch fails with
 * ClassCastException only when get() runs. Every call builds a new object or fetches a new DAO.
 * Ids 0 to 28 each have their own case, and every other id, negative ones included, falls to the
 * unpairing wording mapper.
 */
package unnamed;

import android.content.Context;

import com.accenture.bradeza.features.carpage.domain.usecase.GetHornAndLightDKBottomSheetWordingsUseCase;
import com.accenture.bradeza.ui.theme.ThemeManager;
import com.pelderio.carrepo.CarsDatabase;
import com.pelderio.maps.data.repository.PinnedPositionRepository;

import java.util.Map;

public final class SwitchingProvider6 implements Provider2 {
   public final Provider4 provider;
   /**
    * Fixed per instance, so one instance always produces the same kind of object.
    */
   public final int id;

   public SwitchingProvider6(Provider4 provider, int id) {
      this.id = id;
      this.provider = provider;
   }

   public final Object get() {
      int id = this.id;
      Provider4 provider = this.provider;
      Object result;
      switch (id) {
         // Map-fed cases are 0, 3, 4, 9, 23, 24, 26 and default, and EventTracker-fed cases are 1,
         // 2, 5, 8, 15, 21, 22 and 28. Preferences2 feeds 6, 11, 19 and 25, and RemoteConfig feeds
         // 7 and 18.
         case 0:
            result = new CarSelectorTextsBuilder((Map)provider.get());
            break;
         case 1:
            result = new AnalyticsTracker((EventTracker)provider.get());
            break;
         case 2:
            result = new ContractPageViewTracker((EventTracker)provider.get());
            break;
         case 3:
            result = new SignInWordingMapper((Map)provider.get());
            break;
         case 4:
            result = new GetHornAndLightDKBottomSheetWordingsUseCase((Map)provider.get());
            break;
         case 5:
            result = new HvacTracker((EventTracker)provider.get());
            break;
         case 6:
            result = new PreferencesRepository((Preferences2)provider.get());
            break;
         case 7:
            result = new CarPagePollMapper((RemoteConfig)provider.get());
            break;
         case 8:
            result = new MakeAppointmentTracker((EventTracker)provider.get());
            break;
         case 9:
            result = new SignupErrorUseCase((Map)provider.get());
            break;
         case 10:
            result = new ThemeManager((KeyValueStore2)provider.get());
            break;
         case 11:
            result = new PreferencesDataSource((Preferences2)provider.get());
            break;
         case 12:
            result = new AssetTextReader((Context)provider.get());
            break;
         case 13:
            result = new GigyaSessionManager((ApiConfiguration)provider.get());
            break;
         case 14:
            // Case 14 is the only case that constructs nothing itself. It asks the database for
            // its DAO and passes the result to ProvisionChecks.checkProvided before returning it.
            result = ((CarsDatabase)provider.get()).dynamicMileageDao();
            ProvisionChecks.checkProvided(result);
            break;
         case 15:
            result = new PairingEventTracker((EventTracker)provider.get());
            break;
         case 16:
            result = new VehicleRepository((VehicleDataSource)provider.get());
            break;
         case 17:
            result = new FaqConverter((JsonConverter)provider.get());
            break;
         case 18:
            result = new RemoteConfigRepository((RemoteConfig)provider.get());
            break;
         case 19:
            result = new DisplayInformationStore((Preferences2)provider.get());
            break;
         case 20:
            result = new EditEvProgramUseCase((EvRepository)provider.get());
            break;
         case 21:
            result = new KnowMoreTracker((EventTracker)provider.get());
            break;
         case 22:
            result = new SessionTracker((EventTracker)provider.get());
            break;
         case 23:
            result = new PrivacyPopinWording((Map)provider.get());
            break;
         case 24:
            result = new DurationFormatter((Map)provider.get());
            break;
         case 25:
            result = new ContractsDatabaseFactory((Preferences2)provider.get());
            break;
         case 26:
            result = new ImageDownloadFailedMessage((Map)provider.get());
            break;
         case 27:
            result = new PinnedPositionMapper((PinnedPositionRepository)provider.get());
            break;
         case 28:
            result = new ErpStepDetailsAnalytics((EventTracker)provider.get());
            break;
         default:
            // Any id outside 0 to 28, such as 29, 100 or -1, reaches this branch, so an unknown id
            // yields this mapper rather than an error.
            result = new UnpairingWordingMapper((Map)provider.get());
      }

      return result;
   }
}
