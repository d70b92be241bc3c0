/*
 * Builds one of fourteen kinds of object from two injected providers, choosing the kind by an
 * integer type fixed at construction. Each get call reads both providers, casts their results to
 * the constructor argument types of the chosen class and returns a new instance, so nothing is
 * cached here. Types 0 to 12 have their own branches. Any other value, negatives included, takes
 * the default branch.
 */
package unnamed;

import com.accenture.bradeza.features.main.network.NetworkViewModel;
import com.pelderio.carrepo.usecase.GetCurrentCarUseCase;
import com.pelderio.commons.features.faq.data.network.FaqEndPoint;
import com.pelderio.commons.features.faq.data.service.FaqAPIService;
import com.pelderio.ev.data.v2g.V2GSubscriptionOrdersEndPoint;
import com.pelderio.maintenance.StaticMaintenanceViewModel;
import com.pelderio.paymentcard.data.repository.PaymentCardRepository;
import com.pelderio.paymentcard.domain.usecase.GetValidPaymentCardsListUseCase;
import com.pelderio.zepass.data.PlugAndChargeEndPoint;
import com.pelderio.zepass.data.services.PlugAndChargeNetworkService;

import java.util.Map;

public final class ProviderFactory16 implements Factory {
  /**
   * Selects the branch in get; for example, 6 yields a FaqAPIService and 99 a
   * ManageSubscriptionUiModelFactory.
   */
  public final int type;
  /**
   * What this provider must supply depends on type: a RemoteConfig for 1 and 11, but a Map for 5
   * and the default. A wrong pairing fails with ClassCastException inside get.
   */
  public final Provider firstProvider;
  public final Provider secondProvider;

  public ProviderFactory16(Provider firstProvider, Provider secondProvider, int type) {
    this.type = type;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public final Object get() {
    int type = this.type;
    Provider second = this.secondProvider;
    Provider first = this.firstProvider;
    // Every branch calls first.get() before second.get(), which fixes the order in which the two
    // providers run.
    switch (type) {
      case 0:
        {
          SessionStore sessionStore = (SessionStore) first.get();
          TokenStore tokenStore = (TokenStore) second.get();
          return new SessionManager(sessionStore, tokenStore);
        }
      case 1:
        {
          RemoteConfig remoteConfig = (RemoteConfig) first.get();
          AnalyticsClient analyticsClient = (AnalyticsClient) second.get();
          return new AnalyticsService(remoteConfig, analyticsClient);
        }
      case 2:
        {
          LocaleProvider localeProvider = (LocaleProvider) first.get();
          UserPreferences userPreferences = (UserPreferences) second.get();
          return new LocaleSettings(localeProvider, userPreferences);
        }
      case 3:
        {
          ConnectivityObserver connectivityObserver = (ConnectivityObserver) first.get();
          ConnectivityRepository connectivityRepository = (ConnectivityRepository) second.get();
          return new NetworkViewModel(connectivityObserver, connectivityRepository);
        }
      case 4:
        {
          CarRepository carRepository = (CarRepository) first.get();
          RemoteConfig remoteConfig = (RemoteConfig) second.get();
          return new GetCurrentCarUseCase(carRepository, remoteConfig);
        }
      case 5:
        {
          // Cast to a raw Map, so its key and value types are not checked here.
          Map map = (Map) first.get();
          HttpClientProvider httpClientProvider = (HttpClientProvider) second.get();
          return new EndpointRegistry(map, httpClientProvider);
        }
      case 6:
        {
          FaqEndPoint endPoint = (FaqEndPoint) first.get();
          FaqCache faqCache = (FaqCache) second.get();
          return new FaqAPIService(endPoint, faqCache);
        }
      case 7:
        {
          NetworkCallHandler callHandler = (NetworkCallHandler) first.get();
          V2GSubscriptionOrdersEndPoint endPoint = (V2GSubscriptionOrdersEndPoint) second.get();
          return new V2GSubscriptionOrdersService(callHandler, endPoint);
        }
      case 8:
        {
          MaintenanceRepository maintenanceRepository = (MaintenanceRepository) first.get();
          MaintenanceFormatter maintenanceFormatter = (MaintenanceFormatter) second.get();
          return new StaticMaintenanceViewModel(maintenanceRepository, maintenanceFormatter);
        }
      case 9:
        {
          EventLogger eventLogger = (EventLogger) first.get();
          // The only branch that does more than make one constructor call: the handler is built
          // from the first provider, then its delegate field is overwritten with the second
          // provider's EventLogger.
          LoggingHandler handler = new DefaultLoggingHandler(eventLogger);
          handler.delegate = (EventLogger) second.get();
          return handler;
        }
      case 10:
        {
          PaymentCardRepository repository = (PaymentCardRepository) first.get();
          RemoteConfig remoteConfig = (RemoteConfig) second.get();
          return new GetValidPaymentCardsListUseCase(repository, remoteConfig);
        }
      case 11:
        {
          RemoteConfig remoteConfig = (RemoteConfig) first.get();
          Map map = (Map) second.get();
          return new FeatureConfigResolver(remoteConfig, map);
        }
      case 12:
        {
          // Provider roles are reversed compared with type 7: here the endpoint comes from the
          // first provider and the call handler from the second.
          PlugAndChargeEndPoint endPoint = (PlugAndChargeEndPoint) first.get();
          NetworkCallHandler callHandler = (NetworkCallHandler) second.get();
          return new PlugAndChargeNetworkService(endPoint, callHandler);
        }
      default:
        {
          Map map = (Map) first.get();
          RemoteConfig remoteConfig = (RemoteConfig) second.get();
          return new ManageSubscriptionUiModelFactory(map, remoteConfig);
        }
    }
  }
}
