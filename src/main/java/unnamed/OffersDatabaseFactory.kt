/*
 * Builds the offers Room database through EncryptedDatabaseBuilder, passing the injected
 * preferences, a key from EncryptionKeyProvider and the caller's migrations.
 */
package unnamed

import android.content.Context
import androidx.room.migration.Migration
import com.bradeza.offers.data.datasource.OffersDatabase
import javax.inject.Inject

class OffersDatabaseFactory @Inject constructor(
    val prefs: Preferences2
): OffersDatabaseBuilder {

    override fun build(context: Context, bddFile: String, vararg migrations: Migration): OffersDatabase {
        // The spread operator passes each given migration on as a separate vararg argument.
        return EncryptedDatabaseBuilder.buildAndRekeyIfNeeded(
            context = context,
            prefs = prefs,
            databaseClass = OffersDatabase::class.java,
            bddFileName = "Offers.db",
            encryptionKey = EncryptionKeyProvider.getEncryptionKey(),
            migrations = *migrations
        )
    }

}
