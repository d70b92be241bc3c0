// Stand-in for net.sqlcipher.database.SQLiteDatabase (net.zetetic:android-database-sqlcipher), whose
// native library cannot load on the host: only the passphrase conversion the app calls. The
// databases opened with it are NOT encrypted (see SupportFactory).
package net.sqlcipher.database

object SQLiteDatabase {

    /** The passphrase as UTF-8 bytes. */
    @JvmStatic
    fun getBytes(chars: CharArray): ByteArray = String(chars).toByteArray(Charsets.UTF_8)
}
