/*
 * Packs one of several mapping functions into a single BitmapMapper, chosen by an integer id fixed
 * at construction. For ids 0 to 16, apply casts the stored argument to UnaryFunction, passes it
 * with the input to a matching static helper on a view model, use case, repository or data source,
 * and returns the helper's result. Any other id treats the argument as a
 * TimestampedStatusRepository and the input as a ResultComposer. It then returns a Completable
 * built around a task on the repository's remote source, with an update action for that repository
 * attached.
 */
package unnamed;

import com.accenture.bradeza.features.batterystatus.BatteryStatusViewModel;
import com.accenture.bradeza.features.carstatus.viewmodel.HvacViewModelOld;
import com.accenture.bradeza.features.emailreactivation.EmailReactivationViewModel;
import com.accenture.bradeza.features.signin.SignInViewModel;
import com.bradeza.bookservice.domain.usecase.GetOperationsCurrentCarUseCase;
import com.bradeza.offers.data.datasource.network.OfferAPIService;
import com.pelderio.common.features.search.SearchViewModel;
import com.pelderio.enginestart.viewmodel.EngineStartViewModel;
import com.pelderio.help.data.HelpRepository;
import com.pelderio.maps.domain.usecase.GetDealersMapsUseCase;
import com.pelderio.maps.ui.features.maphome.MapsViewModel;
import com.pelderio.maps.ui.features.pinmycar.SharedMapPinMyCarViewModel;
import com.pelderio.bradeza.pairing.initpin.RemoteServicesViewModel;
import com.pelderio.bradeza.pairing.usecases.mileage.dataprivacypopinit.GetPopInitUseCase;
import com.pelderio.paymentcard.data.repository.PaymentCardRepository;
import com.pelderio.shared.repository.cache.BackedDataItem;

import io.reactivex.plugins.RxJavaPlugins;

import renault.glue.kamareon.data.resources.ChargeDayBackedData;
import io.reactivex.Completable;

public final class FunctionDispatcher implements BitmapMapper {

    /**
     * Selects the branch in apply, and so decides what type arg must have.
     */
    public final int id;
    /**
     * Must be a UnaryFunction for ids 0 to 16 and a TimestampedStatusRepository for any other id;
     * otherwise apply fails with ClassCastException.
     */
    public final Object arg;

    public FunctionDispatcher(Object arg, int id) {
        this.id = id;
        this.arg = arg;
    }

    @Override
    public final Object apply(Object input) {
        int id = this.id;
        Object arg = this.arg;
        // Example: id 5 returns OfferAPIService.mapUserOffers(arg, input), while id 17 or -1
        // matches no case and falls through to the repository path below.
        switch (id) {
            case 0:
                return BatteryStatusViewModel.invokeForResult((UnaryFunction) arg, input);
            case 1:
                return HvacViewModelOld.mapHvacInstantWorkerInfo((UnaryFunction) arg, input);
            case 2:
                return EmailReactivationViewModel.m18applyMapper$lambda3((UnaryFunction) arg, input);
            case 3:
                return SignInViewModel.invokeMapper((UnaryFunction) arg, input);
            case 4:
                return GetOperationsCurrentCarUseCase.callListOperations((UnaryFunction) arg, input);
            case 5:
                return OfferAPIService.mapUserOffers((UnaryFunction) arg, input);
            case 6:
                return SearchViewModel.invokeAutoCompleteMapper((UnaryFunction) arg, input);
            case 7:
                return EngineStartViewModel.invokeEngineStartStateMapper((UnaryFunction) arg, input);
            case 8:
                return HelpRepository.mapWith((UnaryFunction) arg, input);
            case 9:
                return GetDealersMapsUseCase.mapToDealerResult((UnaryFunction) arg, input);
            case 10:
                return MapsViewModel.fullCarLocationMapper((UnaryFunction) arg, input);
            case 11:
                return SharedMapPinMyCarViewModel.applyDeletePinnedPosition((UnaryFunction) arg, input);
            case 12:
                return RemoteServicesViewModel.invokeRemoteOrder4((UnaryFunction) arg, input);
            case 13:
                return GetPopInitUseCase.mapSuccessAlt((UnaryFunction) arg, input);
            case 14:
                return PaymentCardRepository.invokeMapper((UnaryFunction) arg, input);
            case 15:
                return BackedDataItem.adaptApplyErrorWrapper((UnaryFunction) arg, input);
            case 16:
                return ChargeDayBackedData.mapChargeDays((UnaryFunction) arg, input);
        }

        TimestampedStatusRepository repository = (TimestampedStatusRepository) arg;
        // The input must be a ResultComposer on this path, or the cast throws ClassCastException.
        ResultComposer composer = (ResultComposer) input;
        ResourceProvider2 resourceProvider = repository.remoteSource;
        // getClass throws NullPointerException if remoteSource is null, before any Completable is
        // built.
        resourceProvider.getClass();
        // The task captures both the remote source and the composer and is passed to
        // Completable.i.
        Completable completable = Completable.i(new RemoteSourceTask(resourceProvider, composer));
        RepositoryUpdateAction updateAction = new RepositoryUpdateAction(repository, composer);
        NoOpFunctions.NoOp noOpAction = NoOpFunctions.NO_OP;
        completable.getClass();
        // PeekCompletable gets the no-op action as its first two callbacks and the repository
        // update as the last. RxJavaPlugins.onAssembly returns it unchanged unless an assembly
        // hook is registered.
        return RxJavaPlugins.onAssembly(new PeekCompletable(completable, noOpAction, noOpAction, updateAction));
    }
}
