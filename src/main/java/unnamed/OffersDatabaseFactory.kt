package unnamed

import android.content.Context
import com.bradeza.offers.data.datasource.OffersDatabase
import javax.inject.Inject

class OffersDatabaseFactory @Inject constructor(
    val prefs: PreferencesManager
): OffersDatabaseBuilder {

    /**
     * The file name is always "Offers.db". The key comes from EncryptionKeyProvider on every
     * build, and all given migrations are passed on.
     */
    override fun build(context: Context, bddFile: String, vararg migrations: Migration): OffersDatabase {
        return buildAndRekeyIfNeeded(
            context = context,
            prefs = prefs,
            klass = OffersDatabase::class.java,
            dbName = "Offers.db",
            databaseKey = EncryptionKeyProvider.getEncryptionKey(),
            migrations = *migrations
        )
    }

}
