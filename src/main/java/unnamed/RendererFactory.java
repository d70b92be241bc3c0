/*
 * Provider that builds one of nine objects from the same two injected providers, chosen by an
 * integer id. The id is fixed at construction, and each get() pulls both dependencies again and
 * builds a new result. The cast applied to each dependency depends on the id, so the providers
 * must match that case.
 */
package unnamed;

import android.content.Context;

import com.accenture.bradeza.features.carpage.domain.usecase.GetVehicleHealthStateUseCase;
import com.accenture.bradeza.features.carpage.ui.viewmodel.VehicleHealthViewModel;
import com.accenture.bradeza.features.emailreactivation.EmailReactivationViewModel;
import com.bradeza.bookservice.domain.usecase.GetOperationsCurrentCarUseCase;
import com.pelderio.authentication.gigya.TokenRepository;
import com.pelderio.maintenancerepo.contracts.db.ContractsDatabase;

import java.util.Map;

public final class RendererFactory implements Provider2 {
    public final int factoryId;
    public final Provider4 firstDependency;
    public final Provider4 secondDependency;

    public RendererFactory(Provider4 provider4, Provider4 provider42, int i) {
        this.factoryId = i;
        this.firstDependency = provider4;
        this.secondDependency = provider42;
    }

    @Override // unnamed.Provider2
    public final Object get() {
        // Ids 0 to 7 select explicit cases. Any other id, including negatives, falls to the
        // service repository in the default branch. For example, id 3 builds the current-car
        // operations use case from a car data source and remote config.
        switch (this.factoryId) {
            case 0:
                return new ChargeBottomSheetFactory((Map) this.firstDependency.get(), (RemoteConfig) this.secondDependency.get());
            case 1:
                return new VehicleHealthViewModel((GetVehicleHealthStateUseCase) this.firstDependency.get(), (VehicleConditionTracker) this.secondDependency.get());
            case 2:
                return new EmailReactivationViewModel((AccountRepository) this.firstDependency.get(), (EmailValidationUseCase) this.secondDependency.get());
            case 3:
                return new GetOperationsCurrentCarUseCase((CarDataSource) this.firstDependency.get(), (RemoteConfig) this.secondDependency.get());
            case 4:
                return new TokenRepository((AuthApi) this.firstDependency.get(), (WiredTokenStore) this.secondDependency.get());
            case 5:
                // The database comes from getInstance and not from a constructor. It is checked
                // for null before return, so a null result fails here.
                ContractsDatabase contractsDatabase = ContractsDatabase.getInstance((Context) this.firstDependency.get(), (ContractsDatabaseBuilder) this.secondDependency.get());
                ProvisionChecks.checkNotNull(contractsDatabase);
                return contractsDatabase;
            case 6:
                // This result and the tracker in case 7 get some dependencies through field
                // assignment after construction, not through constructor arguments.
                MileagePairingPopinParams mileagePairingPopinParams = new MileagePairingPopinParams();
                mileagePairingPopinParams.wording = (Map) this.firstDependency.get();
                mileagePairingPopinParams.remoteConfig = (RemoteConfig) this.secondDependency.get();
                return mileagePairingPopinParams;
            case 7:
                ErrorPrivacyScreenTracker errorPrivacyScreenTracker = new ErrorPrivacyScreenTracker((EventTracker) this.firstDependency.get());
                errorPrivacyScreenTracker.tracker = (EventTracker) this.secondDependency.get();
                return errorPrivacyScreenTracker;
            default:
                // Reached for every id outside 0 to 7.
                return new ServiceRepository((ZePassRepository2) this.firstDependency.get(), (RemoteConfig) this.secondDependency.get());
        }
    }
}
