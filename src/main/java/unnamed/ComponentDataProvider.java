/*
 * Builds a new PaymentViewModel on each get call, pulling one instance from each of ten held
 * providers. Field names do not follow the provided types, so the constructor's parameter order is
 * what decides where each value lands.
 */
package unnamed;

public final class ComponentDataProvider implements Provider2 {
    public final Provider4<ChargePassAnalyticsTracker> documentProvider;
    public final Provider4<ChargePassScreenTracker2> invoiceProvider;
    public final Provider4<ChargePassScreenAnalytics> notificationProvider;
    public final Provider4<TrackActivatePassScreenUseCase> paymentProvider;
    public final Provider4<ChargePassConfirmationScreenTracker> reminderProvider;
    public final Provider4<ActivateFormUseCase> settingsProvider;
    public final Provider4<ChargePassAnalytics> subscriptionProvider;
    public final Provider4<ValidatePassNumberUseCase> userProvider;
    public final Provider4<ChargePassConfirmationTracker> vehicleProvider;
    public final Provider4<TrackChargePassBillingAddressScreenUseCase> contractProvider;

    /**
     * Parameters are stored under fields whose names differ from their types: provider3 ends up in
     * settingsProvider, provider4 in userProvider, and so on to provider12 in reminderProvider.
     */
    public ComponentDataProvider(Provider4<ActivateFormUseCase> provider3,
            Provider4<ValidatePassNumberUseCase> provider4, Provider4<TrackActivatePassScreenUseCase> provider5,
            Provider4<ChargePassAnalytics> provider6, Provider4<ChargePassScreenTracker2> provider7,
            Provider4<TrackChargePassBillingAddressScreenUseCase> provider8,
            Provider4<ChargePassConfirmationTracker> provider9, Provider4<ChargePassAnalyticsTracker> provider10,
            Provider4<ChargePassScreenAnalytics> provider11,
            Provider4<ChargePassConfirmationScreenTracker> provider12) {
        this.settingsProvider = provider3;
        this.userProvider = provider4;
        this.paymentProvider = provider5;
        this.subscriptionProvider = provider6;
        this.invoiceProvider = provider7;
        this.contractProvider = provider8;
        this.vehicleProvider = provider9;
        this.documentProvider = provider10;
        this.notificationProvider = provider11;
        this.reminderProvider = provider12;
    }

    @Override
    public final Object get() {
        // Each provider's get runs once per call, from settingsProvider to reminderProvider, so
        // the view model receives provider3's value first and provider12's last; whether those
        // values are fresh or shared depends on each provider.
        return new PaymentViewModel(this.settingsProvider.get(), this.userProvider.get(), this.paymentProvider.get(), this.subscriptionProvider.get(), this.invoiceProvider.get(), this.contractProvider.get(), this.vehicleProvider.get(), this.documentProvider.get(), this.notificationProvider.get(), this.reminderProvider.get());
    }
}
