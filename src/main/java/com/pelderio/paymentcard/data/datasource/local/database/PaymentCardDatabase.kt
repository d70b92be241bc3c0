/*
 * Keeps one shared Room database, built by a caller-supplied builder under the name
 * Paymentcard.db. getInstance reads the volatile cached instance first and only takes the
 * companion lock when it is empty, so concurrent first calls build just once. Later calls ignore
 * the context and factory they pass.
 */
package com.pelderio.paymentcard.data.datasource.local.database

import android.content.Context
import androidx.room.RoomDatabase
import unnamed.PaymentCardDao
import unnamed.PaymentCardDatabaseBuilder

abstract class PaymentCardDatabase : RoomDatabase() {

    abstract fun paymentCardDao(): PaymentCardDao

    companion object {
        @Volatile
        private var INSTANCE: PaymentCardDatabase? = null

        private fun buildDatabase(
            context: Context,
            paymentCardDatabaseBuilder: PaymentCardDatabaseBuilder,
        ): PaymentCardDatabase =
            paymentCardDatabaseBuilder.build(
                context,
                "Paymentcard.db"
            )

        @JvmStatic
        fun getInstance(
            context: Context,
            factory: PaymentCardDatabaseBuilder,
        ): PaymentCardDatabase = INSTANCE ?: synchronized(this) {
            // Second check inside the lock: a thread that waited here reuses the instance another
            // thread has just stored.
            INSTANCE ?: buildDatabase(
                context, factory
            )
                .also { INSTANCE = it }
        }
    }
}
