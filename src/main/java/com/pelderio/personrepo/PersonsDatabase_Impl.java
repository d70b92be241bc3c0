/*
 * Opens the persons database through a RoomOpenHelper whose delegate creates, drops and checks the
 * three tables and runs the database's registered callbacks at create, open and destructive
 * migration. The helper compares the stored version and identity hash with the ones given here,
 * and after a migration the delegate's schema check must match every column, default and key of
 * the entities or opening fails. The invalidation tracker watches the same three tables so
 * observers of DAO queries hear of writes, and clearAllTables empties them in one transaction. DAO
 * getters lazily build one instance each, shared across threads.
 */
package com.pelderio.personrepo;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.CommunicationPreferenceDao;
import unnamed.CommunicationPreferenceDaoImpl;
import unnamed.PersonDao;
import unnamed.PersonDaoImpl;
import unnamed.SearchDao;
import unnamed.SearchDataSource;

/**
 * Room implementation of PersonsDatabase (schema version 17): tables persons, the person's
 * communication preferences and the map searches, each DAO created once on first use.
 */
public final class PersonsDatabase_Impl extends PersonsDatabase {
    /**
     * Volatile so that a DAO built under the lock in its getter is seen fully constructed by
     * threads that read the field without the lock.
     */
    private volatile PersonDao personDao;
    private volatile CommunicationPreferenceDao communicationPreferenceDao;
    private volatile SearchDataSource searchDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
        // Version 17 is compared with the version stored in the file; a different stored version
        // runs the migrations given to the builder (there are no automatic ones), or, when
        // destructive fallback is allowed, dropAllTables then createAllTables; otherwise opening
        // fails.
        final SupportSQLiteOpenHelper.Callback openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(17) {
            @Override
            public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
                // Columns, types, NOT NULL and defaults here must agree one for one with the
                // persons TableInfo in onValidateSchema, for example creditCard's DEFAULT 0
                // against the default "0" there.
                db.execSQL("CREATE TABLE IF NOT EXISTS `persons` (`personId` TEXT NOT NULL, `civility` TEXT, `firstName` TEXT, `lastName` TEXT, `lastName2` TEXT, `dateOfBirth` TEXT, `creationDate` TEXT, `modificationDate` TEXT, `addresses` TEXT, `emails` TEXT, `phones` TEXT, `updateDate` TEXT, `communicationAgreements` TEXT, `agreements` TEXT, `digitalAgreements` TEXT, `accounts` TEXT, `creditCard` INTEGER DEFAULT 0, `country` TEXT, `partyId` TEXT, `trackingId` TEXT, `idpId` TEXT, `idpType` TEXT, `idpStatus` TEXT, `termsConditionAcceptance` INTEGER, `termsConditionLastAcceptanceDate` TEXT, `termsConditionLastModificationDate` TEXT, `login` TEXT, `loginType` TEXT, PRIMARY KEY(`personId`))");
                // id is the INTEGER PRIMARY KEY AUTOINCREMENT, so an insert without an id gets a
                // new rowid; personId is NOT NULL but not a key, so one person can have many rows.
                db.execSQL("CREATE TABLE IF NOT EXISTS `communication_preferences` (`personId` TEXT NOT NULL, `purposeType` TEXT NOT NULL, `scopeType` TEXT NOT NULL, `type` TEXT NOT NULL, `value` TEXT NOT NULL, `displayValue` TEXT, `isActive` INTEGER NOT NULL DEFAULT 1, `lastUpdateTimeInMilli` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `searches` (`id` TEXT NOT NULL, `accountId` TEXT NOT NULL, `lastUpdateTimeInMilli` INTEGER NOT NULL, `primaryText` TEXT, `secondaryText` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `googlePlaceId` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 of room_master_table holds the identity hash; it must equal the first
                // hash passed to RoomOpenHelper below, or the next open fails its integrity check.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '34658ebbc1002ac1f55e36e8ee5a5dd6')");
            }

            @Override
            public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `persons`");
                db.execSQL("DROP TABLE IF EXISTS `communication_preferences`");
                db.execSQL("DROP TABLE IF EXISTS `searches`");
                // Registered callbacks are told after the drops, so they see the emptied database.
                final List<? extends Callback> callbacks = mCallbacks;
                if (callbacks != null) {
                    for (Callback callback : callbacks) {
                        callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull final SupportSQLiteDatabase db) {
                // Runs once, when the file is first created and after createAllTables; registered
                // callbacks can seed data here.
                final List<? extends Callback> callbacks = mCallbacks;
                if (callbacks != null) {
                    for (Callback callback : callbacks) {
                        callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull final SupportSQLiteDatabase db) {
                // The database is stored and the invalidation tracker set up before callbacks run,
                // so a callback that queries or observes tables finds both ready.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                final List<? extends Callback> callbacks = mCallbacks;
                if (callbacks != null) {
                    for (Callback callback : callbacks) {
                        callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
                // Any FTS content-sync triggers are dropped before the migrations run.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
            }

            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
                // Expected shape of persons. Column arguments are name, SQL type, NOT NULL,
                // primary-key position (0 when not in the key) and default value; personId is key
                // position 1.
                final HashMap<String, TableInfo.Column> columns0 = new HashMap<String, TableInfo.Column>(28);
                columns0.put("personId", new TableInfo.Column("personId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                columns0.put("civility", new TableInfo.Column("civility", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns0.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns0.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns0.put("lastName2", new TableInfo.Column("lastName2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns0.put("dateOfBirth", new TableInfo.Column("dateOfBirth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns0.put("creationDate", new TableInfo.Column("creationDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns0.put("modificationDate", new TableInfo.Column("modificationDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns0.put("addresses", new TableInfo.Column("addresses", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns0.put("emails", new TableInfo.Column("emails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns0.put("phones", new TableInfo.Column("phones", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns0.put("updateDate", new TableInfo.Column("updateDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns0.put("communicationAgreements", new TableInfo.Column("communicationAgreements", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns0.put("agreements", new TableInfo.Column("agreements", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns0.put("digitalAgreements", new TableInfo.Column("digitalAgreements", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns0.put("accounts", new TableInfo.Column("accounts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The default is compared as text: "0" must match DEFAULT 0 in the CREATE
                // statement, or validation fails.
                columns0.put("creditCard", new TableInfo.Column("creditCard", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                columns0.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns0.put("partyId", new TableInfo.Column("partyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns0.put("trackingId", new TableInfo.Column("trackingId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns0.put("idpId", new TableInfo.Column("idpId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns0.put("idpType", new TableInfo.Column("idpType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns0.put("idpStatus", new TableInfo.Column("idpStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns0.put("termsConditionAcceptance", new TableInfo.Column("termsConditionAcceptance", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns0.put("termsConditionLastAcceptanceDate", new TableInfo.Column("termsConditionLastAcceptanceDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns0.put("termsConditionLastModificationDate", new TableInfo.Column("termsConditionLastModificationDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns0.put("login", new TableInfo.Column("login", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns0.put("loginType", new TableInfo.Column("loginType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> foreignKeys0 = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> indices0 = new HashSet<TableInfo.Index>(0);
                final TableInfo info0 = new TableInfo("persons", columns0, foreignKeys0, indices0);
                // TableInfo.read takes the actual shape from the file; any difference in a column,
                // foreign key or index makes equals false.
                final TableInfo existing0 = TableInfo.read(db, "persons");
                if (!info0.equals(existing0)) {
                    // A failure names the table and its entity class and prints both shapes, so
                    // the mismatched column can be found by comparing Expected with Found.
                    return new RoomOpenHelper.ValidationResult(false, "persons(com.pelderio.personrepo.models.GPerson).\n"
                            + " Expected:\n" + info0 + "\n"
                            + " Found:\n" + existing0);
                }
                final HashMap<String, TableInfo.Column> columns1 = new HashMap<String, TableInfo.Column>(9);
                // personId is NOT NULL but has key position 0: the key of this table is id.
                columns1.put("personId", new TableInfo.Column("personId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns1.put("purposeType", new TableInfo.Column("purposeType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns1.put("scopeType", new TableInfo.Column("scopeType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns1.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns1.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns1.put("displayValue", new TableInfo.Column("displayValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns1.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
                columns1.put("lastUpdateTimeInMilli", new TableInfo.Column("lastUpdateTimeInMilli", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // id is not NOT NULL because an INTEGER PRIMARY KEY AUTOINCREMENT column takes
                // NULL to mean assign the next rowid; key position 1 makes it the key.
                columns1.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> foreignKeys1 = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> indices1 = new HashSet<TableInfo.Index>(0);
                final TableInfo info1 = new TableInfo("communication_preferences", columns1, foreignKeys1, indices1);
                final TableInfo existing1 = TableInfo.read(db, "communication_preferences");
                if (!info1.equals(existing1)) {
                    return new RoomOpenHelper.ValidationResult(false, "communication_preferences(com.pelderio.personrepo.models.CommunicationPreference).\n"
                            + " Expected:\n" + info1 + "\n"
                            + " Found:\n" + existing1);
                }
                final HashMap<String, TableInfo.Column> columns2 = new HashMap<String, TableInfo.Column>(8);
                // searches is keyed by its text id, so two rows cannot share an id.
                columns2.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                columns2.put("accountId", new TableInfo.Column("accountId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns2.put("lastUpdateTimeInMilli", new TableInfo.Column("lastUpdateTimeInMilli", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns2.put("primaryText", new TableInfo.Column("primaryText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns2.put("secondaryText", new TableInfo.Column("secondaryText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Coordinates are REAL NOT NULL, so every stored search has a position even when
                // its texts are null.
                columns2.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns2.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns2.put("googlePlaceId", new TableInfo.Column("googlePlaceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> foreignKeys2 = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> indices2 = new HashSet<TableInfo.Index>(0);
                final TableInfo info2 = new TableInfo("searches", columns2, foreignKeys2, indices2);
                final TableInfo existing2 = TableInfo.read(db, "searches");
                if (!info2.equals(existing2)) {
                    return new RoomOpenHelper.ValidationResult(false, "searches(unnamed.SearchEntity).\n"
                            + " Expected:\n" + info2 + "\n"
                            + " Found:\n" + existing2);
                }
                // Reached only when all three tables match.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "34658ebbc1002ac1f55e36e8ee5a5dd6", "cfe1fc8b099d268d9190f3e188a63275");
        // The helper is configured with the app context, the file name and the RoomOpenHelper
        // above as callback; the configured factory builds it, and the file is opened on first
        // database access.
        final SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(openCallback).build();
        return config.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // No FTS shadow tables and no views, so both maps are empty and only the three named
        // tables are tracked.
        final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
        // A write to persons, communication_preferences or searches marks that table changed and
        // wakes observers of queries that read it.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "persons", "communication_preferences", "searches");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless main-thread queries are allowed, since the deletes and
        // VACUUM below block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // All three deletes commit together: if one fails, setTransactionSuccessful is not
            // reached and endTransaction rolls them all back.
            super.beginTransaction();
            db.execSQL("DELETE FROM `persons`");
            db.execSQL("DELETE FROM `communication_preferences`");
            db.execSQL("DELETE FROM `searches`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction, a full WAL checkpoint writes the changes into the main file
            // before it is compacted.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction; when clearAllTables was called inside an
            // outer one, endTransaction only closed the nested level, so compaction is skipped.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Every DAO is listed with an empty list: none needs a type converter.
        final HashMap<Class<?>, List<Class<?>>> converters = new HashMap<Class<?>, List<Class<?>>>();
        converters.put(PersonDao.class, Collections.<Class<?>>emptyList());
        converters.put(CommunicationPreferenceDao.class, Collections.<Class<?>>emptyList());
        converters.put(SearchDataSource.class, Collections.<Class<?>>emptyList());
        return converters;
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs and no auto migrations: version changes rely on migrations given
        // to the builder.
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return Arrays.<Migration>asList();
    }

    @Override
    public SearchDataSource searchDao() {
        // Double-checked locking: the unlocked read serves the usual case; the second check under
        // the lock keeps two racing first calls from building two DAOs.
        if (searchDao != null) {
            return searchDao;
        }
        synchronized (this) {
            if (searchDao == null) {
                // The implementation is SearchDao, returned as the SearchDataSource the database
                // declares.
                searchDao = new SearchDao(this);
            }
            return searchDao;
        }
    }

    @Override
    public PersonDao personDao() {
        // Same lazy, single-instance pattern as searchDao.
        if (personDao != null) {
            return personDao;
        }
        synchronized (this) {
            if (personDao == null) {
                personDao = new PersonDaoImpl(this);
            }
            return personDao;
        }
    }

    @Override
    public CommunicationPreferenceDao communicationPreferenceDao() {
        if (communicationPreferenceDao != null) {
            return communicationPreferenceDao;
        }
        synchronized (this) {
            if (communicationPreferenceDao == null) {
                communicationPreferenceDao = new CommunicationPreferenceDaoImpl(this);
            }
            return communicationPreferenceDao;
        }
    }
}
