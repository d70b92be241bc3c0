/*
 * Builds the contracts database by handing the preferences manager, the file name, the given
 * migrations and a key from EncryptionKeyProvider to EncryptedDatabaseBuilder.
 */
package unnamed

import android.content.Context
import androidx.room.migration.Migration

import com.pelderio.maintenancerepo.contracts.db.ContractsDatabase

class ContractsDatabaseFactory(private val preferencesManager: Preferences2) : ContractsDatabaseBuilder {
    /**
     * The migrations vararg is spread again with * so each Migration reaches the builder in the
     * order given.
     */
    override fun build(context: Context, bddFile: String, vararg  migrations: Migration) : ContractsDatabase {
        return EncryptedDatabaseBuilder.buildAndRekeyIfNeeded(
            context = context,
            prefs = preferencesManager,
            databaseClass = ContractsDatabase::class.java,
            bddFileName = bddFile,
            encryptionKey = EncryptionKeyProvider.getEncryptionKey(),
            migrations = *migrations
        )
    }
}
