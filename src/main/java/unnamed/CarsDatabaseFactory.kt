/*
 * Builds the cars database by handing the context, preferences, file name, key from
 * EncryptionKeyProvider and migrations to EncryptedDatabaseBuilder.
 */
package unnamed

import android.content.Context
import androidx.room.migration.Migration
import com.pelderio.carrepo.CarsDatabase

class CarsDatabaseFactory (private val preferencesManager: Preferences2) : DatabaseBuilder<CarsDatabase> {
    override fun build(context: Context, bddFile: String, vararg migrations: Migration): CarsDatabase {
        // Migrations are spread through unchanged, in the order the caller passed them.
        return EncryptedDatabaseBuilder.buildAndRekeyIfNeeded(
            context,
            preferencesManager,
            CarsDatabase::class.java,
            bddFile,
            EncryptionKeyProvider.getEncryptionKey(),
            *migrations
        )
    }
}
