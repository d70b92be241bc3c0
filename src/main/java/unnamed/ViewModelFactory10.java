/*
 * One provider class serving seven object kinds, where the id fixed at construction picks what get
 * builds. The three providers are read in order as that object's dependencies. Each get call
 * queries the providers again and returns a new instance. A provider that yields the wrong type
 * makes the cast throw ClassCastException.
 */
package unnamed;

import com.bradeza.googleservices.data.MapsApiService;
import com.pelderio.carrepo.usecase.CarConnectivityCheckUseCase;
import com.pelderio.carrepo.usecase.CheckCarConnectivityUseCase;
import com.pelderio.core.utils.PriceFormatter;
import com.pelderio.bradeza.pairing.accesspairing.mileage.datacheck.CarConnectivityCheckViewModel;
import com.pelderio.bradeza.pairing.accesspairing.pairingdatacheck.PboCheckViewModel;
import com.pelderio.virtualkey.domain.usecase.useractivation.ValidateUserVirtualKeyUseCase;
import com.pelderio.zepass.ui.feature.giftcard.activation.ActivateGiftCardViewModel;

import java.util.Map;

public final class ViewModelFactory10 implements Provider2 {

    public final int id;
    public final Provider4 firstProvider;
    public final Provider4 secondProvider;
    public final Provider4 thirdProvider;

    public ViewModelFactory10(Provider4 first, Provider4 second, Provider4 third, int id) {
        this.id = id;
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            // id 0 merges two wording providers under a wording config.
            case 0:
                return new MergedWordingProvider((WordingProvider2) this.firstProvider.get(), (WordingProvider2) this.secondProvider.get(), (WordingConfig) this.thirdProvider.get());
            case 1:
                final PostcodeRegexProvider regexProvider = (PostcodeRegexProvider) this.firstProvider.get();
                final PostalCodeRegexUseCase regexUseCase = (PostalCodeRegexUseCase) this.secondProvider.get();
                // For id 1, the third provider's maps service is set as a field after construction
                // instead of being passed to the constructor.
                final PlaceSearchViewModel vm = new PlaceSearchViewModel(regexProvider, regexUseCase);
                vm.mapsApiService = (MapsApiService) this.thirdProvider.get();
                return vm;
            case 2:
                return new CarConnectivityCheckViewModel((CarConnectivityCheckUseCase) this.firstProvider.get(),
                                                         (IvcPairingScreenTracker) this.secondProvider.get(),
                                                         (Preferences2) this.thirdProvider.get());
            case 3:
                return new PboCheckViewModel((CheckCarConnectivityUseCase) this.firstProvider.get(), (ConnectedVehicleMapper) this.secondProvider.get(), (GenericErrorConverter) this.thirdProvider.get());
            case 4:
                // id 4 builds a use case rather than a view model, from a remote repository, a
                // data source and a map.
                return new ValidateUserVirtualKeyUseCase((VirtualKeyRemoteRepository) this.firstProvider.get(), (VirtualKeyDataSource) this.secondProvider.get(), (Map) this.thirdProvider.get());
            case 5:
                return new ActivateGiftCardViewModel((ActivateGiftCardUseCase) this.firstProvider.get(), (PriceFormatter) this.secondProvider.get(), (ZePassUiMapper3) this.thirdProvider.get());
            // Any id outside 0 to 5 lands here and builds a GiftCardInfoMapper, so an unexpected
            // id yields this mapper instead of an error.
            default:
                return new GiftCardInfoMapper((PriceFormatter) this.firstProvider.get(), (ZePassUiMapper) this.secondProvider.get(), (ZePassUiMapper3) this.thirdProvider.get());
        }
    }
}
