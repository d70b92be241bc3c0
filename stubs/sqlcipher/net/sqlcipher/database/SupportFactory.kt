// Stand-in for net.sqlcipher.database.SupportFactory (net.zetetic:android-database-sqlcipher): the
// library's native part cannot load on the host (Robolectric), and no served package runs it on the
// JVM. The passphrase is kept, but the database is NOT encrypted: the helper is androidx.sqlite's
// FrameworkSQLiteOpenHelperFactory, the platform's plain SQLite.
package net.sqlcipher.database

import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

class SupportFactory(private val passphrase: ByteArray) : SupportSQLiteOpenHelper.Factory {

    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper =
        FrameworkSQLiteOpenHelperFactory().create(configuration)
}
