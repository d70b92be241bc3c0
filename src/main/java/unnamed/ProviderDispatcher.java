/*
 * Serves as one provider class for six bindings, picked by kind. get casts module to that
 * binding's module type, fetches the dependency from the other provider, calls the matching
 * provide method and passes the result through ProvisionChecks.checkProvided before returning it.
 * Kinds 0 through 4 have their own cases; every other value, negatives included, falls to the
 * integrity repository binding.
 */
package unnamed;

import android.content.Context;

import com.bradeza.configurator.central.helpers.LocalUtils;
import com.bradeza.configurator.central.providers.WordingProvider;
import com.pelderio.paymentcard.data.datasource.local.database.PaymentCardDatabase;

import java.util.Map;
import java.util.Objects;

import renault.glue.kamareon.data.network.remoteservices.HvacAPIService;

public final class ProviderDispatcher implements Provider2 {
    /**
     * Fixed per instance, so one dispatcher always yields the same binding.
     */
    public final int kind;
    public final Object module;
    public final Provider4 dependency;

    public ProviderDispatcher(Object module, Provider4 dependency, int kind) {
        this.kind = kind;
        this.module = module;
        this.dependency = dependency;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                WordingModule wordingModule = (WordingModule) this.module;
                // The dependency is fetched before module is null-checked, so a null module still
                // causes one provider lookup.
                Context context = (Context) this.dependency.get();
                Objects.requireNonNull(wordingModule);
                // The module supplies nothing here beyond the null check; the wording map comes
                // from the WordingProvider instance obtained for the context.
                Map<String, String> wording = ((WordingProvider) WordingProvider.companion.getInstance(context)).getWording();
                ProvisionChecks.checkProvided(wording);
                return wording;
            case 1:
                // Each remaining case has the same shape: the module's provide method receives the
                // dependency cast to its parameter type, and a module that does not match the kind
                // throws ClassCastException.
                HvacRepository provideHvacRepository = ((DataModule2) this.module).provideHvacRepository((HvacAPIService) this.dependency.get());
                ProvisionChecks.checkProvided(provideHvacRepository);
                return provideHvacRepository;
            case 2:
                DigitalGuideLoggedUseCase provideIsInteractiveGuideRemoteConfigEnabledUseCase = ((InteractiveGuideModule2) this.module).provideIsInteractiveGuideRemoteConfigEnabledUseCase((RemoteConfig) this.dependency.get());
                ProvisionChecks.checkProvided(provideIsInteractiveGuideRemoteConfigEnabledUseCase);
                return provideIsInteractiveGuideRemoteConfigEnabledUseCase;
            case 3:
                String provideLanguage = ((ConfiguratorModule) this.module).provideLanguage((LocalUtils) this.dependency.get());
                ProvisionChecks.checkProvided(provideLanguage);
                return provideLanguage;
            case 4:
                PaymentCardDao providerPaymentCardDao = ((PaymentCardDatabaseModule) this.module).providerPaymentCardDao((PaymentCardDatabase) this.dependency.get());
                ProvisionChecks.checkProvided(providerPaymentCardDao);
                return providerPaymentCardDao;
            default:
                IntegrityRepository2 provideIntegrityRepositoryRepository = ((IntegrityModule) this.module).provideIntegrityRepositoryRepository((IntegrityRepository) this.dependency.get());
                ProvisionChecks.checkProvided(provideIntegrityRepositoryRepository);
                return provideIntegrityRepositoryRepository;
        }
    }
}
