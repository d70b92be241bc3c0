/*
 * Supplies androidx.sqlite with framework-backed open helpers: each create call passes the
 * configuration's context, name, callback, no-backup and data-loss flags to a new
 * FrameworkSQLiteOpenHelper.
 */
package unnamed

import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper

/**
 * Framework SQLite open helper factory.
 */
public class FrameworkSQLiteOpenHelperFactory : SupportSQLiteOpenHelper.Factory {
  override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
    return FrameworkSQLiteOpenHelper(
        configuration.context,
        configuration.name,
        configuration.callback,
        configuration.useNoBackup,
        configuration.allowDataLoss
    )
  }
}
