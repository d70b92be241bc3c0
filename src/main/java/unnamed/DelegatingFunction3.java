/*
 * One ApplyFunction class stands for fifteen different mapping lambdas. The index fixed at
 * construction selects which static lambda body apply calls. Every branch receives the stored
 * factory and the input unchanged and returns that lambda's result. The class holds no other
 * state, so a given instance always runs the same mapping.
 */
package unnamed;

import com.accenture.bradeza.features.schedule.hvac.HvacPlannerViewModel;
import com.bradeza.offers.data.datasource.network.OfferAPIService;
import com.pelderio.consents.settings.domain.usecase.InitContentScreenConsentsSettingsUseCase;
import com.pelderio.help.ui.feature.pickdealer.FavoritePickDealerViewModel;
import com.pelderio.maps.data.repository.MapsChargingSpotRepository;
import com.pelderio.maps.ui.features.maphome.MapsViewModel;
import com.pelderio.maps.ui.features.pinmycar.SharedMapPinMyCarViewModel;
import com.pelderio.bradeza.pairing.accesspairing.onboard.ConnectProcessViewModel;
import com.pelderio.paymentcard.data.repository.PaymentCardRepository;
import com.pelderio.personrepo.ConsentRepositoryImpl;
import com.pelderio.personrepo.domain.usecase.LoginUseCase;
import com.pelderio.shared.repository.RxNetworkBoundResource;

import renault.glue.kamareon.data.KamereonRepository;
import renault.glue.kamareon.data.dataplan.DataPlanRepository;
import renault.glue.kamareon.data.resources.ChargeModeBackedData;

public final class DelegatingFunction3 implements ApplyFunction {
   /**
    * Fixed at construction. Values 0 to 13 pick a specific branch, and any other value picks the
    * default branch.
    */
   public final int index;
   /**
    * Passed as the first argument to whichever lambda the index selects. This class never calls it
    * itself.
    */
   public final Function1 factory;

   public DelegatingFunction3(Function1 factory, int index) {
      this.index = index;
      this.factory = factory;
   }

   // The index selects which mapping this shared function class stands for.
   @Override
   public final Object apply(Object input) {
      int index = this.index;
      Function1 factory = this.factory;
      // Example: new DelegatingFunction3(f, 7).apply(x) runs ConnectProcessViewModel's pin-try
      // mapping with (f, x) and returns its result. Index 11 reaches RxNetworkBoundResource, whose
      // lambda name has no class suffix.
      switch(index) {
      case 0:
         return HvacPlannerViewModel.lambda$scheduleMapper$2$HvacPlannerViewModel(factory, input);
      case 1:
         return OfferAPIService.lambda$mapCarOffers$0$OfferAPIService(factory, input);
      case 2:
         return InitContentScreenConsentsSettingsUseCase.lambda$mapConsentsResult$1$InitContentScreenConsentsSettingsUseCase(factory, input);
      case 3:
         return FavoritePickDealerViewModel.lambda$mapOpeningHoursResult$5$FavoritePickDealerViewModel(factory, input);
      case 4:
         return MapsChargingSpotRepository.lambda$invoke$0$MapsChargingSpotRepository(factory, input);
      case 5:
         return MapsViewModel.lambda$fullCarLocationFallbackMapper$0$MapsViewModel(factory, input);
      case 6:
         return SharedMapPinMyCarViewModel.lambda$getPinnedPosition$1$SharedMapPinMyCarViewModel(factory, input);
      case 7:
         return ConnectProcessViewModel.lambda$mapPinTry$4$ConnectProcessViewModel(factory, input);
      case 8:
         return PaymentCardRepository.lambda$mapPaymentCards$2$PaymentCardRepository(factory, input);
      case 9:
         return ConsentRepositoryImpl.lambda$updateAgreements$1$ConsentRepositoryImpl(factory, input);
      case 10:
         return LoginUseCase.lambda$mapPerson$4$LoginUseCase(factory, input);
      case 11:
         return RxNetworkBoundResource.lambda$bindTo$1(factory, input);
      case 12:
         return KamereonRepository.lambda$srpSetsMapper$0$KamereonRepository(factory, input);
      case 13:
         return DataPlanRepository.lambda$findCarPlanModes$0$DataPlanRepository(factory, input);
      // Index 14 and every value outside 0 to 13, negatives included, land here. So apply never
      // throws for an unexpected index; it runs the charge-mode mapping instead.
      default:
         return ChargeModeBackedData.lambda$mapChargeMode$0$ChargeModeBackedData(factory, input);
      }
   }
}
