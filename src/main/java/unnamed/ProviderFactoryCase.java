/*
 * Builds one of several kinds of object on demand, with the kind fixed by caseIndex at
 * construction. Cases 0 to 7 pull two dependencies from providers when get runs and build a new
 * object on each call. The default branch asks a module object for a DAO.
 */
package unnamed;

import android.content.Context;

import com.pelderio.carrepo.usecase.CheckCarConnectivityUseCase;
import com.pelderio.core.parsers.models.TargetApi;
import com.pelderio.maps.data.datasource.databases.MapsDataBase;
import com.pelderio.trusted.device.data.CalendarSyncRepositoryImpl;
import com.pelderio.zepass.ui.feature.editcard.viewmodel.EditZePassLinkedCardViewModel;

import java.util.Map;

public final class ProviderFactoryCase implements Provider2 {
    public final Provider4 firstProvider;
    public final Object secondSource;
    public final int caseIndex;

    /**
     * This constructor serves indices 0 to 7. For those indices secondSource must be a Provider4,
     * because get casts it back on every call.
     */
    public ProviderFactoryCase(Provider4 firstProvider, Provider4 secondSource, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstProvider = firstProvider;
        this.secondSource = secondSource;
    }

    public ProviderFactoryCase(MapsDatabaseProvider tDatabaseProvider, Provider4 firstProvider) {
        // Index 8 falls to the default branch, which uses secondSource as the module itself rather
        // than as a provider.
        this.caseIndex = 8;
        this.secondSource = tDatabaseProvider;
        this.firstProvider = firstProvider;
    }

    @Override
    public final Object get() {
        switch (caseIndex) {
            case 0: {
                Preferences2 prefs = (Preferences2) firstProvider.get();
                TargetApi api = (TargetApi) ((Provider4) secondSource).get();
                return new PrefsIdentityProvider(prefs, api);
            }
            case 1:
                // Java evaluates arguments left to right, so firstProvider is queried before
                // secondSource.
                return new AccountRepository((AuthApi) firstProvider.get(), (RemoteConfig) ((Provider4) secondSource).get());
            case 2:
                return new CheckCarConnectivityUseCase((CarDataSource) firstProvider.get(), (CarPageRepository) ((Provider4) secondSource).get());
            case 3:
                return new ChargeProgramMapper((Map) firstProvider.get(), (RemoteConfig) ((Provider4) secondSource).get());
            case 4: {
                // Cases 4 and 5 build the object first and then fill its public fields. In case 5
                // the tracker from firstProvider goes to the constructor, and the tracker from
                // secondSource is stored in the tracker field.
                MileagePairingStep pairingStep = new MileagePairingStepTwo();
                pairingStep.wording = (Map) firstProvider.get();
                pairingStep.remoteConfig = (RemoteConfig) ((Provider4) secondSource).get();
                return pairingStep;
            }
            case 5: {
                EventTracker tracker = (EventTracker) firstProvider.get();
                TrackingAction action = new EventTrackedAction(tracker);
                action.tracker = (EventTracker) ((Provider4) secondSource).get();
                return action;
            }
            case 6:
                return new CalendarSyncRepositoryImpl((Context) firstProvider.get(), (CoroutineScope) ((Provider4) secondSource).get());
            case 7:
                return new EditZePassLinkedCardViewModel((ZePassLinkedCardUpdater) firstProvider.get(), (EditLinkedCardZePassUseCase) ((Provider4) secondSource).get());
            default: {
                // This branch runs for any index outside 0 to 7. The database from firstProvider
                // is handed to the module, and the resulting DAO is null-checked before it is
                // returned.
                MapsDatabaseProvider tdatabaseProvider = (MapsDatabaseProvider) secondSource;
                MapsDataBase dataBase = (MapsDataBase) firstProvider.get();
                ChargingSpotFilterDao chargingRepositoryDao = tdatabaseProvider.getChargingSpotFilter(dataBase);
                Preconditions.checkNotNull(chargingRepositoryDao);
                return chargingRepositoryDao;
            }
        }
    }
}
