/*
 * Implements the Room database behind VirtualKeyDb. The open helper it builds creates the
 * VirtualKey and sessiondata tables at schema version 11, checks on every migration that both
 * tables still hold exactly the expected columns, and passes create, open and
 * destructive-migration events to any registered callbacks. The same two table names are given to
 * the invalidation tracker and emptied together by clearAllTables. getVirtualKeyDao lazily creates
 * one VirtualKeyDaoImpl and serves it as the SessionRegistry DAO.
 */
package fr.pelderio.sop.vk.internal.database;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.util.DBUtil;
import unnamed.HashUtils2;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import unnamed.SessionRegistry;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.util.TableInfo;
import unnamed.VirtualKeyDaoImpl;

public final class VirtualKeyDb_Impl extends VirtualKeyDb {
    /**
     * volatile lets the unlocked read in getVirtualKeyDao see a fully built DAO once another
     * thread has published it.
     */
    public volatile VirtualKeyDaoImpl virtualKeyDao;

    public static final int VERSION = 0;

    @NonNull
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration parameters) {
        // The 11 passed here is the schema version. The first hash string given after this
        // delegate is the same one written into room_master_table below, and Room compares the
        // stored value with it to detect a schema change.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(parameters, new RoomOpenHelper.Delegate(11) {
            @Override
            public void createAllTables(@NonNull final SupportSQLiteDatabase _db) {
                // These columns, types and NOT NULL flags must match the expected columns in
                // onValidateSchema, or validation fails after a migration. Primitive fields are
                // NOT NULL INTEGER, while TEXT and BLOB columns may hold null.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `VirtualKey` (`id` INTEGER NOT NULL, `rev` INTEGER NOT NULL, `name` TEXT, `description` TEXT, `token` TEXT, `jti` TEXT, `carId` TEXT, `rightId` TEXT, `right` TEXT, `nbf` INTEGER NOT NULL, `exp` INTEGER NOT NULL, `endRight` INTEGER NOT NULL, `carPublicKeyJwk` TEXT, `userKeyId` INTEGER NOT NULL, `identityKeyStartTime` INTEGER NOT NULL, `identityKeyPeriod` INTEGER NOT NULL, `identityKeys` BLOB, `identityKeyFirst` BLOB, `logToken` TEXT, `flags` INTEGER NOT NULL, `spConfigFlags` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // vkId is the sole primary key, so sessiondata holds at most one row per vkId.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `sessiondata` (`vkId` INTEGER NOT NULL, `state` INTEGER NOT NULL, `spSeqCounter` INTEGER NOT NULL, `carSeqCounter` INTEGER NOT NULL, `btAddress` TEXT, PRIMARY KEY(`vkId`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id 42 keeps a single row holding the identity
                // hash.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ebbeb1617adaf8382018e533ad772418')");
            }

            @Override
            public void dropAllTables(@NonNull final SupportSQLiteDatabase _db) {
                // Runs when Room rebuilds the schema destructively; each table's data is lost
                // before the callbacks are told.
                _db.execSQL("DROP TABLE IF EXISTS `VirtualKey`");
                _db.execSQL("DROP TABLE IF EXISTS `sessiondata`");
                // mCallbacks is null when no callbacks were added to the builder, so every
                // callback loop checks it first.
                if (mCallbacks != null) {
                    final int _size = mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull final SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    final int _size = mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull final SupportSQLiteDatabase _db) {
                // mDatabase is assigned before the invalidation tracker is set up, because the
                // tracker works on the open database.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    final int _size = mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull final SupportSQLiteDatabase _db) {
                // Room's FTS content-sync triggers are dropped before migrations run so that they
                // do not fire on tables being altered.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(@NonNull final SupportSQLiteDatabase _db) {
            }

            @NonNull
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(
                    @NonNull final SupportSQLiteDatabase _db) {
                // Each Column gives name, type, NOT NULL flag and primary-key position; 1 marks id
                // as the first key column and 0 marks a column outside the key. The capacity 21
                // equals the number of columns.
                final HashMap<String, TableInfo.Column> _columnsVirtualKey = new HashMap<String, TableInfo.Column>(21);
                _columnsVirtualKey.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsVirtualKey.put("rev", new TableInfo.Column("rev", "INTEGER", true, 0, null, 1));
                _columnsVirtualKey.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsVirtualKey.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                _columnsVirtualKey.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, 1));
                _columnsVirtualKey.put("jti", new TableInfo.Column("jti", "TEXT", false, 0, null, 1));
                _columnsVirtualKey.put("carId", new TableInfo.Column("carId", "TEXT", false, 0, null, 1));
                _columnsVirtualKey.put("rightId", new TableInfo.Column("rightId", "TEXT", false, 0, null, 1));
                _columnsVirtualKey.put("right", new TableInfo.Column("right", "TEXT", false, 0, null, 1));
                _columnsVirtualKey.put("nbf", new TableInfo.Column("nbf", "INTEGER", true, 0, null, 1));
                _columnsVirtualKey.put("exp", new TableInfo.Column("exp", "INTEGER", true, 0, null, 1));
                _columnsVirtualKey.put("endRight", new TableInfo.Column("endRight", "INTEGER", true, 0, null, 1));
                _columnsVirtualKey.put("carPublicKeyJwk", new TableInfo.Column("carPublicKeyJwk", "TEXT", false, 0, null, 1));
                _columnsVirtualKey.put("userKeyId", new TableInfo.Column("userKeyId", "INTEGER", true, 0, null, 1));
                _columnsVirtualKey.put("identityKeyStartTime", new TableInfo.Column("identityKeyStartTime", "INTEGER", true, 0, null, 1));
                _columnsVirtualKey.put("identityKeyPeriod", new TableInfo.Column("identityKeyPeriod", "INTEGER", true, 0, null, 1));
                _columnsVirtualKey.put("identityKeys", new TableInfo.Column("identityKeys", "BLOB", false, 0, null, 1));
                _columnsVirtualKey.put("identityKeyFirst", new TableInfo.Column("identityKeyFirst", "BLOB", false, 0, null, 1));
                _columnsVirtualKey.put("logToken", new TableInfo.Column("logToken", "TEXT", false, 0, null, 1));
                _columnsVirtualKey.put("flags", new TableInfo.Column("flags", "INTEGER", true, 0, null, 1));
                _columnsVirtualKey.put("spConfigFlags", new TableInfo.Column("spConfigFlags", "INTEGER", true, 0, null, 1));
                final HashSet _foreignKeysVirtualKey = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesVirtualKey = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoVirtualKey = new TableInfo("VirtualKey", _columnsVirtualKey, _foreignKeysVirtualKey, _indicesVirtualKey);
                // TableInfo.read reads the live table definition from the database, and equals
                // compares it with the expected one. On a mismatch, the failure message shows both
                // versions for diagnosis.
                final TableInfo _existingVirtualKey = TableInfo.read(_db, "VirtualKey");
                if (!_infoVirtualKey.equals(_existingVirtualKey)) {
                    return new RoomOpenHelper.ValidationResult(false, "VirtualKey(fr.pelderio.sop.vk.VirtualKey).\n"
                            + " Expected:\n" + _infoVirtualKey + "\n"
                            + " Found:\n" + _existingVirtualKey);
                }
                // sessiondata is checked only after VirtualKey has matched, so only the first
                // mismatching table is reported.
                final HashMap<String, TableInfo.Column> _columnsSessiondata = new HashMap<String, TableInfo.Column>(5);
                _columnsSessiondata.put("vkId", new TableInfo.Column("vkId", "INTEGER", true, 1, null, 1));
                _columnsSessiondata.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, 1));
                _columnsSessiondata.put("spSeqCounter", new TableInfo.Column("spSeqCounter", "INTEGER", true, 0, null, 1));
                _columnsSessiondata.put("carSeqCounter", new TableInfo.Column("carSeqCounter", "INTEGER", true, 0, null, 1));
                _columnsSessiondata.put("btAddress", new TableInfo.Column("btAddress", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysSessiondata = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesSessiondata = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSessiondata = new TableInfo("sessiondata", _columnsSessiondata, _foreignKeysSessiondata, _indicesSessiondata);
                final TableInfo _existingSessiondata = TableInfo.read(_db, "sessiondata");
                if (!_infoSessiondata.equals(_existingSessiondata)) {
                    return new RoomOpenHelper.ValidationResult(false, "sessiondata(fr.pelderio.sop.vk.internal.VirtualKeySessionSw.SessionData).\n"
                            + " Expected:\n" + _infoSessiondata + "\n"
                            + " Found:\n" + _existingSessiondata);
                }
                // Success is returned only when both tables match.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "ebbeb1617adaf8382018e533ad772418", "bc4c236a26547aba1b317d025d7ab70e");
        // The helper uses the database name from the builder's configuration and routes open,
        // create and migration events through the callback above.
        final SupportSQLiteOpenHelper.Configuration _sqLiteConfig = SupportSQLiteOpenHelper.Configuration.builder(parameters.context)
                .name(parameters.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = parameters.sqliteOpenHelperFactory.create(_sqLiteConfig);
        return _helper;
    }

    @NonNull
    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Neither map has entries because there are no FTS shadow tables or views, so the tracker
        // watches only the two named tables.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "VirtualKey","sessiondata");
    }

    @Override
    public void clearAllTables() {
        // Room throws if this runs on the main thread, because the deletes block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction, so either both tables are emptied or neither is.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `VirtualKey`");
            _db.execSQL("DELETE FROM `sessiondata`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // This runs in finally after the transaction ends; VACUUM runs only when this call
            // returns false.
            if (!HashUtils2.queryInTransaction(_db, "PRAGMA wal_checkpoint(FULL)")) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @NonNull
    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // SessionRegistry is listed with an empty list, meaning it needs no type converters.
        _typeConvertersMap.put(SessionRegistry.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public SessionRegistry getVirtualKeyDao() {
        // The unlocked fast path returns the existing DAO; the synchronized re-check makes racing
        // first callers share one VirtualKeyDaoImpl.
        if (virtualKeyDao != null) {
            return virtualKeyDao;
        } else {
            synchronized(this) {
                if(virtualKeyDao == null) {
                    virtualKeyDao = new VirtualKeyDaoImpl(this);
                }
                return virtualKeyDao;
            }
        }
    }
}
