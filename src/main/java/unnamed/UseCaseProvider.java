/*
 * Builds one of six objects from three upstream providers, picked by a switch id fixed at
 * construction. Each get call reads all three providers once, in first, second, third order, and
 * casts their results to the chosen constructor's parameter types. It then returns a new instance.
 */
package unnamed;

import android.content.Context;

import com.accenture.bradeza.features.carpage.domain.usecase.remotes.GetSaltAndBPollingUseCase;
import com.bradeza.configurator.central.helpers.LocalUtils;
import com.pelderio.carrepo.domain.usecase.RetrieveCarDomainListWithMileagesUseCase;
import com.pelderio.carrepo.repositories.DealersRepository;
import com.pelderio.maps.domain.usecase.GetDealersMapsUseCase;
import com.pelderio.network.lp.facades.PollingService;

public final class UseCaseProvider implements Provider2 {
   public final int switchId;
   public final Provider4 firstProvider;
   public final Provider4 secondProvider;
   public final Provider4 thirdProvider;

   public UseCaseProvider(Provider4 firstProvider, Provider2 secondProvider, Provider4 thirdProvider, int switchId) {
      this.switchId = switchId;
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
      this.thirdProvider = thirdProvider;
   }

   @Override
   public final Object get() {
      // The fields are copied to locals once. Ids 0 to 4 pick their own type, and any other int,
      // including negatives, builds a CarDestinationScheduler.
      int switchId = this.switchId;
      Provider4 thirdProvider = this.thirdProvider;
      Provider4 secondProvider = this.secondProvider;
      Provider4 firstProvider = this.firstProvider;
      switch(switchId) {
         case 0:
            return new GetSaltAndBPollingUseCase((PollingService)firstProvider.get(), (LoginInfoRepository)secondProvider.get(), (RemoteConfig)thirdProvider.get());
         case 1:
            // For this id the second provider must supply a String and the third a Context. A
            // mismatched binding surfaces as ClassCastException only when this id is requested.
            return new DealerFormSchemaFactory((LocalUtils)firstProvider.get(), (String)secondProvider.get(), (Context)thirdProvider.get());
         case 2:
            return new PopValidationUseCase((PopService)firstProvider.get(), (RemoteConfig)secondProvider.get(), (Preferences2)thirdProvider.get());
         case 3:
            return new RetrieveCarDomainListWithMileagesUseCase((CarDataSource)firstProvider.get(), (DynamicMileageRepository)secondProvider.get(), (RemoteConfig)thirdProvider.get());
         case 4:
            return new GetDealersMapsUseCase((DealersRepository)firstProvider.get(), (DealerActivitiesFilterRepository)secondProvider.get(), (RemoteConfig)thirdProvider.get());
         default:
            // The default branch expects three different types from the same three providers, so
            // each id needs its own wiring of providers.
            return new CarDestinationScheduler((WorkOperationsBase)firstProvider.get(), (JsonConverter)secondProvider.get(), (CarDestinationScheduleSender)thirdProvider.get());
      }
   }
}
