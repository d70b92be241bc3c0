/*
 * Acts as both a ViewModelCreator and a BitmapMapper, dispatching on the kind given at
 * construction to a static helper that receives the stored target. The two methods read kind
 * differently. In create, kind 0 returns the target itself and any other kind calls the in-app
 * messaging registrar. In apply, kinds 0 to 10 pass a UnaryFunction target and the input to a
 * different mapper each, and any other kind maps a Throwable.
 */
package unnamed;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingRegistrar;
import com.bradeza.bookservice.ui.features.landingpage.BookServiceFirstStepViewModel;
import com.bradeza.configurator.central.WordingRepository;
import com.pelderio.common.features.search.SearchViewModel;
import com.pelderio.maps.domain.usecase.SaveChargingSpotFilterUseCase;
import com.pelderio.maps.ui.features.pinmycar.SharedMapPinMyCarViewModel;
import com.pelderio.bradeza.pairing.initpin.RemoteServicesViewModel;
import com.pelderio.bradeza.pairing.usecases.mileage.dataprivacypopinit.GetPopInitUseCase;
import com.pelderio.network.lp.facades.PollingService;
import com.pelderio.paymentcard.data.repository.PaymentCardRepository;
import com.pelderio.personrepo.datasource.PersonLocalDataSourceImpl;
import com.pelderio.shared.repository.cache.BackedData;

import renault.glue.kamareon.data.resources.BatteryStatusBackedData;

public final class DelegatingFunction2 implements BitmapMapper, ViewModelCreator {
    public final int kind;
    /**
     * Its type depends on both the kind and the method called. With kind 0, for example, create
     * returns it as is, while apply casts it to UnaryFunction.
     */
    public final Object target;

    @Override
    public final Object create(ComponentResolver componentResolver) {
        Object created;
        switch (this.kind) {
            case 0:
                // The target is returned unchanged, and the resolver is not used.
                created = this.target;
                break;
            default:
                // The resolver must be a RestrictedComponentResolver, or the cast throws
                // ClassCastException.
                created = FirebaseInAppMessagingRegistrar.a((FirebaseInAppMessagingRegistrar) this.target,
                        (RestrictedComponentResolver) componentResolver);
                break;
        }
        return created;
    }

    public DelegatingFunction2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        Object invokeMapper;
        switch (this.kind) {
            case 0:
                // Kinds 0 to 10 all follow one shape: the stored UnaryFunction and the input go to
                // a single static mapper, whose result is returned directly.
                invokeMapper = BookServiceFirstStepViewModel.invokeMapper((UnaryFunction) this.target, obj);
                break;
            case 1:
                invokeMapper = WordingRepository.mapWordingResponse((UnaryFunction) this.target, obj);
                break;
            case 2:
                invokeMapper = SearchViewModel.invokePlaceDetailsMapper((UnaryFunction) this.target, obj);
                break;
            case 3:
                invokeMapper = SaveChargingSpotFilterUseCase.mapDeleteResult((UnaryFunction) this.target, obj);
                break;
            case 4:
                invokeMapper = SharedMapPinMyCarViewModel.applySavePosition((UnaryFunction) this.target, obj);
                break;
            case 5:
                invokeMapper = RemoteServicesViewModel.invokeRemoteOrder3((UnaryFunction) this.target, obj);
                break;
            case 6:
                invokeMapper = PollingService.mapToResponse((UnaryFunction) this.target, obj);
                break;
            case 7:
                invokeMapper = PaymentCardRepository.applyMapper((UnaryFunction) this.target, obj);
                break;
            case 8:
                invokeMapper = PersonLocalDataSourceImpl.mapPerson((UnaryFunction) this.target, obj);
                break;
            case 9:
                invokeMapper = BackedData.getDataAsEntityListMapper((UnaryFunction) this.target, obj);
                break;
            case 10:
                invokeMapper = BatteryStatusBackedData.mapResource((UnaryFunction) this.target, obj);
                break;
            default:
                // Kind 11 and any other value outside 0 to 10 come here. The target must be a
                // GetPopInitUseCase and the input a Throwable.
                invokeMapper = GetPopInitUseCase.mapError((GetPopInitUseCase) this.target, (Throwable) obj);
                break;
        }
        return invokeMapper;
    }
}
