/*
 * Provides one process-wide OffersDatabase stored as Offers.db. It is built lazily on the first
 * request through buildAndRekeyIfNeeded, with a key from context.getEncryptionKey().
 */
package com.bradeza.offers

import android.content.Context
import androidx.room.RoomDatabase
import unnamed.OfferDao
import unnamed.Prefs
import unnamed.buildAndRekeyIfNeeded
import unnamed.getEncryptionKey

abstract class OffersDatabase : RoomDatabase() {

    abstract fun offerDao(): OfferDao

    companion object {

        @Volatile
        private var INSTANCE: OffersDatabase? = null

        @JvmStatic
        fun getInstance(context: Context, prefs: Prefs): OffersDatabase =
                INSTANCE ?: synchronized(this) {
                    INSTANCE
                            ?: buildDatabase(context, prefs)
                                    .also { INSTANCE = it }
                }

        private fun buildDatabase(context: Context, prefs: Prefs): OffersDatabase =
                context.buildAndRekeyIfNeeded(
                        prefs,
                        OffersDatabase::class.java,
                        "Offers.db",
                        context.getEncryptionKey()
                )
    }
}
