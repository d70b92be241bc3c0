/*
 * Each get call builds an object chosen by switchId from the single value its delegate supplies.
 * Ids 0 to 5 wrap that value in a new tracker, message holder, data source or map holder. Any
 * other id returns the car location DAO of the database the delegate yields.
 */
package unnamed;

import com.pelderio.paymentcard.data.repository.PaymentCardRepository;

import java.util.Map;

import renault.glue.kamareon.data.KamareonDatabase;

public final class ServiceFactory5 implements Provider2 {
    public final int switchId;
    public final Provider4 delegate;

    public ServiceFactory5(Provider4 provider, int i) {
        this.switchId = i;
        this.delegate = provider;
    }

    @Override
    public final Object get() {
        // Example: switchId 4 casts delegate.get() to PaymentCardRepository and returns a new
        // PaymentCardDataSource around it. A delegate of the wrong type fails with
        // ClassCastException.
        switch (switchId) {
            case 0:
                return new ManageSubscriptionScreenTracker((AnalyticsTracker) delegate.get());
            case 1:
                return new ManageSubscriptionTracker((AnalyticsTracker) delegate.get());
            case 2:
                return new SubscriptionConfirmationMessages((Map) delegate.get());
            case 3:
                return new ChargePassConfirmationScreenTracker((AnalyticsTracker) delegate.get());
            case 4:
                return new PaymentCardDataSource((PaymentCardRepository) delegate.get());
            case 5:
                return new ConfigurationMapHolder((Map) delegate.get());
            default: {
                // Every id outside 0 to 5 lands here, including negative ones. The DAO is passed
                // to em6.j before it is returned.
                CarLocationDao carLocationDao = ((KamareonDatabase) this.delegate.get()).carLocationDao();
                em6.j(carLocationDao);
                return carLocationDao;
            }
        }
    }
}
