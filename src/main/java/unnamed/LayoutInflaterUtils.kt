package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.sqlite.db.SupportSQLiteDatabase

/** Small shared helpers: inflating an item layout, and running a batch of SQL statements. */
object LayoutInflaterUtils {

    /** Inflates [layout] with the inflater of [parent]'s context. */
    @JvmStatic
    fun inflate(parent: ViewGroup, @LayoutRes layout: Int, root: ViewGroup?, attachToRoot: Boolean): View =
        LayoutInflater.from(parent.context).inflate(layout, root, attachToRoot)

    /** Runs [statements] on [database] one after the other, in the order given. */
    @JvmStatic
    fun execAll(database: SupportSQLiteDatabase, vararg statements: String) {
        statements.forEach(database::execSQL)
    }

    @JvmStatic
    fun execStatements(database: SupportSQLiteDatabase, vararg statements: String) = execAll(database, *statements)
}
