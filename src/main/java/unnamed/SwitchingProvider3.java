/*
 * Provides one of two view models from a single provider class, selected by id. Both branches
 * resolve the four providers in the same order, first to fourth, and cast each result to the type
 * the view model needs, so the providers given must match the chosen branch.
 */
package unnamed;

import com.pelderio.core.utils.mileage.MileageConverter;
import com.pelderio.paymentcard.domain.usecase.GetAddCardWebViewUrlUseCase;
import com.pelderio.paymentcard.ui.features.payment.AddCardsViewModel;

public final class SwitchingProvider3 implements Provider2 {

    public final int id;
    public final Provider4 firstProvider;
    public final Provider4 secondProvider;
    public final Provider4 thirdProvider;
    public final Provider4 fourthProvider;

    /**
     * The id is the last argument, and each provider's role depends on it: firstProvider supplies
     * a MileageRepository when id is 0 but a GetAddCardWebViewUrlUseCase otherwise.
     */
    public SwitchingProvider3(Provider4 provider4, Provider4 provider42, Provider4 provider43, Provider4 provider44, int i) {
        this.id = i;
        this.firstProvider = provider4;
        this.secondProvider = provider42;
        this.thirdProvider = provider43;
        this.fourthProvider = provider44;
    }

    // Builds the object selected by id from the four providers.
    @Override
    public final Object get() {
        int id = this.id;
        Provider4 fourth = this.fourthProvider;
        Provider4 third = this.thirdProvider;
        Provider4 second = this.secondProvider;
        Provider4 first = this.firstProvider;
        // Every id other than 0, such as 1 or -3, builds AddCardsViewModel. Each call creates a
        // new view model and calls get on all four providers.
        switch (id) {
            case 0:
                {
                    MileageRepository repository = (MileageRepository) first.get();
                    MileageConverter converter = (MileageConverter) second.get();
                    UserPreferences preferences = (UserPreferences) third.get();
                    AnalyticsService analytics = (AnalyticsService) fourth.get();
                    return new MileageViewModel(repository, converter, preferences, analytics);
                }
            default:
                {
                    GetAddCardWebViewUrlUseCase getAddCardWebViewUrlUseCase = (GetAddCardWebViewUrlUseCase) first.get();
                    CardRepository cardRepository = (CardRepository) second.get();
                    UrlRewriter urlRewriter = (UrlRewriter) third.get();
                    ErrorHandler errorHandler = (ErrorHandler) fourth.get();
                    return new AddCardsViewModel(getAddCardWebViewUrlUseCase, cardRepository, urlRewriter, errorHandler);
                }
        }
    }
}
