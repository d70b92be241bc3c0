/*
 * Supplies the payment card Room database by delegating to EncryptedDatabaseBuilder with the
 * stored preferences and the key from EncryptionKeyProvider.
 */
package unnamed

import android.content.Context
import androidx.room.migration.Migration

import com.pelderio.paymentcard.data.datasource.local.database.PaymentCardDatabase

/** Construit la base des cartes de paiement avec chiffrement. */
internal class EncryptedPaymentCardDatabaseFactory(
    private val prefs: Preferences2,
) : PaymentCardDatabaseBuilder {
    /**
     * The key is fetched on each call, and the migrations are re-spread with * to fill the
     * builder's vararg.
     */
    override fun build(
        context: Context,
        bddFile: String,
        vararg migrations: Migration
    ): PaymentCardDatabase = EncryptedDatabaseBuilder.buildAndRekeyIfNeeded(
        context,
        prefs,
        PaymentCardDatabase::class.java,
        bddFile,
        EncryptionKeyProvider.getEncryptionKey(),
        *migrations
    )
}
