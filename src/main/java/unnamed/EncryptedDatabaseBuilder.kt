package unnamed

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import net.sqlcipher.database.SQLiteDatabase
import android.database.sqlite.SQLiteException
import net.sqlcipher.database.SupportFactory

object EncryptedDatabaseBuilder {

    /**
     * @param encryptionKey the key used to encrypt the database with SQLCipher
     */
    @JvmStatic
    fun <T> buildAndRekeyIfNeeded(
        context: Context,
        prefs: Preferences2,
        databaseClass: Class<T>,
        bddFileName: String,
        encryptionKey: String,
        vararg migrations: Migration
    ): T where T : RoomDatabase {
        // "bdd_deleted" is a boolean data store used to store if the bdd had been previously deleted
        // it will be put to true when the bdd is deleted
        return buildRoomDatabase(
            context, databaseClass, bddFileName, encryptionKey, *migrations
        ).also { db ->
            // check that the database can be opened with the key
            try {
                db.openHelper.readableDatabase
            } catch (e: SQLiteException) {
                db.close()
                try {
                    // Delete the database that could not be opened, then build a new instance
                    context.deleteDatabase(bddFileName)
                    prefs.putBoolean("bdd_deleted", true)
                } catch (error: Throwable) {
                    buildRoomDatabase(
                        context,
                        databaseClass,
                        bddFileName,
                        encryptionKey,
                        *migrations
                    )
                    throw error
                }
                return buildRoomDatabase(
                    context,
                    databaseClass,
                    bddFileName,
                    encryptionKey,
                    *migrations
                )
            }
        }
    }

    fun <T> buildRoomDatabase(context: Context,
                              databaseClass: Class<T>,
                              bddFileName: String,
                              encryptionKey: String?,
                              vararg migrations: Migration): T where T : RoomDatabase {
        val applicationContext = context.applicationContext
        val builder = Room.databaseBuilder(applicationContext, databaseClass, bddFileName)
            .fallbackToDestructiveMigration()
        encryptionKey?.also {
            val factory = SupportFactory(SQLiteDatabase.getBytes(
                it.toCharArray()
            ))
            builder.openHelperFactory(factory)
        }
        if (migrations.isNotEmpty()) {
            builder.addMigrations(*migrations)
        }
        return builder.build()
    }
}
