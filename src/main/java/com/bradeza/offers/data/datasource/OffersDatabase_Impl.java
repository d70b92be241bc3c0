/*
 * Implements the Room database that stores offers in a single offers table. createOpenHelper wraps
 * a schema-version-8 delegate in a RoomOpenHelper; the delegate creates, drops and validates the
 * table, and onOpen records the open database and starts invalidation tracking before any
 * registered callback runs. clearAllTables empties the table inside a transaction and then
 * compacts the file. offerDao lazily builds one DAO shared by all callers, guarded by
 * double-checked locking.
 */
package com.bradeza.offers.data.datasource;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.sqlite.db.SupportSQLiteDatabase;
import unnamed.OfferDao;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import unnamed.OfferDaoImpl;
import androidx.room.InvalidationTracker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.util.TableInfo;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.migration.Migration;
import androidx.room.DatabaseConfiguration;

public final class OffersDatabase_Impl extends OffersDatabase {

  /**
   * volatile lets the unlocked first check in offerDao see only a fully constructed DAO, which
   * double-checked locking needs.
   */
  public volatile OfferDaoImpl offerDaoInstance;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 8 passed to Delegate is the schema version; the two strings after the delegate are the
    // identity hash and a legacy hash, which RoomOpenHelper compares with the hash stored on disk.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(8) {
      @Override
      public final void createAllTables(SupportSQLiteDatabase _db) {
        // Columns, types and NOT NULL flags here must match onValidateSchema below, or an opened
        // database fails validation; offerId is the sole primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `offers` (`offerId` TEXT NOT NULL, `personId` TEXT, `vin` TEXT, `assets` TEXT, `code` TEXT, `eligibilityDescription` TEXT, `endDate` TEXT, `label` TEXT, `labelRedirectButton` TEXT, `legalDescription` TEXT, `marketingDescription` TEXT, `offerRedirectUrl` TEXT, `startDate` TEXT, `weight` INTEGER, `lastDataUpdate` TEXT, `lastUpdateCacheInMilli` INTEGER NOT NULL, PRIMARY KEY(`offerId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The row with fixed id 42 holds the identity hash. INSERT OR REPLACE keeps that one row
        // when tables are created again. The hash must equal the first hash passed to
        // RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6e0325e8d43798c02db3dec1ae234524')");
      }

      @Override
      public final void dropAllTables(SupportSQLiteDatabase _db) {
        // Registered callbacks learn of the destructive migration only after the table is gone;
        // the null check covers a database built without callbacks.
        _db.execSQL("DROP TABLE IF EXISTS `offers`");
        if (OffersDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = OffersDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            OffersDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public final void onCreate(SupportSQLiteDatabase _db) {
        if (OffersDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = OffersDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            OffersDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public final void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set first so the invalidation tracker and the callbacks that follow work on
        // this open database.
        OffersDatabase_Impl.this.mDatabase = _db;
        OffersDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (OffersDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = OffersDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            OffersDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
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
        // Column arguments are name, type, notNull, primary-key position, default and origin:
        // offerId gives true and 1, NOT NULL and first key column, while the nullable columns give
        // false and 0.
        final HashMap<String, TableInfo.Column> _columnsOffers = new HashMap<String, TableInfo.Column>(16);
        _columnsOffers.put("offerId", new TableInfo.Column("offerId", "TEXT", true, 1, null, 1));
        _columnsOffers.put("personId", new TableInfo.Column("personId", "TEXT", false, 0, null, 1));
        _columnsOffers.put("vin", new TableInfo.Column("vin", "TEXT", false, 0, null, 1));
        _columnsOffers.put("assets", new TableInfo.Column("assets", "TEXT", false, 0, null, 1));
        _columnsOffers.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, 1));
        _columnsOffers.put("eligibilityDescription", new TableInfo.Column("eligibilityDescription", "TEXT", false, 0, null, 1));
        _columnsOffers.put("endDate", new TableInfo.Column("endDate", "TEXT", false, 0, null, 1));
        _columnsOffers.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
        _columnsOffers.put("labelRedirectButton", new TableInfo.Column("labelRedirectButton", "TEXT", false, 0, null, 1));
        _columnsOffers.put("legalDescription", new TableInfo.Column("legalDescription", "TEXT", false, 0, null, 1));
        _columnsOffers.put("marketingDescription", new TableInfo.Column("marketingDescription", "TEXT", false, 0, null, 1));
        _columnsOffers.put("offerRedirectUrl", new TableInfo.Column("offerRedirectUrl", "TEXT", false, 0, null, 1));
        _columnsOffers.put("startDate", new TableInfo.Column("startDate", "TEXT", false, 0, null, 1));
        _columnsOffers.put("weight", new TableInfo.Column("weight", "INTEGER", false, 0, null, 1));
        _columnsOffers.put("lastDataUpdate", new TableInfo.Column("lastDataUpdate", "TEXT", false, 0, null, 1));
        // The last column, then the table's empty foreign-key set.
        // lastUpdateCacheInMilli is NOT NULL, as in the CREATE statement.
        _columnsOffers.put("lastUpdateCacheInMilli", new TableInfo.Column("lastUpdateCacheInMilli", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOffers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOffers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOffers = new TableInfo("offers", _columnsOffers, _foreignKeysOffers, _indicesOffers);
        // TableInfo.read describes the table as found on disk; equals compares columns, foreign
        // keys and indices, so a drift such as weight stored as TEXT yields an invalid result.
        final TableInfo _existingOffers = TableInfo.read(_db, "offers");
        if (! _infoOffers.equals(_existingOffers)) {
          // The message carries the entity class and both table descriptions, so expected and
          // found can be compared.
          return new RoomOpenHelper.ValidationResult(false,
              "offers(com.bradeza.offers.data.models.OfferEntity).\n Expected:\n" + _infoOffers
                  + "\n Found:\n" + _existingOffers);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6e0325e8d43798c02db3dec1ae234524", "7e677e72cec0f0c06f2f58fef7f98096");
    // The open helper uses the configured name and this callback, so every create, upgrade and
    // open passes through the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name)
            .callback(_openCallback)
            .build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views, so the tracker watches only offers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "offers");
  }

  @Override
  public final void clearAllTables() {
    // Throws when called on the main thread unless main-thread queries were allowed in the
    // configuration.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in a transaction; endTransaction in finally rolls it back if execSQL fails
      // before setTransactionSuccessful.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `offers`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint moves logged pages into the main file;
      // VACUUM then runs only outside any enclosing transaction, since SQLite refuses VACUUM
      // inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // OfferDao is listed with an empty list, so it needs no type converters.
    _typeConvertersMap.put(OfferDao.class, Collections.emptyList());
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
    // Empty, as the schema defines no auto-migrations.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public final OfferDao offerDao() {
    // Fast path without the lock; after the first creation every call returns here.
    if (offerDaoInstance != null) {
      return offerDaoInstance;
    } else {
      synchronized(this) {
        // The second check under the lock stops two threads that both saw null from creating two
        // DAOs.
        if(offerDaoInstance == null) {
          offerDaoInstance = new OfferDaoImpl(this);
        }
        return offerDaoInstance;
      }
    }
  }
}
