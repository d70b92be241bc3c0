/*
 * One factory class backs three dependency provisions, selected by providerIndex. Each get() call
 * pulls a Context and a second dependency from the two providers, hands them to the matching
 * module method and passes the result through ProvisionChecks.requireProvided before returning it.
 * The module and the dependency provider's output must have the types the chosen index casts to,
 * or get() throws ClassCastException.
 */
package unnamed;

import android.content.Context;

import com.bradeza.offers.data.datasource.OffersDatabase;
import com.pelderio.paymentcard.data.datasource.local.database.PaymentCardDatabase;

public final class DatabaseProviderFactory implements ProviderFactory {
    public final int providerIndex;
    public final Object module;
    public final ValueProvider contextProvider;
    public final ValueProvider dependencyProvider;

    public DatabaseProviderFactory(Object module, ValueProvider contextProvider, ValueProvider dependencyProvider, int providerIndex) {
        this.providerIndex = providerIndex;
        this.module = module;
        this.contextProvider = contextProvider;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public final Object get() {
        int providerIndex = this.providerIndex;
        ValueProvider dependencyProvider = this.dependencyProvider;
        ValueProvider contextProvider = this.contextProvider;
        Object module = this.module;
        // Index 0 yields the guide repository, 1 the offers database, and any other value, not
        // only 2, the payment card database.
        switch (providerIndex) {
            case 0:
                InteractiveGuideRepository repository = ((InteractiveGuideModule) module).provideInteractiveGuideRepository((Context) contextProvider.get(), (InteractiveGuideUrls) dependencyProvider.get());
                ProvisionChecks.requireProvided(repository);
                return repository;
            case 1:
                OffersDatabase database = ((OfferModule) module).provideOffersDatabase((Context) contextProvider.get(), (OffersDatabaseBuilder) dependencyProvider.get());
                ProvisionChecks.requireProvided(database);
                return database;
            default:
                PaymentCardDatabase database2 = ((PaymentCardDatabaseModule) module).providerPaymentCarDatabase((Context) contextProvider.get(), (PaymentCardDatabaseBuilder) dependencyProvider.get());
                ProvisionChecks.requireProvided(database2);
                return database2;
        }
    }
}
