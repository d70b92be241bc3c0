/*
 * One provider class serves nine different bindings, and the index fixed at construction picks
 * which one. get() calls get() on the first, second and third dependency providers in that order.
 * It casts each result to the type the chosen constructor expects and returns the newly built
 * object, with nothing cached. Index values 0 to 7 each have their own case, and any other value,
 * including negative ones, builds RemoteServicesCoroutinesUseCase.
 */
package unnamed;

import com.accenture.bradeza.features.signin.ResetPasswordViewModel;
import com.bradeza.configurator.central.helpers.LocalUtils;
import com.pelderio.carrepo.domain.vehicledetails.GetVehicleDetailsUseCase;
import com.pelderio.consents.settings.domain.usecase.UpdateAgreementsUseCase;
import com.pelderio.resale.ui.features.maintenancebooklet.MaintenanceBookletErrorHandler;
import com.pelderio.resale.ui.features.maintenancebooklet.MaintenanceBookletViewModel;
import com.pelderio.virtualkey.domain.usecase.common.RevokeSharedVirtualKeyUseCase;
import com.pelderio.zepass.ui.feature.renamezepass.viewmodel.RenameZePassViewModel;

import java.util.Map;

import renault.glue.kamareon.data.KamereonRepository;
import renault.glue.kamareon.domain.remoteservices.RemoteServicesCoroutinesUseCase;

public final class FlowController implements Provider2 {
    // Selects which binding get() builds from the three dependencies.
    public final int index;
    /**
     * Each case casts these providers' results to different types, so the providers must match
     * what the index expects. A mismatch only shows up as a ClassCastException when get() runs.
     */
    public final Provider4 firstDependency;
    public final Provider4 secondDependency;
    public final Provider4 thirdDependency;

    public FlowController(Provider4 firstDependency, Provider4 secondDependency, Provider4 thirdDependency, int index) {
        this.index = index;
        this.firstDependency = firstDependency;
        this.secondDependency = secondDependency;
        this.thirdDependency = thirdDependency;
    }

    @Override
    public final Object get() {
        int index = this.index;
        Provider4 first = this.firstDependency;
        Provider4 second = this.secondDependency;
        Provider4 third = this.thirdDependency;
        // For example, index 4 builds UpdateAgreementsUseCase with first cast to
        // AgreementsRepository, second to Map and third to String.
        switch (index) {
            case 0:
                return new ResetPasswordViewModel((PasswordResetRepository) first.get(), (SasAuthEnabledUseCase) second.get(), (PasswordResetTexts) third.get());
            case 1:
                return new GigyaTargetResolver((RemoteConfig) first.get(), (Preferences2) second.get(), (LocalUtils) third.get());
            case 2:
                return new GetVehicleDetailsUseCase((VehicleDataSource) first.get(), (CarListCache) second.get(), (Map) third.get());
            case 3:
                return new CarDataStore((Map) first.get(), (MileageFormatter) second.get(), (RemoteConfig) third.get());
            case 4:
                return new UpdateAgreementsUseCase((AgreementsRepository) first.get(), (Map) second.get(), (String) third.get());
            case 5:
                return new MaintenanceBookletViewModel((MaintenanceBookletDataSource) first.get(), (ResaleRepositoryHolder) second.get(), (MaintenanceBookletErrorHandler) third.get());
            case 6:
                return new RevokeSharedVirtualKeyUseCase((VirtualKeyRemoteRepository) first.get(), (Map) second.get(), (Preferences2) third.get());
            case 7:
                return new RenameZePassViewModel((ZePassRenameUseCase) first.get(), (RenameChargePassTracker) second.get(), (RenameZePassTracker) third.get());
            // Index 8 and any value outside 0 to 7 land here, so no index makes get() throw on its
            // own.
            default:
                return new RemoteServicesCoroutinesUseCase((KamereonRepository) first.get(), (RemoteServiceMapper) second.get(), (Preferences2) third.get());
        }
    }
}
