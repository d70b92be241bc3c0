/*
 * Builds the encrypted Persons.db file through EncryptedDatabaseBuilder. It passes the preferences
 * store, the key from EncryptionKeyProvider and every PersonsDatabase migration from 9→10 to
 * 16→17, in order.
 */
package com.pelderio.personrepo

import android.content.Context
import unnamed.EncryptedDatabaseBuilder
import unnamed.EncryptionKeyProvider
import unnamed.PersonsDatabaseBuilder
import unnamed.Preferences2

class PersonsDatabaseFactory(val prefs: Preferences2): PersonsDatabaseBuilder {
    override fun build(context: Context): PersonsDatabase {
        // The key is fetched on every build call, but PersonsDatabase.getInstance calls build only
        // once per process.
        return EncryptedDatabaseBuilder.buildAndRekeyIfNeeded(
            context = context,
            prefs=prefs,
            databaseClass = PersonsDatabase::class.java,
            bddFileName = "Persons.db",
            encryptionKey = EncryptionKeyProvider.getEncryptionKey(),
            migrations = *arrayOf(
                PersonsDatabase.MIGRATION_9_10,
                PersonsDatabase.MIGRATION_10_11,
                PersonsDatabase.MIGRATION_11_12,
                PersonsDatabase.MIGRATION_12_13,
                PersonsDatabase.MIGRATION_13_14,
                PersonsDatabase.MIGRATION_14_15,
                PersonsDatabase.MIGRATION_15_16,
                PersonsDatabase.MIGRATION_16_17,
            )
        )
    }
}
