package unnamed

import android.content.Context
import androidx.room.migration.Migration
import com.bradeza.offers.data.datasource.OffersDatabase

/**
 * Opens the offers database file under the given name, with the given migrations.
 */
interface OffersDatabaseBuilder {
    fun build(context: Context, bddFile: String, vararg migrations: Migration): OffersDatabase
}
