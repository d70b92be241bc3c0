/*
 * Routes a mapping call to one of sixteen static applyMapper methods, chosen by an integer kind
 * fixed at construction. The wrapped UnaryFunction and the incoming value are passed along. A
 * single class thus covers mappers spread across view models, repositories, use cases and a
 * worker, and the caller picks the target by its kind number. Kinds 0 to 14 each select one
 * target; every other value, negatives included, reaches the last branch.
 */
package unnamed;

import com.accenture.bradeza.features.main.carselection.CarSelectorViewModel;
import com.accenture.bradeza.features.schedule.charge.ChargePlannerViewModel;
import com.accenture.bradeza.workmanager.workers.SchedulerWorker;
import com.bradeza.googleservices.data.MapsApiService;
import com.pelderio.carrepo.domain.usecase.RetrieveSelectableCarsAndOrdersUseCase;
import com.pelderio.carrepo.repositories.DealersRepository;
import com.pelderio.carrepo.usecase.CarConnectivityCheckUseCase;
import com.pelderio.common.features.search.SearchViewModel;
import com.pelderio.ev.ui.features.EvProgramViewModel;
import com.pelderio.help.data.SvtRepository;
import com.pelderio.maps.ui.features.maphome.MapsViewModel;
import com.pelderio.bradeza.pairing.initpin.RemoteServicesViewModel;
import com.pelderio.paymentcard.data.repository.PaymentCardRepository;
import com.pelderio.shared.repository.RxNetworkBoundResource;

import renault.glue.kamareon.data.KamereonRepository;
import renault.glue.kamareon.data.otpnotif.NotificationRepository;

public final class DispatchingFunction implements ApplyFunction {
   /**
    * Selects the target in apply, and never changes after construction.
    */
   public final int kind;
   /**
    * Passed unchanged as the first argument to whichever applyMapper runs.
    */
   public final UnaryFunction input;

   public DispatchingFunction(UnaryFunction input, int kind) {
      this.kind = kind;
      this.input = input;
   }

   @Override
   public final Object apply(Object value) {
      // Example: kind 5 sends (input, value) to DealersRepository.applyMapper and returns its
      // result as is.
      switch (this.kind) {
         case 0:
            return CarSelectorViewModel.applyMapper(this.input, value);
         case 1:
            return ChargePlannerViewModel.applyMapper(this.input, value);
         case 2:
            return SchedulerWorker.applyMapper(this.input, value);
         case 3:
            return MapsApiService.applyMapper(this.input, value);
         case 4:
            return RetrieveSelectableCarsAndOrdersUseCase.applyMapper(this.input, value);
         case 5:
            return DealersRepository.applyMapper(this.input, value);
         case 6:
            return CarConnectivityCheckUseCase.applyMapper(this.input, value);
         case 7:
            return SearchViewModel.applyMapper(this.input, value);
         case 8:
            return EvProgramViewModel.applyMapper(this.input, value);
         case 9:
            return SvtRepository.applyMapper(this.input, value);
         case 10:
            return MapsViewModel.applyMapper(this.input, value);
         case 11:
            return RemoteServicesViewModel.applyMapper(this.input, value);
         case 12:
            return PaymentCardRepository.applyMapper(this.input, value);
         case 13:
            return RxNetworkBoundResource.applyMapper(this.input, value);
         case 14:
            return KamereonRepository.applyMapper(this.input, value);
         // Catches every kind not matched above, such as 15 or -1, so no kind value fails here.
         default:
            return NotificationRepository.applyMapper(this.input, value);
      }
   }
}
