/*
 * Keeps form structures as strings in the "forms" table keyed by form id, wrapping each operation
 * in inTransaction to return a Flow.
 */
package com.lorrovia.sdk.ubform.db.form

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase

import com.lorrovia.sdk.ubform.utils.ext.inTransaction

import unnamed.KeyValueStore
import kotlinx.coroutines.flow.Flow as aj4

internal class FormDaoImpl internal constructor(private val db: SQLiteDatabase) :
    KeyValueStore<String> {

    /**
     * A null where clause deletes every row, and the emitted value is the deleted count.
     */
    override fun deleteAll(): aj4<Int> = db.inTransaction { it.delete("forms", null, null) }

    override fun get(formId: String): aj4<String> = db.inTransaction {
        val selectQuery = "SELECT * FROM forms WHERE id = ?"
        db.rawQuery(selectQuery, arrayOf(formId)).use { cursor ->
            if (cursor.moveToFirst()) {
                cursor.getString(cursor.getColumnIndex("form"))
            } else {
                ""
            }
        }
    }

    override fun replace(formId: String, formStructure: String): aj4<Int> = db.inTransaction {
        val values = ContentValues()
        values.put("id", formId)
        values.put("form", formStructure)
        // SQLite replace returns the row id, or -1 on failure, narrowed to Int.
        it.replace("forms", null, values).toInt()
    }
}
