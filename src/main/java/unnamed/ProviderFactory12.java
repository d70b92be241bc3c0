/*
 * Builds one of eleven kinds of object each time get() is called, picked by the caseId fixed at
 * construction, and always from the values of the same two providers. The providers are untyped,
 * so each branch casts their results to the types its constructor needs. A provider wired to the
 * wrong case therefore fails with ClassCastException only when get() runs.
 */
package unnamed;

import com.bradeza.bookservice.data.service.BookServiceEndPoint;
import com.pelderio.carrepo.state.data.repositories.SelectedCarOrderRepository;
import com.pelderio.commons.features.faq.data.repository.EguideRepository;
import com.pelderio.commons.features.faq.domain.usecase.GetEguidesUseCase;
import com.pelderio.bradeza.pairing.usecases.TrackSelectedCarOrderInfoUseCase;
import com.pelderio.paymentcard.domain.usecase.GetValidPaymentCardsListUseCase;
import com.pelderio.paymentcard.ui.features.payment.PaymentCardActivityViewModel;
import com.pelderio.virtualkey.domain.usecase.GetOwnerVirtualKeysUseCase;

import java.util.Calendar;
import java.util.Map;

public final class ProviderFactory12 implements Provider2 {
    /**
     * Every branch calls get() on each provider exactly once.
     */
    public final int caseId;
    public final Provider4 dependencyA;
    public final Provider4 dependencyB;

    public ProviderFactory12(Provider4 dependencyA, Provider4 dependencyB, int caseId) {
        this.caseId = caseId;
        this.dependencyA = dependencyA;
        this.dependencyB = dependencyB;
    }

    /**
     * Any caseId outside 0–9, negatives included, falls through to the default branch.
     */
    @Override public Object get() {
        switch (caseId) {
            case 0: return new VehicleSelectionHandler((VinPreferenceUpdater) dependencyA.get(), (SelectedCarStorer) dependencyB.get());
            case 1: return new BookServiceRepository((CredentialsProvider) dependencyA.get(), (BookServiceEndPoint) dependencyB.get());
            case 2: return new GetEguidesUseCase((EguideRepository) dependencyA.get(), (RemoteConfig) dependencyB.get());
            case 3: return new ChargeScheduleCalculator((Calendar) dependencyA.get(), (Map) dependencyB.get());
            case 4: return new CallbackAssistanceUseCase((RemoteConfig) dependencyA.get(), (Map) dependencyB.get());
            case 5: return new TrackSelectedCarOrderInfoUseCase((EventTracker) dependencyA.get(), (SelectedCarOrderRepository) dependencyB.get());
            case 6: {
                    // Both providers must yield event trackers here: dependencyA goes to the
                    // constructor, and dependencyB's value is then assigned to the tracker field.
                    MileageConnectedServicesDelay delay = new MileageConnectedServicesDelay((EventTracker) dependencyA.get());
                    delay.tracker = (EventTracker) dependencyB.get();
                    return delay;
                }
            case 7: return new PaymentCardActivityViewModel((GetValidPaymentCardsListUseCase) dependencyA.get(), (Preferences2) dependencyB.get());
            case 8: return new CardStoreViewModel((Preferences2) dependencyA.get(), (CardStore) dependencyB.get());
            case 9: return new GetOwnerVirtualKeysUseCase((VirtualKeyRemoteRepository) dependencyA.get(), (CarListCache) dependencyB.get());
            default: return new ManagePassesMapper((Map) dependencyA.get(), (RemoteConfig) dependencyB.get());
        }
    }
}
