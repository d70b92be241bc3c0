/*
 * Provider whose get() picks one of three module methods by providerId, passes the object from the
 * single factory provider to it and returns the null-checked result. The module and factory types
 * must match the chosen id.
 */
package unnamed;

import com.bradeza.configurator.central.helpers.LocalUtils;
import com.pelderio.carrepo.data.database.CarPageDatabase;

/**
 * Provider that calls one of three module methods, chosen by providerId.
 */
public final class ProviderFactory8 implements Provider2 {

    public final Provider4 factory;
    public final Object module;
    public final int providerId;

    public ProviderFactory8(Object module, Provider4 factory, int providerId) {
        this.providerId = providerId;
        this.module = module;
        this.factory = factory;
    }

    @Override
    public Object get() {
        // Ids 0 and 1 select the repository and locale methods, and every other id falls to the
        // car DAO case; each branch casts both the module and the factory output.
        switch (providerId) {
            case 0: {
                SrpRepository repository = ((DataModule2) module).provideSrpRepository(
                        (SrpAuthenticator) factory.get());
                Preconditions.checkNotNull(repository);
                return repository;
            }
            case 1: {
                String locale = ((ConfiguratorModule) module).provideLocale$configurator_daciaProdRelease(
                        (LocalUtils) factory.get());
                Preconditions.checkNotNull(locale);
                return locale;
            }
            default: {
                CarDao carDao = ((CarRepositoryModule) module).provideCarDao(
                        (CarPageDatabase) factory.get());
                Preconditions.checkNotNull(carDao);
                return carDao;
            }
        }

    }
}
