/*
 * Assembles a ChargeRepository from eleven injected providers each time get is called. Five
 * providers feed the constructor: charge service, SRP service, database, JsonConverter and a
 * schedule cache. The other six are read afterwards and written into the repository's public
 * fields. Nothing is cached here, so every get call returns a new repository and pulls one value
 * from each of the eleven providers.
 */
package unnamed;

import renault.glue.kamareon.data.KamareonDatabase;
import renault.glue.kamareon.data.charge.ChargeRepository;
import renault.glue.kamareon.data.charge.ChargeService;
import renault.glue.kamareon.data.srp.SrpService;

public final class ChargeRepositoryFactory implements ValueFactory {
    public final ValueProvider<ChargeService> chargeServiceProvider;
    public final ValueProvider<PollErrorDomainMapper> pollErrorDomainMapperProvider;
    public final ValueProvider<ChargeDayDao> chargeDayDaoProvider;
    public final ValueProvider<Preferences2> preferencesProvider;
    public final ValueProvider<ChargeScheduleDao> chargeScheduleDaoProvider;
    public final ValueProvider<ChargeModeDao> chargeModeDaoProvider;
    public final ValueProvider<BatteryInhibitorDao> batteryInhibitorDaoProvider;
    public final ValueProvider<KamareonDatabase> databaseProvider;
    public final ValueProvider<JsonConverter> sessionProvider;
    public final ValueProvider<SrpService> srpServiceProvider;
    /**
     * Supplies the fifth ChargeRepository constructor argument. Its type differs from
     * chargeScheduleDaoProvider's, which fills chargeSchedule2Dao instead.
     */
    public final ValueProvider<ChargeScheduleDao2> cacheProvider;

    /**
     * The raw ValueProvider parameters are unchecked, so each must yield the type its field
     * declares, or get fails with ClassCastException when it uses the value. Callers must pass
     * arguments in this signature's order, which differs from the field order.
     */
    public ChargeRepositoryFactory(ValueProvider chargeServiceProvider,
                                   ValueProvider srpServiceProvider,
                                   ValueProvider databaseProvider,
                                   JsonConverterProvider sessionProvider,
                                   ValueProvider cacheProvider,
                                   ValueProvider chargeDayDaoProvider,
                                   ValueProvider chargeModeDaoProvider,
                                   ValueProvider batteryInhibitorDaoProvider,
                                   ValueProvider pollErrorDomainMapperProvider,
                                   ValueProvider preferencesProvider,
                                   ValueProvider chargeScheduleDaoProvider) {
        this.chargeServiceProvider = chargeServiceProvider;
        this.srpServiceProvider = srpServiceProvider;
        this.databaseProvider = databaseProvider;
        this.sessionProvider = sessionProvider;
        this.cacheProvider = cacheProvider;
        this.chargeDayDaoProvider = chargeDayDaoProvider;
        this.chargeModeDaoProvider = chargeModeDaoProvider;
        this.batteryInhibitorDaoProvider = batteryInhibitorDaoProvider;
        this.pollErrorDomainMapperProvider = pollErrorDomainMapperProvider;
        this.preferencesProvider = preferencesProvider;
        this.chargeScheduleDaoProvider = chargeScheduleDaoProvider;
    }

    @Override
    public final Object get() {
        ChargeRepository repository = new ChargeRepository(this.chargeServiceProvider.get(),
                this.srpServiceProvider.get(),
                this.databaseProvider.get(),
                this.sessionProvider.get(),
                this.cacheProvider.get());
        // These six values are written after the constructor returns, so the constructor does not
        // receive them as arguments.
        repository.chargeDayDao = chargeDayDaoProvider.get();
        repository.chargeModeDao = chargeModeDaoProvider.get();
        repository.batteryInhibitorDao = batteryInhibitorDaoProvider.get();
        repository.pollStatusDomainMapper = pollErrorDomainMapperProvider.get();
        repository.preferencesManager = preferencesProvider.get();
        repository.chargeSchedule2Dao = chargeScheduleDaoProvider.get();
        return repository;
    }
}
