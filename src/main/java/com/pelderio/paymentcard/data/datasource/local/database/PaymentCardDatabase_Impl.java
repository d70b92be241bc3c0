/*
 * Room database implementation for a single payment_card table at schema version 1.
 * createOpenHelper builds the open callback that creates, drops, validates and opens the schema;
 * on open it stores the database and starts the invalidation tracker, which
 * createInvalidationTracker sets to watch payment_card only. clearAllTables empties that table in
 * a transaction, and paymentCardDao lazily builds one DAO that all callers share.
 */
package com.pelderio.paymentcard.data.datasource.local.database;

import androidx.room.RoomDatabase;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.DatabaseConfiguration;
import androidx.room.util.DBUtil;
import unnamed.HashUtils2;
import androidx.room.InvalidationTracker;
import androidx.room.migration.Migration;
import unnamed.PaymentCardDao;
import unnamed.PaymentCardDaoImpl;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.util.TableInfo;

public final class PaymentCardDatabase_Impl extends PaymentCardDatabase {
  public static final int ZERO;
  /**
   * Volatile so that a DAO built under the lock in paymentCardDao is seen by threads that read the
   * field without locking.
   */
  public volatile PaymentCardDaoImpl cachedPaymentCardDao;

  static {
    ZERO = 0;
  }

  @Override
  public final void clearAllTables() {
    // Room's assertNotMainThread rejects a call on the main thread, since the delete and vacuum
    // below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      db.execSQL("DELETE FROM `payment_card`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      if (!HashUtils2.runQuery(db, "PRAGMA wal_checkpoint(FULL)")) {
        db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // No shadow tables and no views, so the tracker watches payment_card alone.
    final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "payment_card");
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Delegate version 1 is the schema version this helper expects.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public final void createAllTables(SupportSQLiteDatabase _db) {
        // cardId is the primary key and all six columns are TEXT NOT NULL, matching the columns
        // onValidateSchema expects.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `payment_card` (`cardId` TEXT NOT NULL, `brand` TEXT NOT NULL, `expiryDate` TEXT NOT NULL, `orderCode` TEXT NOT NULL, `label` TEXT NOT NULL, `lastModifiedDate` TEXT NOT NULL, PRIMARY KEY(`cardId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash stored here is the same first hash passed to RoomOpenHelper below, which
        // compares it with the stored value when the database opens.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '75eefd84f9952488989b2c4a3d59b469')");
      }

      @Override
      public final void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `payment_card`");
        // Callbacks hear of the destructive drop only after the table is gone; a null callback
        // list skips them.
        final List<? extends RoomDatabase.Callback> _callbacks = PaymentCardDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : PaymentCardDatabase_Impl.this.mCallbacks) {
            _callback.onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public final void onCreate(SupportSQLiteDatabase _db) {
        final List<? extends RoomDatabase.Callback> _callbacks = PaymentCardDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : PaymentCardDatabase_Impl.this.mCallbacks) {
            _callback.onCreate(_db);
          }
        }
      }

      @Override
      public final void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and the tracker initialised before user callbacks run, so their
        // onOpen work sees a ready database.
        PaymentCardDatabase_Impl.this.mDatabase = _db;
        internalInitInvalidationTracker(_db);
        final List<? extends RoomDatabase.Callback> _callbacks = PaymentCardDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : PaymentCardDatabase_Impl.this.mCallbacks) {
            _callback.onOpen(_db);
          }
        }
      }

      @Override
      public final void onPreMigrate(SupportSQLiteDatabase _db) {
        // Any FTS sync triggers are dropped before a migration runs; the schema created above
        // defines none itself.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public final void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsPaymentCard = new HashMap<String, TableInfo.Column>(6);
        // Each column is TEXT and not null; the fourth argument is the primary key position, 1 for
        // cardId and 0 for the rest.
        _columnsPaymentCard.put("cardId", new TableInfo.Column("cardId", "TEXT", true, 1, null, 1));
        _columnsPaymentCard.put("brand", new TableInfo.Column("brand", "TEXT", true, 0, null, 1));
        _columnsPaymentCard.put("expiryDate", new TableInfo.Column("expiryDate", "TEXT", true, 0, null, 1));
        _columnsPaymentCard.put("orderCode", new TableInfo.Column("orderCode", "TEXT", true, 0, null, 1));
        _columnsPaymentCard.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, 1));
        _columnsPaymentCard.put("lastModifiedDate", new TableInfo.Column("lastModifiedDate", "TEXT", true, 0, null, 1));
        final HashSet _setPaymentCard = new HashSet(0);
        final HashSet<TableInfo.ForeignKey> _foreignKeysPaymentCard = new HashSet<TableInfo.ForeignKey>(0);
        final TableInfo _infoPaymentCard = new TableInfo("payment_card", _columnsPaymentCard, _foreignKeysPaymentCard, _setPaymentCard);
        // The expected table, with no indices or foreign keys, is compared with what
        // TableInfo.read finds on disk; any difference gives a false result carrying both
        // descriptions.
        final TableInfo _existingPaymentCard = TableInfo.read(_db, "payment_card");
        if (!_infoPaymentCard.equals(_existingPaymentCard)) {
          return new RoomOpenHelper.ValidationResult(false,
              "payment_card(com.pelderio.paymentcard.data.datasource.local.entity.PaymentCardEntity).\n Expected:\n"
                  + _infoPaymentCard + "\n Found:\n" + _existingPaymentCard);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "75eefd84f9952488989b2c4a3d59b469", "3481bcdd5edd0779fbf6290390618604");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations exist, so an empty list is returned and no specs are required below.
    return Arrays.asList();
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO is registered with an empty list, so it needs no type converters.
    _typeConvertersMap.put(PaymentCardDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final PaymentCardDao paymentCardDao() {
    // Double-checked locking: the unlocked read serves the common case, and the second check under
    // the lock stops two threads that both saw null from building two DAOs.
    if (cachedPaymentCardDao != null) {
      return cachedPaymentCardDao;
    } else {
      synchronized(this) {
        if(cachedPaymentCardDao == null) {
          cachedPaymentCardDao = new PaymentCardDaoImpl(this);
        }
        return cachedPaymentCardDao;
      }
    }
  }
}
