/*
 * Produces an AppDataCleaner wired to the app's databases, preferences and environment config. The
 * constructor stores the module and ten providers. Each get() reads all ten providers in a fixed
 * order, then checks that the module is non-null and passes the values to AppDataCleaner. The
 * module is never called; it only gates construction.
 */
package unnamed;

import com.bradeza.offers.data.datasource.OffersDatabase;
import com.pelderio.carrepo.CarsDatabase;
import com.pelderio.maintenancerepo.contracts.db.ContractsDatabase;
import com.pelderio.maps.data.datasource.databases.MapsDataBase;
import com.pelderio.paymentcard.data.datasource.local.database.PaymentCardDatabase;
import com.pelderio.personrepo.PersonsDatabase;

import renault.glue.kamareon.data.KamareonDatabase;

public final class DatabaseBundleFactory implements Provider2 {
    public final Provider4<CarsDatabase> carsDatabaseProvider;
    public final Provider4<ContractsDatabase> contractsDatabaseProvider;
    public final Provider4<KamareonDatabase> kamareonDatabaseProvider;
    public final Provider4<MapsDataBase> mapsDatabaseProvider;
    public final StorageModule module;
    public final Provider4<OffersDatabase> offersDatabaseProvider;
    public final Provider4<PaymentCardDatabase> paymentCardDatabaseProvider;
    public final Provider4<PersonsDatabase> personsDatabaseProvider;
    public final Provider4<Preferences2> prefsProvider;
    public final Provider4<EnvironmentConfig> sessionProvider;
    public final Provider4<EnvironmentConfig> variantProvider;

    /**
     * sessionProvider and variantProvider share the type Provider4<EnvironmentConfig>, so swapping
     * them at a call site still compiles. carsDatabaseProvider and personsDatabaseProvider arrive
     * as CarsDatabaseProvider and NetworkProvider, which must be subtypes of the field types for
     * the assignments to compile.
     */
    public DatabaseBundleFactory(StorageModule module, Provider4<EnvironmentConfig> sessionProvider, CarsDatabaseProvider carsDatabaseProvider, NetworkProvider personsDatabaseProvider, Provider4<ContractsDatabase> contractsDatabaseProvider, Provider4<OffersDatabase> offersDatabaseProvider, Provider4<PaymentCardDatabase> paymentCardDatabaseProvider, Provider4<KamareonDatabase> kamareonDatabaseProvider, Provider4<Preferences2> prefsProvider, Provider4<MapsDataBase> mapsDatabaseProvider, Provider4<EnvironmentConfig> variantProvider) {
        this.module = module;
        this.sessionProvider = sessionProvider;
        this.carsDatabaseProvider = carsDatabaseProvider;
        this.personsDatabaseProvider = personsDatabaseProvider;
        this.contractsDatabaseProvider = contractsDatabaseProvider;
        this.offersDatabaseProvider = offersDatabaseProvider;
        this.paymentCardDatabaseProvider = paymentCardDatabaseProvider;
        this.kamareonDatabaseProvider = kamareonDatabaseProvider;
        this.prefsProvider = prefsProvider;
        this.mapsDatabaseProvider = mapsDatabaseProvider;
        this.variantProvider = variantProvider;
    }

    @Override
    public final Object get() {
        // Every provider is queried before the module check, so their side effects happen even
        // when the module is null and get() then fails.
        EnvironmentConfig session = this.sessionProvider.get();
        CarsDatabase carsDatabase = this.carsDatabaseProvider.get();
        PersonsDatabase personsDatabase = this.personsDatabaseProvider.get();
        ContractsDatabase contractsDatabase = this.contractsDatabaseProvider.get();
        OffersDatabase offersDatabase = this.offersDatabaseProvider.get();
        PaymentCardDatabase paymentCardDatabase = this.paymentCardDatabaseProvider.get();
        KamareonDatabase kamareonDatabase = this.kamareonDatabaseProvider.get();
        Preferences2 prefs = this.prefsProvider.get();
        MapsDataBase mapsDatabase = this.mapsDatabaseProvider.get();
        EnvironmentConfig variant = this.variantProvider.get();
        StorageModule module = this.module;
        if (module != null) {
            // Argument order matters: session comes first and variant last, and both have the same
            // type.
            return new AppDataCleaner(session, carsDatabase, personsDatabase, contractsDatabase, offersDatabase, paymentCardDatabase, kamareonDatabase, prefs, mapsDatabase, variant);
        }
        // throw null raises a NullPointerException, so a factory built with a null module fails on
        // every get() call.
        throw null;
    }
}
