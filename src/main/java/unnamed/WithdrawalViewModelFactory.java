/*
 * Provider that builds a WithdrawalViewModel from eight dependency providers. Seven come through
 * the constructor, and the result mapper provider is fixed to a shared instance. Each get() pulls
 * one value from every provider, in constructor order, and constructs a new view model.
 */
package unnamed;

import com.pelderio.zepass.domain.usecase.SubscriptionUseCase;
import com.pelderio.zepass.ui.feature.subscriptions.user.withdraw.WithdrawalViewModel;

public final class WithdrawalViewModelFactory implements Provider2 {
    public final Provider4<RetractionScreenMapper> retractionScreenMapperProvider;
    public final Provider4<DeleteSubscriptionUseCase> deleteSubscriptionUseCaseProvider;
    public final Provider4<WithdrawMessageMapper> withdrawMessageMapperProvider;
    public final Provider4<WithdrawResultMapper> withdrawResultMapperProvider;
    public final Provider4<MobilizeUnsubscribeTracker> mobilizeUnsubscribeTrackerProvider;
    public final Provider4<MyAccountScreenTracker> myAccountScreenTrackerProvider;
    public final Provider4<OtsMapper> otsMapperProvider;
    public final Provider4<SubscriptionUseCase> subscriptionUseCaseProvider;

    /**
     * Parameter numbering skips the result mapper, so provider4 feeds the unsubscribe tracker and
     * provider7, a SubscriptionUseCaseFactory, serves as the subscription use-case provider.
     */
    public WithdrawalViewModelFactory(Provider4<RetractionScreenMapper> provider, Provider4<DeleteSubscriptionUseCase> provider2, Provider4<WithdrawMessageMapper> provider3, Provider4<MobilizeUnsubscribeTracker> provider4, Provider4<MyAccountScreenTracker> provider5, Provider4<OtsMapper> provider6, SubscriptionUseCaseFactory provider7) {
        this.retractionScreenMapperProvider = provider;
        this.deleteSubscriptionUseCaseProvider = provider2;
        this.withdrawMessageMapperProvider = provider3;
        // Always SubscriptionDefaults.Companion.INSTANCE, whatever arguments are passed.
        this.withdrawResultMapperProvider = SubscriptionDefaults.Companion.INSTANCE;
        this.mobilizeUnsubscribeTrackerProvider = provider4;
        this.myAccountScreenTrackerProvider = provider5;
        this.otsMapperProvider = provider6;
        this.subscriptionUseCaseProvider = provider7;
    }

    @Override
    public final Object get() {
        // Argument order must match the WithdrawalViewModel constructor; a new view model is made
        // on every call, with one value fetched from each provider.
        return new WithdrawalViewModel(this.retractionScreenMapperProvider.get(), this.deleteSubscriptionUseCaseProvider.get(), this.withdrawMessageMapperProvider.get(), this.withdrawResultMapperProvider.get(), this.mobilizeUnsubscribeTrackerProvider.get(), this.myAccountScreenTrackerProvider.get(), this.otsMapperProvider.get(), this.subscriptionUseCaseProvider.get());
    }
}
