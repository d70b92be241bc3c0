/*
 * Provider that builds a fresh PaymentCardManagementViewModel on each get call. Seven
 * collaborators come in through the constructor. The eighth, the ErrorConverter source for the
 * card list, is fixed to the EmptyFlowState singleton. get pulls one value from each provider and
 * passes them on in the view model's constructor order.
 */
package unnamed;

import com.pelderio.paymentcard.domain.usecase.DeleteUserPaymentCardUseCase;
import com.pelderio.paymentcard.ui.features.management.PaymentCardManagementViewModel;
import com.pelderio.paymentcard.ui.model.PaymentCardUiModel;

import java.util.List;

public final class PaymentCardManagementViewModelFactory implements Provider2 {
    public final Provider4<DeleteUserPaymentCardUseCase> deleteCardUseCaseProvider;
    public final Provider4<PaymentCardLabelUpdater> paymentRepositoryProvider;
    public final Provider4<UpdateAllPaymentCardsUseCase> cardDataProvider;
    public final Provider4<Session> sessionProvider;
    public final Provider4<ErrorConverter<List<PaymentCardUiModel>>> cardListProvider;
    public final Provider4<ManageCreditCardsScreenTracker> subscriptionProvider;
    public final Provider4<MyProfileCreditCardScreenTracker> stateProvider;
    public final Provider4<PaymentFlowHandler> flowProvider;

    /**
     * cardDataProvider and sessionProvider are typed as concrete factories but stored in Provider4
     * fields, so those factories must implement Provider4 of the matching type.
     */
    public PaymentCardManagementViewModelFactory(Provider4 deleteCardUseCaseProvider, Provider4 paymentRepositoryProvider,
                                                 UpdateAllPaymentCardsUseCaseFactory cardDataProvider, UserRepositoryFactory sessionProvider,
                                                 Provider4 subscriptionProvider, Provider4 stateProvider,
                                                 Provider4 flowProvider) {
        this.deleteCardUseCaseProvider = deleteCardUseCaseProvider;
        this.paymentRepositoryProvider = paymentRepositoryProvider;
        this.cardDataProvider = cardDataProvider;
        this.sessionProvider = sessionProvider;
        // This is not taken as a parameter, so every view model from this factory gets its list
        // converter from the same EmptyFlowState instance.
        EmptyFlowState emptyFlowState = EmptyFlowState.Companion.INSTANCE;
        this.cardListProvider = emptyFlowState;
        this.subscriptionProvider = subscriptionProvider;
        this.stateProvider = stateProvider;
        this.flowProvider = flowProvider;
    }

    @Override
    public final Object get() {
        // Each provider is asked again on every call, so whether view models share a dependency
        // depends on that provider, not on this factory.
        DeleteUserPaymentCardUseCase deleteUserPaymentCard = deleteCardUseCaseProvider.get();
        PaymentCardLabelUpdater paymentCardLabelUpdater = paymentRepositoryProvider.get();
        UpdateAllPaymentCardsUseCase updateAllPaymentCards = cardDataProvider.get();
        Session session = sessionProvider.get();
        ErrorConverter<List<PaymentCardUiModel>> paymentCardUiElementsProvider = cardListProvider.get();
        ManageCreditCardsScreenTracker manageCreditCardsScreenTracker = subscriptionProvider.get();
        MyProfileCreditCardScreenTracker myProfileCreditCardScreenTracker = stateProvider.get();
        PaymentFlowHandler paymentFlowHandler = flowProvider.get();
        // Argument order must match the view model constructor. Several field names do not match
        // the types they supply; for example, subscriptionProvider supplies the
        // ManageCreditCardsScreenTracker.
        PaymentCardManagementViewModel paymentCardManagementViewModel = new PaymentCardManagementViewModel(
                deleteUserPaymentCard,
                paymentCardLabelUpdater,
                updateAllPaymentCards,
                session,
                paymentCardUiElementsProvider,
                manageCreditCardsScreenTracker,
                myProfileCreditCardScreenTracker,
                paymentFlowHandler);
        return paymentCardManagementViewModel;
    }
}
