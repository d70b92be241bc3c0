/*
 * One Consumer2 class stands in for several different callbacks, chosen by a case number fixed at
 * construction. accept() forwards the incoming value, together with the stored target, to one
 * static helper per case. Cases 0 to 8 cast the target to UnaryFunction; any other number treats
 * it as an ErrorCallback and reports the value as an error. The target and the case number must
 * agree, or the cast throws ClassCastException.
 */
package unnamed;

import com.accenture.bradeza.features.signin.SignInViewModel;
import com.pelderio.authentication.gigya.TokenRepository;
import com.pelderio.carrepo.repositories.CarRepositoryImpl;
import com.pelderio.common.features.map.dealer.DealerOpeningHoursViewModel;
import com.pelderio.enginestart.viewmodel.EngineStartViewModel;
import com.pelderio.maps.ui.features.maphome.MapsViewModel;
import com.pelderio.maps.ui.features.reportproblem.ReportProblemVM;
import com.pelderio.bradeza.pairing.accesspairing.otp.OtpPairingViewModel;
import com.pelderio.paymentcard.ui.features.management.PaymentCardManagementViewModel;

public final class ConsumerDelegate implements Consumer2 {

    /**
     * Selects the branch in accept(): 0 to 8 each pick one helper, and every other value takes the
     * error path.
     */
    public final int caseId;
    /**
     * This must be a UnaryFunction for cases 0 to 8 and an ErrorCallback for any other case.
     */
    public final Object target;

    public ConsumerDelegate(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.caseId;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                // Each case hands the value and the target to its helper; for example, caseId 4
                // sends them to EngineStartViewModel.forwardToCallback.
                SignInViewModel.lambda$acceptLoginStep4$36((UnaryFunction) obj2, obj);
                return;
            case 1:
                TokenRepository.lambda$apiTokenJson$0((UnaryFunction) obj2, obj);
                return;
            case 2:
                CarRepositoryImpl.lambda$null$6((UnaryFunction) obj2, obj);
                return;
            case 3:
                DealerOpeningHoursViewModel.lambda$acceptOpeningHours$3((UnaryFunction) obj2, obj);
                return;
            case 4:
                EngineStartViewModel.forwardToCallback((UnaryFunction) obj2, obj);
                return;
            case 5:
                MapsViewModel.lambda$dealersConsumer$8((UnaryFunction) obj2, obj);
                return;
            case 6:
                ReportProblemVM.forwardToCallback((UnaryFunction) obj2, obj);
                return;
            case 7:
                OtpPairingViewModel.lambda$acceptPopInit$1((UnaryFunction) obj2, obj);
                return;
            case 8:
                PaymentCardManagementViewModel.forwardToCallback((UnaryFunction) obj2, obj);
                return;
            // Negative numbers and values above 8, for example 9 or -1, land here, and the value
            // is passed to onError.
            default:
                ((ErrorCallback) obj2).onError(obj);
                return;
        }
    }
}
