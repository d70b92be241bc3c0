/*
 * Builds a fresh BatteryStatusViewModel from twenty providers each time get is called. Fifteen
 * providers are passed in. The four long-poll request providers and the status mapper are always
 * the fixed singleton instances of their factories. get reads every provider at call time, so
 * whether a dependency is shared or new depends on that provider, not on this class.
 */
package unnamed;

import com.accenture.bradeza.domain.GetEvSettingsUseCase;
import com.accenture.bradeza.features.batterystatus.BatteryStatusViewModel;
import com.pelderio.ev.domain.programs.EVPollingUseCase;

import renault.glue.kamareon.data.KamereonRepository;

public final class BatteryStatusViewModelFactory implements Provider2 {
   public final Provider4<JsonConverter> jsonConverterProvider;
   public final Provider4<KamereonRepository> kamereonRepositoryProvider;
   public final Provider4<GetChargeScheduleModeUseCase> getChargeScheduleModeUseCaseProvider;
   public final Provider4<WorkOperationsBase> workOperationsProvider;
   public final Provider4<PreferencesManager> preferencesManagerProvider;
   /**
    * Four separate providers of the same type are told apart only by their position in get, so
    * their order must match the view model's constructor.
    */
   public final Provider4<LongPollWorkRequests> firstPollRequestsProvider;
   public final Provider4<LongPollWorkRequests> secondPollRequestsProvider;
   public final Provider4<LongPollWorkRequests> thirdPollRequestsProvider;
   public final Provider4<LongPollWorkRequests> fourthPollRequestsProvider;
   public final Provider4<GetEvSettingsUseCase> getEvSettingsUseCaseProvider;
   public final Provider4<EvDataSource> evDataSourceProvider;
   public final Provider4<GenericErrorMessageProvider> genericErrorMessageProviderProvider;
   public final Provider4<EVPollingUseCase> evPollingUseCaseProvider;
   public final Provider4<PollStatusMapper> pollStatusMapperProvider;
   public final Provider4<PollErrorDomainMapper> pollErrorDomainMapperProvider;
   public final Provider4<VehicleDataSource> vehicleDataSourceProvider;
   public final Provider4<BannerMessagesProvider> bannerMessagesProviderProvider;
   public final Provider4<AnalyticsTracker5> analyticsTrackerProvider;
   public final Provider4<ChargeNowNoEventTracker> chargeNowNoEventTrackerProvider;
   public final Provider4<BatteryStatusAnalytics> batteryStatusAnalyticsProvider;

   /**
    * The parameter list leaves out the five fixed providers, so the parameters do not line up one
    * for one with the fields below.
    */
   public BatteryStatusViewModelFactory(JsonConverterProvider jsonConverterProvider, Provider4 kamereonRepositoryProvider, Provider4 getChargeScheduleModeUseCaseProvider, Provider4 workOperationsProvider, Provider4 preferencesManagerProvider, Provider4 getEvSettingsUseCaseProvider, Provider4 evDataSourceProvider, Provider4 genericErrorMessageProviderProvider, Provider4 evPollingUseCaseProvider, PollErrorDomainMapperProvider pollErrorDomainMapperProvider, Provider4 vehicleDataSourceProvider, Provider4 bannerMessagesProviderProvider, Provider4 analyticsTrackerProvider, Provider4 chargeNowNoEventTrackerProvider, Provider4 batteryStatusAnalyticsProvider) {
      // Taken from each factory's InstanceHolder, so every instance of this class shares the same
      // five factory objects.
      FirstPollRequestsFactory first = FirstPollRequestsFactory.InstanceHolder.INSTANCE;
      SecondPollRequestsFactory second = SecondPollRequestsFactory.InstanceHolder.INSTANCE;
      ThirdPollRequestsFactory third = ThirdPollRequestsFactory.InstanceHolder.INSTANCE;
      FourthPollRequestsFactory fourth = FourthPollRequestsFactory.InstanceHolder.INSTANCE;
      PollStatusMapperFactory pollStatusMapperFactory = PollStatusMapperFactory.InstanceHolder.INSTANCE;
      this.jsonConverterProvider = jsonConverterProvider;
      this.kamereonRepositoryProvider = kamereonRepositoryProvider;
      this.getChargeScheduleModeUseCaseProvider = getChargeScheduleModeUseCaseProvider;
      this.workOperationsProvider = workOperationsProvider;
      this.preferencesManagerProvider = preferencesManagerProvider;
      // Casting through the raw Provider4 lets each singleton factory be stored as a Provider4 of
      // LongPollWorkRequests. Because of erasure, this cast is not checked at runtime.
      this.firstPollRequestsProvider = (Provider4<LongPollWorkRequests>)(Provider4)first;
      this.secondPollRequestsProvider = (Provider4<LongPollWorkRequests>)(Provider4)second;
      this.thirdPollRequestsProvider = (Provider4<LongPollWorkRequests>)(Provider4)third;
      this.fourthPollRequestsProvider = (Provider4<LongPollWorkRequests>)(Provider4)fourth;
      this.getEvSettingsUseCaseProvider = getEvSettingsUseCaseProvider;
      this.evDataSourceProvider = evDataSourceProvider;
      this.genericErrorMessageProviderProvider = genericErrorMessageProviderProvider;
      this.evPollingUseCaseProvider = evPollingUseCaseProvider;
      this.pollStatusMapperProvider = pollStatusMapperFactory;
      this.pollErrorDomainMapperProvider = pollErrorDomainMapperProvider;
      this.vehicleDataSourceProvider = vehicleDataSourceProvider;
      this.bannerMessagesProviderProvider = bannerMessagesProviderProvider;
      this.analyticsTrackerProvider = analyticsTrackerProvider;
      this.chargeNowNoEventTrackerProvider = chargeNowNoEventTrackerProvider;
      this.batteryStatusAnalyticsProvider = batteryStatusAnalyticsProvider;
   }

   @Override
   public final Object get() {
      // Arguments are positional and must follow BatteryStatusViewModel's parameter order. Each
      // call builds a new view model.
      return new BatteryStatusViewModel(this.jsonConverterProvider.get(), this.kamereonRepositoryProvider.get(), this.getChargeScheduleModeUseCaseProvider.get(), this.workOperationsProvider.get(), this.preferencesManagerProvider.get(), this.firstPollRequestsProvider.get(), this.secondPollRequestsProvider.get(), this.thirdPollRequestsProvider.get(), this.fourthPollRequestsProvider.get(), this.getEvSettingsUseCaseProvider.get(), this.evDataSourceProvider.get(), this.genericErrorMessageProviderProvider.get(), this.evPollingUseCaseProvider.get(), this.pollStatusMapperProvider.get(), this.pollErrorDomainMapperProvider.get(), this.vehicleDataSourceProvider.get(), this.bannerMessagesProviderProvider.get(), this.analyticsTrackerProvider.get(), this.chargeNowNoEventTrackerProvider.get(), this.batteryStatusAnalyticsProvider.get());
   }
}
