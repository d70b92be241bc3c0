/*
 * Abstracts creating a PaymentCardDatabase for a context and database name. The caller can pass
 * any number of Room migrations.
 */
package unnamed

import android.content.Context
import androidx.room.migration.Migration
import com.pelderio.paymentcard.data.datasource.local.database.PaymentCardDatabase

interface PaymentCardDatabaseBuilder {
    fun build(
        context: Context,
        databaseName: String,
        vararg migrations: Migration
    ): PaymentCardDatabase
}
