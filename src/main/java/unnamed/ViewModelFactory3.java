/*
 * One provider class serves many bindings: switchId, fixed at construction, picks which of twelve
 * object kinds get() builds, each from the same two providers. Ids 0 to 10 have their own case,
 * and any other id falls to the plug-and-charge eligibility use case. Every call builds a new
 * object, asking both providers again and casting their results to the types that case expects.
 */
package unnamed;

import com.accenture.bradeza.features.carpage.domain.usecase.CarPageTyrePressureUseCase;
import com.accenture.bradeza.features.carpage.ui.viewmodel.TyrePressureViewModel;
import com.accenture.bradeza.features.notifsettings.communications.CommunicationsViewModel;
import com.pelderio.help.ui.feature.onlineform.OnlineFormViewModel;
import com.pelderio.personrepo.PersonRepository;
import com.pelderio.resale.ui.features.ResaleViewModel;
import com.pelderio.zepass.domain.usecase.plugandcharge.GetPlugAndChargeEligibleVehicleUseCase;

import java.util.Map;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ViewModelFactory3 implements Provider2 {
    /**
     * Never changes after construction, so one instance always builds the same kind of object.
     */
    public final int switchId;
    public final Provider4 firstProvider;
    public final Provider4 secondProvider;

    public ViewModelFactory3(Provider4 provider4, Provider4 provider42, int i) {
        this.switchId = i;
        this.firstProvider = provider4;
        this.secondProvider = provider42;
    }

    @Override
    public final Object get() {
        int i = this.switchId;
        // A provider that returns the wrong type for the chosen case fails with ClassCastException
        // at the cast.
        return switch (i) {
            case 0 -> {
                yield new CarPageSectionMapper((Map) this.firstProvider.get(), (RemoteConfig) this.secondProvider.get());
            }
            case 1 -> {
                yield new TyrePressureViewModel((CarPageTyrePressureUseCase) this.firstProvider.get(), (TyrePressureTracker) this.secondProvider.get());
            }
            case 2 -> {
                yield new ContractWarrantyViewModel2((TrackContractHelpScreen) this.firstProvider.get(), (ContractPageViewTracker) this.secondProvider.get());
            }
            case 3 -> {
                yield new CommunicationsViewModel((PersonRepository) this.firstProvider.get(), (ScreenViewTracker10) this.secondProvider.get());
            }
            case 4 -> {
                yield new OnlineFormViewModel((HelpFormBlocks) this.firstProvider.get(), (OnlineFormTracker) this.secondProvider.get());
            }
            case 5 -> {
                yield new FavoriteDealerTracker((EventTracker) this.firstProvider.get(), (RemoteConfig) this.secondProvider.get());
            }
            case 6 -> {
                // Cases 6 and 7 set fields after construction, so the object is complete only once
                // both assignments run; as in every case, the first provider is read before the
                // second.
                SetupConfig setupConfig = new MileagePairingSetupConfig();
                setupConfig.configMap = (Map) this.firstProvider.get();
                setupConfig.remoteConfig = (RemoteConfig) this.secondProvider.get();
                yield setupConfig;
            }
            case 7 -> {
                // The first provider's tracker goes to the constructor, and the second provider's
                // tracker is then assigned to the tracker field.
                MileageTracker trackMileageConfirm = new TrackMileageConfirm((EventTracker) this.firstProvider.get());
                trackMileageConfirm.tracker = (EventTracker) this.secondProvider.get();
                yield trackMileageConfirm;
            }
            case 8 -> {
                yield new ResaleViewModel((RenewalScreenTracker) this.firstProvider.get(), (QuotationWordingMapper) this.secondProvider.get());
            }
            case 9 -> {
                yield new ActivateGiftCardUseCase((ZePassRepository2) this.firstProvider.get(), (CoroutineDispatcher) this.secondProvider.get());
            }
            case 10 -> {
                // Here the second provider must yield a String, which is cast directly.
                yield new InvoicesEmailedConfirmation((Map) this.firstProvider.get(), (String) this.secondProvider.get());
            }
            default -> {
                yield new GetPlugAndChargeEligibleVehicleUseCase((CarDataSource) this.firstProvider.get(), (RemoteConfig) this.secondProvider.get());
            }
        };
    }
}
