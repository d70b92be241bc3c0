/*
 * Consumer that dispatches each received value to one of eight static handlers, chosen by the id
 * fixed at construction. The stored target is passed along with the value. Ids 0 to 6 each select
 * their own handler, and every other id goes to the payment card label handler.
 */
package unnamed;

import com.accenture.bradeza.activities.MyrAppUpdateManager;
import com.accenture.bradeza.features.batterystatus.BatteryStatusViewModel;
import com.accenture.bradeza.features.carstatus.viewmodel.HvacViewModelOld;
import com.accenture.bradeza.features.signin.SignInViewModel;
import com.pelderio.carrepo.repositories.MileageRepository;
import com.pelderio.enginestart.viewmodel.EngineStartViewModel;
import com.pelderio.maps.ui.features.reportproblem.ReportProblemVM;
import com.pelderio.paymentcard.ui.features.management.PaymentCardManagementViewModel;

public final class ViewModelConsumer implements Consumer2 {
    public final int id;
    /**
     * Passed unchanged as the first argument to whichever handler the id selects.
     */
    public final UnaryFunction target;

    public ViewModelConsumer(final UnaryFunction target, final int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void accept(final Object data) {
        // Unknown ids, including negative ones, fall to the default branch instead of failing; for
        // example, id 7 or -1 updates the payment card label.
        switch (this.id) {
            case 0:
                MyrAppUpdateManager.invokeInstallDownloadedHandlerSecond(this.target, data);
                break;
            case 1:
                BatteryStatusViewModel.invokeConsumerOther(this.target, data);
                break;
            case 6:
                ReportProblemVM.invokeReportProblemConsumer(this.target, data);
                break;
            case 5:
                EngineStartViewModel.invokeEngineStartStateErrorConsumer(this.target, data);
                break;
            case 3:
                SignInViewModel.acceptLoginStep6(this.target, data);
                break;
            case 2:
                HvacViewModelOld.acceptHvacInstantWorkerInfo(this.target, data);
                break;
            case 4:
                MileageRepository.forwardPatchMileage1(this.target, data);
                break;
            default:
                PaymentCardManagementViewModel.consumeUpdatePaymentCardLabel(this.target, data);
                break;
        }
    }
}
