/*
 * A single Provider2 class whose id picks what get() builds. Ids 0 to 9 take a value from the
 * wrapped Provider4 and pass it to a new tracker, mapper, cache strategy or charge starter. Any
 * other id asks a CrashlyticsModule for its instance. For ids 0 to 9, each get() call queries the
 * upstream provider again and builds a new object.
 */
package unnamed;

import com.pelderio.core.utils.PriceFormatter;

import java.util.Map;

import renault.glue.kamareon.data.CacheCleanerStrategy;
import renault.glue.kamareon.data.charge.ChargeRepository;

public final class ServiceProvider implements Provider2 {
    public final int id;
    public final Object provider;

    public ServiceProvider(Object provider, int id) {
        this.id = id;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        int id = this.id;
        Object provider = this.provider;
        switch (id) {
            case 0:
                // The provider and its result are cast per id, so a wrong pairing fails with
                // ClassCastException here rather than in the constructor; for example, id 4 needs
                // the provider to yield a Map.
                EventTracker tracker = (EventTracker) ((Provider4) provider).get();
                return new ChargePassAnalytics(tracker);
            case 1:
                tracker = (EventTracker) ((Provider4) provider).get();
                return new ScreenViewTracker11(tracker);
            case 2:
                tracker = (EventTracker) ((Provider4) provider).get();
                return new MyAccountScreenTracker(tracker);
            case 3:
                tracker = (EventTracker) ((Provider4) provider).get();
                return new ChargePassTracker(tracker);
            case 4:
                Map mapWrapper = (Map) ((Provider4) provider).get();
                return new ChargeHistoryLabelsMapper(mapWrapper);
            case 5:
                tracker = (EventTracker) ((Provider4) provider).get();
                return new AddPassTracker(tracker);
            case 6:
                PriceFormatter formatter = (PriceFormatter) ((Provider4) provider).get();
                return new SubscriptionOfferMapper2(formatter);
            case 7:
                CacheCleanerStrategy strategy = new CacheCleanerStrategy();
                // The EnvironmentConfig reaches CacheCleanerStrategy through a field set after
                // construction, not through a constructor argument.
                strategy.environmentConfig = (EnvironmentConfig) ((Provider4) provider).get();
                return strategy;
            case 8:
                mapWrapper = (Map) ((Provider4) provider).get();
                return new PncWordingProvider(mapWrapper);
            case 9:
                ChargeRepository repository = (ChargeRepository) ((Provider4) provider).get();
                return new ChargeStarter(repository);
            // Any id outside 0 to 9, negative ones included, lands here, and provider must then be
            // the CrashlyticsModule itself rather than a Provider4.
            default:
                DataCollectionSetter setter = ((CrashlyticsModule) provider).provideCrashlyticsInstance();
                Preconditions.j(setter);
                return setter;
        }
    }
}
