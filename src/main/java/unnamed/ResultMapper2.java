/*
 * Function object whose switchIndex picks one of three mappings. With 0, a ThickContent becomes a
 * Single of itself when thickContent.y().C() is BANNER, IMAGE_ONLY, MODAL or CARD, and otherwise
 * becomes EmptyMaybeCallable.INSTANCE through RxJavaPlugins.onAssembly. With 1, a Gigya response
 * becomes a reset response. Any other value maps a Throwable through PickDealerViewModel.mapError.
 */
package unnamed;

import com.gigya.android.sdk.api.GigyaApiResponse;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto.ThickContent;
import com.pelderio.common.features.pickdealer.PickDealerViewModel;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.Single;

public final class ResultMapper2 implements ApplyFunction {

    public final int switchIndex;

    public ResultMapper2(int i) {
        this.switchIndex = i;
    }

    @Override
    public final Object apply(Object obj) {
        // The caller must pass the input type that belongs to switchIndex; any other type throws
        // ClassCastException in the cast.
        switch (this.switchIndex) {
            case 0: {
                CampaignProto$ThickContent thickContent = (CampaignProto$ThickContent) obj;
                Single single;
                switch (thickContent.y().C()) {
                    case BANNER:
                    case IMAGE_ONLY:
                    case MODAL:
                    case CARD:
                        single = Single.just(thickContent);
                        break;
                    default:
                        single = RxJavaPlugins.onAssembly(EmptyMaybeCallable.INSTANCE);
                        break;
                }
                return single;
            }
            case 1:
                return GigyaResponseMappersKt.toGigyaResetResponse((GigyaApiResponse) obj);
            default:
                return PickDealerViewModel.mapError((Throwable) obj);
        }
    }
}
