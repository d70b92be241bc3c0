/*
 * One provider class that serves many bindings. caseId, fixed at construction, picks which object
 * get returns, and the single wrapped provider supplies that object's one dependency. Each call
 * asks the wrapped provider again and casts its value to the type the chosen case needs, so the
 * provider passed must match the case id. Most cases build a new object per call. Cases 6 and 18
 * instead return a value obtained from a module or a database, after a checkNotNull call.
 */
package unnamed;

import android.content.Context;

import com.pelderio.core.utils.PriceFormatter;

import java.util.Map;

import renault.glue.kamareon.data.KamareonDatabase;
import renault.glue.kamareon.data.charge.ChargeRepository;

public final class SwitchingFactory implements Provider2 {
  /**
   * Ids 0 to 19 have their own cases. Any other value, including negatives or 20, falls to the
   * default and builds a ChargeHistoryUseCase.
   */
  public final int caseId;
  public final Provider4 provider;

  public SwitchingFactory(Provider4 provider1, int caseId) {
    this.caseId = caseId;
    this.provider = provider1;
  }

  @Override
  public final Object get() {
    // A provider that does not match the case id fails only here, as a ClassCastException on the
    // cast.
    switch (this.caseId) {
      case 0:
        return new PersonPatchRepository((CommunicationTypeCountriesSource) this.provider.get());
      case 1:
        return new ContextResourcesProvider((Context) this.provider.get());
      case 2:
        return new StoreRedirectUrlProvider((RemoteConfig) this.provider.get());
      case 3:
        return new AnalyticsEventTracker((EventTracker) this.provider.get());
      case 4:
        return new CarScanUseCase((CarAssociationManager) this.provider.get());
      case 5:
        return new ScreenViewTracker2((EventTracker) this.provider.get());
      case 6:
        {
          // The factory comes from VirtualKeyModule, not from a constructor, and is passed to
          // checkNotNull before it is returned.
          VirtualKeyDatabaseFactory factory =
              VirtualKeyModule.INSTANCE.provideVirtualKeyDatabaseFactory((VirtualKeyDatabaseBuilder)
                  this.provider.get());
          Preconditions.checkNotNull(factory);
          return factory;
        }
      case 7:
        return new VirtualKeyfobStatusUseCase((VirtualKeyfobManager) this.provider.get());
      case 8:
        return new VirtualKeyfobCommandUseCase((VirtualKeyfobManager) this.provider.get());
      case 9:
        return new ShareKeyConfirmationTracker((EventTracker) this.provider.get());
      case 10:
        return new VirtualKeyfobSharingUseCase((VirtualKeyfobManager) this.provider.get());
      case 11:
        return new ChargePassDiscoverTracker((EventTracker) this.provider.get());
      case 12:
        return new ChargePassEventTracker((EventTracker) this.provider.get());
      case 13:
        return new ManageSubscriptionTracker3((EventTracker) this.provider.get());
      case 14:
        return new ZePassInfoProvider((ZePassRepository2) this.provider.get());
      case 15:
        return new ManageChargePassTracker((EventTracker) this.provider.get());
      case 16:
        return new OtsMapper((EventTracker) this.provider.get());
      case 17:
        return new SubscriptionUiMapper((PriceFormatter) this.provider.get());
      case 18:
        {
          // The provided database is used only to reach its tyrePressureDao, which is returned as
          // is.
          TyrePressureDao dao = ((KamareonDatabase) this.provider.get()).tyrePressureDao();
          Preconditions.checkNotNull(dao);
          return dao;
        }
      case 19:
        return new ChargeHistoryTexts((Map) this.provider.get());
      default:
        return new ChargeHistoryUseCase((ChargeRepository) this.provider.get());
    }
  }
}
