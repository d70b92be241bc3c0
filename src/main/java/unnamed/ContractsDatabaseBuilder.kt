/*
 * Contract for building the ContractsDatabase under a given name, with any number of Room
 * migrations.
 */
package unnamed

import android.content.Context
import androidx.room.migration.Migration

import com.pelderio.maintenancerepo.contracts.db.ContractsDatabase

interface ContractsDatabaseBuilder {
    fun build(
        context: Context,
        name: String,
        vararg migrations: Migration
    ): ContractsDatabase
}
