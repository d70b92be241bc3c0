/*
 * Declares the Room database for virtual-key storage and hands out one process-wide instance,
 * built on first request against the file "virtualkey". Version-10 files are brought to version 11
 * by MIGRATION_10_11 when the database is opened.
 */
package fr.pelderio.sop.vk.internal.database;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import androidx.room.migration.Migration;
import androidx.room.Room;
import unnamed.SessionRegistry;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class VirtualKeyDb extends RoomDatabase {

    public static VirtualKeyDb instance;
    public abstract SessionRegistry getVirtualKeyDao();

    /**
     * The null check and the build both run under the class lock, so concurrent first calls create
     * only one database. Using the application context keeps a short-lived context such as an
     * activity from being held by the static field.
     */
    public static VirtualKeyDb getInstance(Context context) {
	synchronized (VirtualKeyDb.class) {
	    if (instance == null)
		instance = Room
		    .databaseBuilder(context.getApplicationContext(), VirtualKeyDb.class,
			    "virtualkey")
		    .addMigrations(MIGRATION_10_11)
		    .build();
	    return instance;
	}
    }

	public static final Migration MIGRATION_10_11 = new Migration(10, 11) {
    	@Override
		public void migrate(@NonNull SupportSQLiteDatabase database) {
			// right is bracketed because RIGHT is an SQL keyword; the new columns must match the
			// version-11 schema that the generated implementation creates and validates.
			database.execSQL("ALTER TABLE VirtualKey ADD COLUMN [right] TEXT");
			// DEFAULT 0 gives existing rows a value, since SQLite cannot add a NOT NULL column
			// without one.
			database.execSQL("ALTER TABLE VirtualKey ADD COLUMN spConfigFlags INTEGER NOT NULL DEFAULT 0");

		}
	};
}
