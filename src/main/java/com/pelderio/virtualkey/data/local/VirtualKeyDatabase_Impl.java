/*
 * Backs a single-table SQLite store of virtual keys, keyed by vin, through Room. createOpenHelper
 * wires a RoomOpenHelper delegate that creates, drops, validates and opens the schema, and onOpen
 * stores the live database and starts the invalidation tracker for virtual_key. Create, open and
 * destructive-migration events are forwarded to any registered RoomDatabase callbacks.
 * clearAllTables wipes the table in a transaction and then tries to reclaim space, and
 * virtualKeyDao lazily builds one DAO that all callers share.
 */
package com.pelderio.virtualkey.data.local;

import androidx.room.RoomDatabase;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.VirtualKeyDao;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import unnamed.VirtualKeyDao2;
import androidx.room.InvalidationTracker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.util.TableInfo;
import unnamed.HashUtils2;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.migration.Migration;
import unnamed.StringUtils;
import androidx.room.DatabaseConfiguration;

public final class VirtualKeyDatabase_Impl extends VirtualKeyDatabase {
    public static final int DEFAULT_INDEX = 0;
    public volatile VirtualKeyDao2 _virtualKeyDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Schema version 1 goes to the delegate, and the two hash strings after it let
        // RoomOpenHelper check the identity hash stored in the file before the database is used.
        RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public final void createAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `virtual_key` (`vin` TEXT NOT NULL, `carId` TEXT, `rightId` TEXT, PRIMARY KEY(`vin`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The identity hash written here is the same first hash string passed to
                // RoomOpenHelper below, so a freshly created file passes the identity check on
                // later opens.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a0542f4dc457dd886710fafb3a427c7e')");
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase _db) {
                // Only virtual_key is dropped and room_master_table is kept; callbacks hear
                // onDestructiveMigration after the drop.
                _db.execSQL("DROP TABLE IF EXISTS `virtual_key`");
                List<? extends RoomDatabase.Callback> _callbacks = VirtualKeyDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    final int _size = _callbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        VirtualKeyDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase _db) {
                List<? extends RoomDatabase.Callback> _callbacks = VirtualKeyDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    final int _size = _callbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        VirtualKeyDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is set and the invalidation tracker initialized before user callbacks
                // run, so both are ready by the time a callback sees the open event.
                VirtualKeyDatabase_Impl.this.mDatabase = _db;
                VirtualKeyDatabase_Impl.this.internalInitInvalidationTracker(_db);
                List<? extends RoomDatabase.Callback> _callbacks = VirtualKeyDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    final int _size = _callbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        VirtualKeyDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Expected shape: vin is TEXT NOT NULL at primary-key position 1, while carId and
                // rightId are nullable TEXT outside the key (position 0), with no foreign keys or
                // indices.
                final HashMap<String, TableInfo.Column> _columnsVirtualKey = new HashMap<String, TableInfo.Column>(3);
                _columnsVirtualKey.put("vin", new TableInfo.Column("vin", "TEXT", true, 1, null, 1));
                _columnsVirtualKey.put("carId", new TableInfo.Column("carId", "TEXT", false, 0, null, 1));
                // puts the rightId column and yields the foreign key set
                _columnsVirtualKey.put("rightId", new TableInfo.Column("rightId", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysVirtualKey = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesVirtualKey = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoVirtualKey = new TableInfo("virtual_key", _columnsVirtualKey, _foreignKeysVirtualKey, _indicesVirtualKey);
                final TableInfo _existingVirtualKey = TableInfo.read(_db, "virtual_key");
                // Any difference in columns, keys or indices from the table on disk fails
                // validation with an Expected/Found message naming the entity class, instead of
                // opening a mismatched table.
                if (!_infoVirtualKey.equals(_existingVirtualKey)) {
                    return new RoomOpenHelper.ValidationResult(false,
                            StringUtils.concat("virtual_key(com.pelderio.virtualkey.data.local.VirtualKeyEntity).\n Expected:\n",
                                    _infoVirtualKey, "\n Found:\n", _existingVirtualKey));
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "a0542f4dc457dd886710fafb3a427c7e", "204450fc1def1ea0ce25dc9db3609dbc");
        // The file name and SQLite backend come from the caller's configuration; only the open
        // callback is supplied here.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views exist, so virtual_key is the only table observed for changes.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "virtual_key");
    }

    @Override
    public final void clearAllTables() {
        // Fails at once on the main thread, because the delete and cleanup below do blocking disk
        // work.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        // endTransaction sits in finally, so a failing DELETE still closes the transaction, and it
        // rolls back because setTransactionSuccessful was never reached.
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `virtual_key`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // A full WAL checkpoint is attempted after the transaction ends, and VACUUM runs only
            // when HashUtils2.queryInTransaction returns false.
            if (!HashUtils2.queryInTransaction(_db, "PRAGMA wal_checkpoint(FULL)")) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // VirtualKeyDao is mapped to an empty list, so it requires no type converters.
        _typeConvertersMap.put(VirtualKeyDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final List<Migration> getAutoMigrations(
            Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations are defined, so the supplied spec map goes unused.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final VirtualKeyDao virtualKeyDao() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built DAO,
        // and the second null check inside the lock stops two threads from each creating one.
        if (this._virtualKeyDao != null) {
            return this._virtualKeyDao;
        } else {
            synchronized(this) {
                if(this._virtualKeyDao == null) {
                    this._virtualKeyDao = new VirtualKeyDao2(this);
                }
                return this._virtualKeyDao;
            }
        }
    }
}
