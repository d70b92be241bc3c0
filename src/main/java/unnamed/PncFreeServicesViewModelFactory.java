/*
 * Builds a PncFreeServicesViewModel on each get() by taking one value from each of seven
 * providers. Five providers are passed in; the wording mapper and dialog mapper providers are
 * always the singletons from their instance holders. The constructor's parameter order differs
 * from the field order and from the view model's argument order, so get() maps each provider to
 * its slot by type.
 */
package unnamed;

import com.pelderio.zepass.domain.usecase.plugandcharge.GetPlugAndChargeEligibleVehicleUseCase;
import com.pelderio.zepass.ui.feature.plugandcharge.freeservices.PncFreeServicesViewModel;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PncFreeServicesViewModelFactory implements Provider2 {
   public final Provider4<GetPlugAndChargeEligibleVehicleUseCase> eligibleVehicleUseCaseProvider;
   public final Provider4<CarConnectivityUseCase> carConnectivityUseCaseProvider;
   public final Provider4<CoroutineDispatcher> dispatcherProvider;
   public final Provider4<WordingMapper> wordingMapperProvider;
   public final Provider4<DialogUiModelMapper> dialogMapperProvider;
   public final Provider4<PncFreeServicesWordingUseCase> wordingUseCaseProvider;
   public final Provider4<MobilizePncScreen> screenProvider;

   /**
    * Arguments are the wording use case, screen, eligible-vehicle use case and car-connectivity
    * use case providers, then the dispatcher. Because the Provider4 parameters are raw, a wrongly
    * ordered call still compiles and fails only at the casts in get().
    */
   public PncFreeServicesViewModelFactory(Provider4 wordingUseCaseProvider, Provider4 screenProvider, Provider4 eligibleVehicleUseCaseProvider, Provider4 carConnectivityUseCaseProvider, DispatcherProvider dispatcherProvider) {
      WordingMapperProvider wordingMapper = WordingMapperProvider.InstanceHolder.INSTANCE;
      DialogUiModelMapperProvider dialogMapper = DialogUiModelMapperProvider.InstanceHolder.INSTANCE;
      this.wordingUseCaseProvider = wordingUseCaseProvider;
      this.screenProvider = screenProvider;
      this.wordingMapperProvider = wordingMapper;
      this.eligibleVehicleUseCaseProvider = eligibleVehicleUseCaseProvider;
      this.carConnectivityUseCaseProvider = carConnectivityUseCaseProvider;
      this.dialogMapperProvider = dialogMapper;
      this.dispatcherProvider = dispatcherProvider;
   }

   public final Object get() {
      // Every get() asks each provider again; whether the values are new or shared depends on
      // those providers.
      PncFreeServicesWordingUseCase wordingUseCase = (PncFreeServicesWordingUseCase)this.wordingUseCaseProvider.get();
      MobilizePncScreen screen = (MobilizePncScreen)this.screenProvider.get();
      WordingMapper wordingMapper = (WordingMapper)this.wordingMapperProvider.get();
      GetPlugAndChargeEligibleVehicleUseCase eligibleVehicleUseCase = (GetPlugAndChargeEligibleVehicleUseCase)this.eligibleVehicleUseCaseProvider.get();
      CarConnectivityUseCase carConnectivityUseCase = (CarConnectivityUseCase)this.carConnectivityUseCaseProvider.get();
      DialogUiModelMapper dialogMapper = (DialogUiModelMapper)this.dialogMapperProvider.get();
      CoroutineDispatcher dispatcher = (CoroutineDispatcher)this.dispatcherProvider.get();
      // Arguments follow the view model's constructor: wording use case, screen, wording mapper,
      // eligible-vehicle use case, connectivity use case, dialog mapper, dispatcher.
      return new PncFreeServicesViewModel(wordingUseCase, screen, wordingMapper, eligibleVehicleUseCase, carConnectivityUseCase, dialogMapper, dispatcher);
   }
}
