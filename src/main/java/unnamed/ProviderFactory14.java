/*
 * One provider class serving three bindings, chosen by providerId at each get(). The module object
 * and contextProvider are cast to the types that the chosen binding needs, so the id and the
 * objects passed to the constructor must match. Each result is null-checked before it is returned.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

@SuppressWarnings("rawtypes")
public final class ProviderFactory14 implements Provider2
{
    @Override
    public final Object get()
    {
        switch (providerId)
        {
            // Id 0 opens the shared preferences file in mode 0, Context.MODE_PRIVATE.
            case 0:
            {
                SharedPreferencesModule sharedPreferencesModule = (SharedPreferencesModule)module;
                Context context = (Context)contextProvider.get();
                // getClass() forces a NullPointerException if the module is null, though the
                // module is not otherwise used in this case.
                sharedPreferencesModule.getClass();
                SharedPreferences sharedPreferences = context.getSharedPreferences("SHARED_PREFERENCE_FILE", 0);
                NullChecks.checkNotNullFromProvides(sharedPreferences);
                return sharedPreferences;
            }
            case 1:
            {
                EguideCache eguideCache = ((EguideModule)module).provideEguideCache((Context)contextProvider.get());
                NullChecks.checkNotNullFromProvides(eguideCache);
                return eguideCache;
            }
            // Any id other than 0 or 1 lands here, and here contextProvider must yield an
            // encrypted payment-card database factory, not a Context, or the cast throws.
            default:
            {
                PaymentCardDatabaseFactory databaseFactory = ((PaymentCardDatabaseModule)module).bindPaymentCardDatabaseFactory((EncryptedPaymentCardDatabaseFactory)contextProvider.get());
                NullChecks.checkNotNullFromProvides(databaseFactory);
                return databaseFactory;
            }
        }
    }

    public final int providerId;
    public final Object module;
    /**
     * Supplies the input for each case: a Context for ids 0 and 1, a database factory for every
     * other id.
     */
    public final Provider4 contextProvider;


    public ProviderFactory14(Object module, Provider4 contextProvider, int providerId)
    {
        this.providerId = providerId;
        this.module = module;
        this.contextProvider = contextProvider;
    }
}
