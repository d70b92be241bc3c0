/*
 * One function object serving as many separate mapping steps: the selector chosen at construction
 * decides which static helper apply forwards to, always passing the captured dependencies and the
 * input. The helpers belong to view models, repositories and use cases across the app, covering
 * contracts, car selection, sign-in, directions, mileage, remote orders, dealers, maps, polling,
 * payment cards, cached data and charge modes. Selectors outside 0 to 16, negative ones included,
 * all reach the charge-mode mapper in the default branch.
 */
package unnamed;

import com.accenture.bradeza.features.contractwarranty.main.ContractWarrantyViewModel;
import com.accenture.bradeza.features.main.carselection.CarSelectionViewModel;
import com.accenture.bradeza.features.signin.SignInViewModel;
import com.bradeza.googleservices.data.DirectionRepository;
import com.pelderio.carrepo.domain.usecase.RetrieveCarDomainListWithMileagesUseCase;
import com.pelderio.carrepo.repositories.CarRepositoryImpl;
import com.pelderio.commons.features.remoteorder.domain.RemoteOrderWorkUseCase;
import com.pelderio.enginestart.viewmodel.EngineStartViewModel;
import com.pelderio.help.ui.feature.helpsupport.HelpSupportViewModel;
import com.pelderio.maintenance.feature.maintenanceFavoriteDealer.MaintenanceCalendarFavoritePickDealerViewModel;
import com.pelderio.maps.domain.usecase.RetrieveDealerActivitiesUseCase;
import com.pelderio.maps.ui.features.maphome.MapsViewModel;
import com.pelderio.bradeza.pairing.initpin.RemoteServicesViewModel;
import com.pelderio.network.lp.facades.PollingService;
import com.pelderio.paymentcard.domain.usecase.DeleteUserPaymentCardUseCase;
import com.pelderio.shared.repository.cache.BackedData;
import com.pelderio.shared.repository.cache.BackedDataItem;

import renault.glue.kamareon.data.charge.ChargeRepository;

public final class DelegatingFunction implements ApplyFunction {
  /**
   * Fixed at construction and used only as the switch key in apply; for example 13 routes the
   * input to PollingService.toObservableSource.
   */
  public final int selector;
  /**
   * Captured state passed unchanged as the first argument to whichever helper the selector picks.
   */
  public final CapturedLambda dependencies;

  public DelegatingFunction(CapturedLambda dependencies, int selector) {
    this.selector = selector;
    this.dependencies = dependencies;
  }

  @Override
  public final Object apply(Object input) {
    int selector = this.selector;
    CapturedLambda dependencies = this.dependencies;

    // Each case only forwards, so the type of the returned object depends on which helper the
    // selector chose.
    switch (selector) {
      case 0:
        return ContractWarrantyViewModel.flatMapContracts(dependencies, input);

      case 1:
        return CarSelectionViewModel.callSpinnerItemsResourceMapper(dependencies, input);

      case 2:
        return SignInViewModel.applyRetrievePersonIdStep2(dependencies, input);

      case 3:
        return DirectionRepository.applyMapper(dependencies, input);

      case 4:
        return RetrieveCarDomainListWithMileagesUseCase.applySingleMapper(dependencies, input);

      case 5:
        return CarRepositoryImpl.applyDeleteCarFromApiStep2(dependencies, input);

      case 6:
        return RemoteOrderWorkUseCase.mapWorkInfo(dependencies, input);

      case 7:
        return EngineStartViewModel.invokeRunningTimeMapper(dependencies, input);

      case 8:
        return HelpSupportViewModel.mapCarListToUiModel(dependencies, input);

      case 9:
        return MaintenanceCalendarFavoritePickDealerViewModel.applyDealerMapper(dependencies, input);

      case 10:
        return RetrieveDealerActivitiesUseCase.mapActivities(dependencies, input);

      case 11:
        return MapsViewModel.carMapUiMapper(dependencies, input);

      case 12:
        return RemoteServicesViewModel.invokeRemoteOrder1(dependencies, input);

      case 13:
        return PollingService.toObservableSource(dependencies, input);

      case 14:
        return DeleteUserPaymentCardUseCase.invokeDeleteLambda(dependencies, input);

      case 15:
        return BackedData.applyErrorWrapperSingleMapper(dependencies, input);

      case 16:
        return BackedDataItem.adaptGetDataAsEntity(dependencies, input);

      // Reached for 17 and above and for every negative selector.
      default:
        return ChargeRepository.invokeChargeModeMapper(dependencies, input);
    }
  }
}
