/*
 * Adapts a single ValueConsumer class to six different result handlers, chosen by an int code
 * fixed at construction. Each accept call passes the stored callback and the incoming value to a
 * static handler on one of several view models or on a polling service.
 */
package unnamed;

import com.accenture.bradeza.features.contractwarranty.main.ContractWarrantyViewModel;
import com.pelderio.enginestart.viewmodel.EngineStartViewModel;
import com.pelderio.help.ui.feature.assistanceplugsurfing.AssistancePlugSurfingViewModel;
import com.pelderio.bradeza.pairing.accesspairing.mileage.proofpresence.VehicleConnectMileageDataPrivacyViewModel;
import com.pelderio.bradeza.pairing.accesspairing.otp.OtpPairingViewModel;
import com.pelderio.network.lp.facades.PollingService;

public final class ConsumerDispatcher implements ValueConsumer {

    public final int type;
    public final Callback callback;

    public ConsumerDispatcher(Callback callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    // Forwards the value to the handler selected by type.
    @Override
    public final void accept(Object value) {
        // Example: type 2 routes to AssistancePlugSurfingViewModel. Any code outside 0 to 4, such
        // as 5 or -1, falls through to PollingService.
        int type = this.type;
        Callback callback = this.callback;
        switch (type) {
            case 0:
                ContractWarrantyViewModel.handleResult(callback, value);
                return;
            case 1:
                EngineStartViewModel.invokeRunningTimeConsumer(callback, value);
                return;
            case 2:
                AssistancePlugSurfingViewModel.consumeRequestResult(callback, value);
                return;
            case 3:
                VehicleConnectMileageDataPrivacyViewModel.handleResult(callback, value);
                return;
            case 4:
                OtpPairingViewModel.acceptPopInit0(callback, value);
                return;
            default:
                PollingService.accept(callback, value);
                return;
        }
    }
}
