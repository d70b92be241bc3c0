/*
 * Provider that builds a new CarPageTracker on each get. It takes one instance from each of eight
 * injected providers: car data tracking, car characteristics, renewal, charge history, pairing
 * events, HVAC, charge planner and tire pressure analytics. The constructor only stores the
 * providers, so nothing is resolved until get is called. Whether each call yields new or shared
 * dependency instances depends on those providers.
 */
package unnamed;

public final class RepositoryFactory3 implements Provider2 {
    /**
     * Held as providers, not instances, so each dependency is resolved only when get builds a
     * tracker.
     */
    public final Provider4<CarDataTrackingUseCase> carDataTrackingUseCaseProvider;
    public final Provider4<CarCharacteristicsTracker2> carCharacteristicsTrackerProvider;
    public final Provider4<RenewalTracker> renewalTrackerProvider;
    public final Provider4<ChargeHistoryTracker> chargeHistoryTrackerProvider;
    public final Provider4<PairingEventTracker> pairingEventTrackerProvider;
    public final Provider4<HvacTracker> hvacTrackerProvider;
    public final Provider4<ChargePlannerTracker> chargePlannerTrackerProvider;
    public final Provider4<TirePressureAnalytics> tirePressureAnalyticsProvider;

    public RepositoryFactory3(Provider4<CarDataTrackingUseCase> carDataTrackingUseCaseProvider, Provider4<CarCharacteristicsTracker2> carCharacteristicsTrackerProvider, Provider4<RenewalTracker> renewalTrackerProvider, Provider4<ChargeHistoryTracker> chargeHistoryTrackerProvider, Provider4<PairingEventTracker> pairingEventTrackerProvider, Provider4<HvacTracker> hvacTrackerProvider, Provider4<ChargePlannerTracker> chargePlannerTrackerProvider, Provider4<TirePressureAnalytics> tirePressureAnalyticsProvider) {
        this.carDataTrackingUseCaseProvider = carDataTrackingUseCaseProvider;
        this.carCharacteristicsTrackerProvider = carCharacteristicsTrackerProvider;
        this.renewalTrackerProvider = renewalTrackerProvider;
        this.chargeHistoryTrackerProvider = chargeHistoryTrackerProvider;
        this.pairingEventTrackerProvider = pairingEventTrackerProvider;
        this.hvacTrackerProvider = hvacTrackerProvider;
        this.chargePlannerTrackerProvider = chargePlannerTrackerProvider;
        this.tirePressureAnalyticsProvider = tirePressureAnalyticsProvider;
    }

    @Override
    public final Object get() {
        // Arguments are fetched in field order and passed by position, so this order must match
        // the CarPageTracker constructor parameters.
        return new CarPageTracker(this.carDataTrackingUseCaseProvider.get(), this.carCharacteristicsTrackerProvider.get(), this.renewalTrackerProvider.get(), this.chargeHistoryTrackerProvider.get(), this.pairingEventTrackerProvider.get(), this.hvacTrackerProvider.get(), this.chargePlannerTrackerProvider.get(), this.tirePressureAnalyticsProvider.get());
    }
}
