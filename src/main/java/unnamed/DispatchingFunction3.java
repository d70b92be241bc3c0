/*
 * Routes one apply call to one of sixteen static mapping helpers, picked by a switch id fixed at
 * construction. Each helper receives the stored dependency function together with the input
 * object. A single class therefore serves sixteen different mappings, and each instance is bound
 * to exactly one of them.
 */
package unnamed;

import com.accenture.bradeza.features.carpage.domain.usecase.GetTotalMileageUiModelUseCase;
import com.accenture.bradeza.features.carstatus.tyrepressure.TyrePressureViewModel;
import com.accenture.bradeza.features.deletevehicle.DeleteVehicleViewModel;
import com.accenture.bradeza.features.main.carselection.CarSelectionViewModel;
import com.pelderio.carrepo.domain.usecase.RetrieveCarDomainListWithMileagesUseCase;
import com.pelderio.carrepo.repositories.CarRepositoryImpl;
import com.pelderio.help.ui.feature.assistanceplugsurfing.AssistancePlugSurfingViewModel;
import com.pelderio.maintenance.feature.maintenanceFavoriteDealer.MaintenanceCalendarFavoritePickDealerViewModel;
import com.pelderio.maintenancerepo.contracts.repository.ContractsRepository;
import com.pelderio.maps.ui.features.pinmycar.SharedMapPinMyCarViewModel;
import com.pelderio.bradeza.pairing.initpin.RemoteServicesViewModel;
import com.pelderio.paymentcard.data.datasource.network.service.PaymentCardService;
import com.pelderio.paymentcard.ui.features.management.PaymentCardManagementViewModel;
import com.pelderio.shared.repository.cache.BackedDataItem;

import renault.glue.kamareon.data.charge.ChargeRepository;
import renault.glue.kamareon.data.network.remoteservices.HvacAPIService;

public final class DispatchingFunction3 implements BitmapMapper {
    public final int switchId;
    public final UnaryFunction dependency;

    /**
     * The constructor takes the dependency first and the id second, while the fields list them the
     * other way round. The id is not checked here, so a wrong value only shows up at apply time,
     * when it lands in the default branch.
     */
    public DispatchingFunction3(UnaryFunction dependency, int switchId) {
        this.switchId = switchId;
        this.dependency = dependency;
    }

    @Override
    public final Object apply(Object obj) {
        // Ids 0 to 14 each pick their own helper. Every other int, such as 15 or -1, runs the
        // default branch. The helper's result is returned as a plain Object, so callers must cast
        // it to whatever the chosen helper produces.
        switch (this.switchId) {
            case 0:
                return GetTotalMileageUiModelUseCase.mapDynamicMileage(this.dependency, obj);
            case 1:
                return TyrePressureViewModel.mapEntryResult(this.dependency, obj);
            case 2:
                return DeleteVehicleViewModel.mapToCarBoundSingle(this.dependency, obj);
            case 3:
                return CarSelectionViewModel.callSpinnerItemsErrorMapper(this.dependency, obj);
            case 4:
                return RetrieveCarDomainListWithMileagesUseCase.applyListMapper(this.dependency, obj);
            case 5:
                return CarRepositoryImpl.applyDeleteCarFromApiStep1(this.dependency, obj);
            case 6:
                return AssistancePlugSurfingViewModel.mapUserInfo(this.dependency, obj);
            case 7:
                return MaintenanceCalendarFavoritePickDealerViewModel.mapFavoriteDealer(this.dependency, obj);
            case 8:
                return ContractsRepository.mapGroupRefList(this.dependency, obj);
            case 9:
                return SharedMapPinMyCarViewModel.applyResetPinnedPosition(this.dependency, obj);
            case 10:
                return RemoteServicesViewModel.invokeInitPinResult8(this.dependency, obj);
            case 11:
                return PaymentCardService.mapServiceResponse(this.dependency, obj);
            case 12:
                return PaymentCardManagementViewModel.mapDeletePaymentCards(this.dependency, obj);
            case 13:
                return BackedDataItem.adaptGetData(this.dependency, obj);
            case 14:
                return ChargeRepository.invokeInstantChargeStatusMapper(this.dependency, obj);
            default:
                // The default is also reached by any id the switch does not list, so this
                // conversion runs for both the intended id and stray values.
                return HvacAPIService.toPostScheduleResponse(this.dependency, obj);
        }
    }
}
