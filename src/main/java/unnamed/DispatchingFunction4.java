/*
 * Packs sixteen mapping callbacks into one ApplyFunction class, choosing among them by an integer
 * id fixed at construction. apply casts the stored target to Function1 and passes it, together
 * with the input, to the static helper for that id. Ids 0 to 14 each have their own helper. Every
 * other id falls through to PostOtpPopInitUseCase.mapError, which expects a PostOtpPopInitUseCase
 * target and a Throwable input.
 */
package unnamed;

import com.accenture.bradeza.features.profileinfo.ProfileViewModel;
import com.accenture.bradeza.features.profilesettings.deleteaccount.DeleteAccountViewModel;
import com.pelderio.carrepo.repositories.DealersRepository;
import com.pelderio.carrepo.repositories.mileage.MileagePairingRepositoryImpl;
import com.pelderio.common.features.pickdealer.PickDealerViewModel;
import com.pelderio.enginestart.service.EngineStartService;
import com.pelderio.help.ui.feature.assistance.ContactAssistanceViewModel;
import com.pelderio.maintenance.feature.maintenanceFavoriteDealer.MaintenanceCalendarDealersViewModel;
import com.pelderio.maps.data.repository.PinnedPositionRepository;
import com.pelderio.maps.ui.features.maphome.MapsViewModel;
import com.pelderio.maps.ui.features.smartrouteplanner.boarding.itinerary.StationsViewModel;
import com.pelderio.bradeza.pairing.usecases.otp.PostOtpPopInitUseCase;
import com.pelderio.network.lp.facades.PollingMechanism;
import com.pelderio.paymentcard.data.datasource.network.service.PaymentCardService;

import renault.glue.kamareon.data.charge.ChargeRepository;
import renault.glue.kamareon.data.charge.ChargeService;

public final class DispatchingFunction4 implements ApplyFunction {
    /**
     * Selects the branch in apply; any value outside 0 to 14, negatives included, reaches the
     * default branch.
     */
    public final int id;
    /**
     * Its required type depends on id: a Function1 for 0 to 14, otherwise a PostOtpPopInitUseCase;
     * a mismatch only surfaces as a ClassCastException when apply runs.
     */
    public final Object target;

    public DispatchingFunction4(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override // unnamed.ApplyFunction
    public final Object apply(Object obj) {
        int id = this.id;
        Object target = this.target;
        // Example: id 9 forwards to MapsViewModel.chargingSpotsMapper, while id 15 or -1 goes to
        // mapError.
        switch (id) {
            case 0:
                return ProfileViewModel.applyProfileMapper((Function1) target, obj);
            case 1:
                return DeleteAccountViewModel.applyDeleteMapper((Function1) target, obj);
            case 2:
                return DealersRepository.invokeDealerActivities((Function1) target, obj);
            case 3:
                return MileagePairingRepositoryImpl.mapPopInitV1((Function1) target, obj);
            case 4:
                return PickDealerViewModel.applyOriginMapper((Function1) target, obj);
            case 5:
                return EngineStartService.mapEngineStatusResource((Function1) target, obj);
            case 6:
                return ContactAssistanceViewModel.applyRetrieveAssistancePhoneNumber((Function1) target, obj);
            case 7:
                return MaintenanceCalendarDealersViewModel.applyDealersMapper((Function1) target, obj);
            case 8:
                return PinnedPositionRepository.mapPinnedPosition((Function1) target, obj);
            case 9:
                return MapsViewModel.chargingSpotsMapper((Function1) target, obj);
            case 10:
                return StationsViewModel.applyMapper((Function1) target, obj);
            case 11:
                return PollingMechanism.toObservableSource((Function1) target, obj);
            case 12:
                return PaymentCardService.applyCardsMapper((Function1) target, obj);
            case 13:
                return ChargeRepository.invokeScheduleMapper((Function1) target, obj);
            case 14:
                return ChargeService.invokeBatteryInhibitorStatusMapper((Function1) target, obj);
            default:
                // The only branch that also casts obj, so a non-Throwable input fails here with
                // ClassCastException.
                return PostOtpPopInitUseCase.mapError((PostOtpPopInitUseCase) target, (Throwable) obj);
        }
    }
}
