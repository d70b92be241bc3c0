/*
 * Builds one of fifteen objects from a single upstream provider, picked by an index fixed at
 * construction. Each get call reads the wrapped provider once, casts its result to the type the
 * chosen constructor needs, and returns a new instance. Case 13 instead returns a DAO taken from
 * the database object.
 */
package unnamed;

import com.pelderio.zepass.data.services.PagingDataSource;
import com.pelderio.zepass.data.services.ZePassNetworkService;

import java.util.Map;

import renault.glue.kamareon.data.KamareonDatabase;

public final class DataSourceProvider2 implements Provider2 {
    public final int index;
    public final Provider4 provider;

    public DataSourceProvider2(Provider4 provider, int index) {
        this.index = index;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // Any index outside 0 to 13, including negatives, falls to the default and builds a
        // TyrePressureConfig. A provider bound to the wrong type for its index throws
        // ClassCastException only when get runs, not at construction.
        switch (this.index) {
            case 0:
                return new CarAssociationInteractor((CarAssociationManager) this.provider.get());
            case 1:
                return new SetDeviceUnlockRequiredUseCase((TrustAgentController) this.provider.get());
            case 2:
                return new TrustedDeviceWording((Map) this.provider.get());
            case 3:
                return new DoorsLockUseCase((VirtualKeyfobManager) this.provider.get());
            case 4:
                return new KeyfobCommandUseCase((VirtualKeyfobManager) this.provider.get());
            case 5:
                return new KeyedTextProvider((Map) this.provider.get());
            case 6:
                return new PreferencesStore((EventTracker) this.provider.get());
            case 7:
                return new PagingDataSource((ZePassNetworkService) this.provider.get());
            case 8:
                return new NoVehiclePopupBuilder((Map) this.provider.get());
            case 9:
                return new ChargePassSubscriptionAnalytics((EventTracker) this.provider.get());
            case 10:
                return new PassErrorMessages((Map) this.provider.get());
            case 11:
                return new MessageCatalog((Map) this.provider.get());
            case 12:
                return new TrackActivatePassScreenUseCase((EventTracker) this.provider.get());
            case 13:
                ChargeModeDao chargeModeDao = ((KamareonDatabase) this.provider.get()).chargeModeDao();
                // The DAO goes through ProvisionChecks.checkNotNull before it is returned, so a
                // null from the database is checked here rather than by whoever asked for it.
                ProvisionChecks.checkNotNull(chargeModeDao);
                return chargeModeDao;
            default:
                return new TyrePressureConfig((RemoteConfig) this.provider.get());
        }
    }
}
