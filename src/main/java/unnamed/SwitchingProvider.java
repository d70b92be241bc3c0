/*
 * Single Provider2 class that serves thirteen bindings and picks one by switchId. Each get() calls
 * the first provider and then the second, casts their results to the types the chosen case expects
 * and builds the object from them. A new instance is made on every call, except in the two
 * database cases, where a factory method decides. Providers passed in the wrong order or with the
 * wrong types only cause a ClassCastException when get() runs.
 */
package unnamed;

import android.content.Context;

import com.pelderio.ev.domain.programs.GetUpdateProgramActionUseCase;
import com.pelderio.maintenancerepo.contracts.repository.ContractsRepository;
import com.pelderio.virtualkey.data.local.VirtualKeyDatabase;
import com.pelderio.virtualkey.domain.usecase.adminroleaffectation.RequestAdminRoleUseCase;
import com.pelderio.virtualkey.domain.usecase.sharekey.ValidateFormsUseCase;
import com.pelderio.zepass.domain.usecase.RetrievePersonUseCase;

import java.util.Map;

import renault.glue.kamareon.data.KamareonDatabase;

public final class SwitchingProvider implements Provider2 {

    /**
     * Selects the case in get(): 0 to 11 pick a specific binding, and any other value, including a
     * negative one, builds the KamareonDatabase.
     */
    public final int switchId;
    /**
     * Queried first in every case; in case 1 it must supply a Map, and in case 8 and the default a
     * Context.
     */
    public final Provider4 firstProvider;

    /**
     * The first argument becomes firstProvider, the second becomes secondProvider, and switchId
     * comes last.
     */
    public SwitchingProvider(Provider4 mapProvider, Provider4 provider, int i) {
        this.switchId = i;
        this.firstProvider = mapProvider;
        this.secondProvider = provider;
    }

    @Override
    public final Object get() {
        // The locals are read once per call, but only the chosen case calls get() on them, so the
        // other bindings are not resolved.
        Provider4 provider1 = this.firstProvider;
        Provider4 provider2 = this.secondProvider;
        switch (this.switchId) {
            case 0:
                // Example: switchId 0 reads a VinPreferenceUpdater from the first provider and a
                // SelectedCarStorer from the second, then passes both to VehicleSelectionHandler2
                // in that order.
                VinPreferenceUpdater vinPreferenceUpdater = (VinPreferenceUpdater) provider1.get();
                SelectedCarStorer selectedCarStorer = (SelectedCarStorer) provider2.get();
               
                VehicleSelectionHandler2 vehicleSelectionHandler2 = (VehicleSelectionHandler2) new VehicleSelectionHandler2(vinPreferenceUpdater, selectedCarStorer);
              
                return (VehicleSelectionHandler2) vehicleSelectionHandler2;
            case 1:
                // Case 1 expects a Map from the first provider and a RemoteConfig from the second,
                // and passes both as they are to OtsPageMapper.
                Map map = (Map) provider1.get();
                RemoteConfig remoteConfig = (RemoteConfig) provider2.get();
                
                OtsPageMapper otsPageMapper = (OtsPageMapper) new OtsPageMapper(map, remoteConfig);
               
                return (OtsPageMapper) otsPageMapper;
            case 2:
                SecureStorage secureStorage = (SecureStorage) provider1.get();
                GigyaSessionManager gigyaSessionManager = (GigyaSessionManager) provider2.get();
               
                GigyaLogoutService gigyaLogoutService = (GigyaLogoutService) new GigyaLogoutService(secureStorage, gigyaSessionManager);
               
                return (GigyaLogoutService) gigyaLogoutService;
            case 3:
                EngineStatusRepository engineStatusRepository = (EngineStatusRepository) provider1.get();
                LocalStateCorrectionWithTime localStateCorrectionWithTime = (LocalStateCorrectionWithTime) provider2.get();
               
                LocalEngineStatusService localEngineStatusService = (LocalEngineStatusService) new LocalEngineStatusService(engineStatusRepository, localStateCorrectionWithTime);
               
                return (LocalEngineStatusService) localEngineStatusService;
            case 4:
                EvRepository evRepository = (EvRepository) provider1.get();
                Map map2 = (Map) provider2.get();
               
                GetUpdateProgramActionUseCase getUpdateProgramActionUseCase = (GetUpdateProgramActionUseCase) new GetUpdateProgramActionUseCase(evRepository, map2);
               
                return (GetUpdateProgramActionUseCase) getUpdateProgramActionUseCase;
            case 5:
                ContractRequestConfig contractRequestConfig = (ContractRequestConfig) provider1.get();
                ContractDao contractDao = (ContractDao) provider2.get();
               
                ContractsRepository contractsRepository = (ContractsRepository) new ContractsRepository(contractRequestConfig, contractDao);
              
                return (ContractsRepository) contractsRepository;
            case 6:
                EventTracker eventTracker = (EventTracker) provider1.get();
                // The tracker is built with the first provider's EventTracker. Its eventTracker
                // field is then set to the second provider's value, so that field ends up holding
                // the second one.
                ScreenTracker screenTracker = new IvcPairingScreenTracker(eventTracker);
                screenTracker.eventTracker = (EventTracker) provider2.get();
              
                return screenTracker;
            case 7:
                Preferences2 preferences2 = (Preferences2) provider1.get();
                KeyStorage keyStorage = (KeyStorage) provider2.get();
               
                ZePassSessionManager zePassSessionManager = (ZePassSessionManager) new ZePassSessionManager(preferences2, keyStorage);
               
                return (ZePassSessionManager) zePassSessionManager;
            case 8:
                Context context = (Context) provider1.get();
                VirtualKeyDatabaseFactory virtualKeyDatabaseFactory = (VirtualKeyDatabaseFactory) provider2.get();
               
                // The database comes from the module's factory method rather than a constructor,
                // so that method decides whether it is shared across calls.
                VirtualKeyDatabase virtualKeyDatabase = (VirtualKeyDatabase) VirtualKeyModule.INSTANCE.provideVirtualKeyDatabase(context, virtualKeyDatabaseFactory);
                ProvisionChecks.checkNotNull(virtualKeyDatabase);
              
                return (VirtualKeyDatabase) virtualKeyDatabase;
            case 9:
                VirtualKeyRemoteRepository virtualKeyRemoteRepository = (VirtualKeyRemoteRepository) provider1.get();
                Map map3 = (Map) provider2.get();
               
                RequestAdminRoleUseCase requestAdminRoleUseCase = (RequestAdminRoleUseCase) new RequestAdminRoleUseCase(virtualKeyRemoteRepository, map3);
               
                return (RequestAdminRoleUseCase) requestAdminRoleUseCase;
            case 10:
                RemoteConfig remoteConfig2 = (RemoteConfig) provider1.get();
                Map map4 = (Map) provider2.get();
               
                ValidateFormsUseCase validateFormsUseCase = (ValidateFormsUseCase) new ValidateFormsUseCase(remoteConfig2, map4);
               
                return (ValidateFormsUseCase) validateFormsUseCase;
            case 11:
                PersonInfoService personInfoService = (PersonInfoService) provider1.get();
                Preferences2 preferences22 = (Preferences2) provider2.get();
               
                RetrievePersonUseCase retrievePersonUseCase = (RetrievePersonUseCase) new RetrievePersonUseCase(personInfoService, preferences22);
              
                return (RetrievePersonUseCase) retrievePersonUseCase;
            default:
                Context context2 = (Context) provider1.get();
                DatabaseBuilder2 databaseBuilder2 = (DatabaseBuilder2) provider2.get();
               
                // As in case 8, getInstance decides whether one database is reused, and its result
                // goes through ProvisionChecks.checkNotNull before being returned.
                KamareonDatabase kamareonDatabase = (KamareonDatabase) KamareonDatabase.getInstance(context2, databaseBuilder2);
                ProvisionChecks.checkNotNull(kamareonDatabase);
              
                return (KamareonDatabase) kamareonDatabase;
        }
    }

    /**
     * Queried second in every case, after firstProvider; it is declared here but set in the
     * constructor like the other fields.
     */
    public final Provider4 secondProvider;
}
