/*
 * One mapper class serves two cases chosen by switchId. Case 0 turns a Throwable into a mileage UI
 * model through the stored use case, and any other id hands back the stored argument.
 */
package unnamed;

import com.accenture.bradeza.features.carpage.domain.usecase.GetTotalMileageUiModelUseCase;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto.ThickContent;

public final class SwitchingFunction implements BitmapMapper {

    public final int switchId;
    public final Object argument;

    public SwitchingFunction(Object obj, int i) {
        this.switchId = i;
        this.argument = obj;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.switchId) {
            case 0:
                return GetTotalMileageUiModelUseCase.mapErrorToUiModel((GetTotalMileageUiModelUseCase) this.argument, (Throwable) obj);
            // Negative ids and every id other than 0 end up here.
            default:
                CampaignProto$ThickContent content = (CampaignProto$ThickContent) this.argument;
                Boolean flag = (Boolean) obj;
                return content;
        }
    }
}
