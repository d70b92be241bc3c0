/*
 * Defines the Room database for one `offers` table, with no views or full-text tables.
 * createOpenHelper wires a RoomOpenHelper delegate that creates, drops, validates and opens that
 * schema, then builds the helper through the factory in the supplied configuration.
 * createInvalidationTracker watches only `offers`, clearAllTables empties it inside a transaction,
 * and offerDao lazily builds one OfferDaoImpl bound to this instance. The open callback stores the
 * live connection in mDatabase and starts invalidation tracking before the registered callbacks
 * run, so DAO queries and change notifications rely on onOpen having run first.
 */
package com.bradeza.offers;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import unnamed.DbUtils;
import unnamed.OfferDao;
import unnamed.OfferDaoImpl;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import unnamed.StringUtils;
import androidx.room.InvalidationTracker;
import unnamed.TableSchema;

public final class OffersDatabase_Impl extends OffersDatabase {
   public static final int DEFAULT_STATE = 0;
   /**
    * Volatile so that the unlocked first check in offerDao sees a DAO that another thread has
    * fully published.
    */
   public volatile OfferDao offerDaoInstance;

   @Override
   public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
      // The 7 given to the Delegate is the schema version, and the two hash strings after the
      // delegate are checked against what is stored in the database file when it opens.
      RoomOpenHelper openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(7) {
         @Override
         public void createAllTables(SupportSQLiteDatabase db) {
            // Must stay in step with onValidateSchema: offerId is the only NOT NULL column and the
            // sole primary key, and weight is the only INTEGER column.
            db.execSQL("CREATE TABLE IF NOT EXISTS `offers` (`offerId` TEXT NOT NULL, `personId` TEXT, `vin` TEXT, `assets` TEXT, `code` TEXT, `eligibilityDescription` TEXT, `endDate` TEXT, `label` TEXT, `labelRedirectButton` TEXT, `legalDescription` TEXT, `marketingDescription` TEXT, `offerRedirectUrl` TEXT, `startDate` TEXT, `weight` INTEGER, `lastDataUpdate` TEXT, PRIMARY KEY(`offerId`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // The identity hash stored here has to equal the first hash literal passed to
            // RoomOpenHelper below, so the two literals must change together.
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c9bb8eae19eb7724b2cc976ff90ee854')");
         }

         @Override
         public void dropAllTables(SupportSQLiteDatabase db) {
            // Only `offers` is dropped; room_master_table is left in place.
            db.execSQL("DROP TABLE IF EXISTS `offers`");
            if (OffersDatabase_Impl.this.mCallbacks != null) {
               for(int i = 0; i < OffersDatabase_Impl.this.mCallbacks.size(); ++i) {
                  Objects.requireNonNull(OffersDatabase_Impl.this.mCallbacks.get(i));
               }
            }

         }

         @Override
         public void onCreate(SupportSQLiteDatabase db) {
            if (OffersDatabase_Impl.this.mCallbacks != null) {
               for(int i = 0; i < OffersDatabase_Impl.this.mCallbacks.size(); ++i) {
                  Objects.requireNonNull(OffersDatabase_Impl.this.mCallbacks.get(i));
               }
            }

         }

         @Override
         public void onOpen(SupportSQLiteDatabase db) {
            // The connection is stored before the tracker is initialised on it, and callbacks run
            // last, so each callback receives a database whose tracking is already set up.
            OffersDatabase_Impl.this.mDatabase = db;
            OffersDatabase_Impl.this.internalInitInvalidationTracker(db);
            if (OffersDatabase_Impl.this.mCallbacks != null) {
               for(int i = 0; i < OffersDatabase_Impl.this.mCallbacks.size(); ++i) {
                  OffersDatabase_Impl.this.mCallbacks.get(i).a(db);
               }
            }

         }

         @Override
         public void onPreMigrate(SupportSQLiteDatabase db) {
            DbUtils.dropSyncTriggers(db);
         }

         @Override
         public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            // Each entry repeats the CREATE TABLE definition; offerId is the only column built
            // with true and 1, matching its NOT NULL primary key.
            HashMap<String, TableSchema.Column> columns = new HashMap<>(15);
            columns.put("offerId", new TableSchema.Column("offerId", "TEXT", true, 1, (String)null, 1));
            columns.put("personId", new TableSchema.Column("personId", "TEXT", false, 0, (String)null, 1));
            columns.put("vin", new TableSchema.Column("vin", "TEXT", false, 0, (String)null, 1));
            columns.put("assets", new TableSchema.Column("assets", "TEXT", false, 0, (String)null, 1));
            columns.put("code", new TableSchema.Column("code", "TEXT", false, 0, (String)null, 1));
            columns.put("eligibilityDescription", new TableSchema.Column("eligibilityDescription", "TEXT", false, 0, (String)null, 1));
            columns.put("endDate", new TableSchema.Column("endDate", "TEXT", false, 0, (String)null, 1));
            columns.put("label", new TableSchema.Column("label", "TEXT", false, 0, (String)null, 1));
            columns.put("labelRedirectButton", new TableSchema.Column("labelRedirectButton", "TEXT", false, 0, (String)null, 1));
            columns.put("legalDescription", new TableSchema.Column("legalDescription", "TEXT", false, 0, (String)null, 1));
            columns.put("marketingDescription", new TableSchema.Column("marketingDescription", "TEXT", false, 0, (String)null, 1));
            columns.put("offerRedirectUrl", new TableSchema.Column("offerRedirectUrl", "TEXT", false, 0, (String)null, 1));
            columns.put("startDate", new TableSchema.Column("startDate", "TEXT", false, 0, (String)null, 1));
            columns.put("weight", new TableSchema.Column("weight", "INTEGER", false, 0, (String)null, 1));
            // The fifteenth column, lastDataUpdate, enters the map through
            // StringUtils.putAndCreateSet, and the set it returns is passed to TableSchema as the
            // foreign keys.
            HashSet foreignKeys = StringUtils.putAndCreateSet(columns, "lastDataUpdate", new TableSchema.Column("lastDataUpdate", "TEXT", false, 0, (String)null, 1), 0);
            HashSet<TableSchema.Index> indices = new HashSet<>(0);
            TableSchema expected = new TableSchema("offers", columns, foreignKeys, indices);
            TableSchema found = TableSchema.read(db, "offers");
            // On a mismatch the result is false and carries a message that prints both schemas; on
            // a match it is true with a null message.
            return !expected.equals(found) ? new RoomOpenHelper.ValidationResult(false, StringUtils.concat("offers(com.bradeza.offers.data.models.Offer).\n Expected:\n", expected, "\n Found:\n", found)) : new RoomOpenHelper.ValidationResult(true, (String)null);
         }

         @Override
         public void onPostMigrate(SupportSQLiteDatabase db) {
         }
      }, "c9bb8eae19eb7724b2cc976ff90ee854", "e0e622ee7c16614dcb20d839a823d157");
      Context context = config.context;
      String name = config.name;
      // A null context throws IllegalArgumentException before any helper configuration is built.
      if (context == null) {
         throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
      }
      SupportSQLiteOpenHelper.Configuration configuration = new SupportSQLiteOpenHelper.Configuration(context, name, openHelper, false);
      return config.openHelperFactory.create(configuration);
   }

   @Override
   public InvalidationTracker createInvalidationTracker() {
      // Both maps are empty, so `offers` is the only table tracked; any new table must be added to
      // this array to get change notifications.
      HashMap<String, String> shadowTables = new HashMap<>(0);
      HashMap<String, Set<String>> viewTables = new HashMap<>(0);
      return new InvalidationTracker(this, shadowTables, viewTables, new String[]{"offers"});
   }

   @Override
   public void clearAllTables() {
      // Must run off the main thread, because it deletes every row and may rewrite the whole file.
      super.assertNotMainThread();
      SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();

      try {
         super.beginTransaction();
         db.execSQL("DELETE FROM `offers`");
         super.setTransactionSuccessful();
      } finally {
         // The transaction always ends first. A full WAL checkpoint follows, and its cursor is
         // closed at once. VACUUM runs only when no outer transaction is still open, because
         // SQLite rejects VACUUM inside a transaction.
         super.endTransaction();
         db.query("PRAGMA wal_checkpoint(FULL)").close();
         if (!db.inTransaction()) {
            db.execSQL("VACUUM");
         }

      }

   }

   // Lazily creates the DAO with double-checked locking.
   @Override
   public OfferDao offerDao() {
      if (this.offerDaoInstance != null) {
         return this.offerDaoInstance;
      }
      synchronized(this) {
         // The second check inside the lock stops two threads that both saw null from creating
         // separate DAOs.
         if (this.offerDaoInstance == null) {
            this.offerDaoInstance = new OfferDaoImpl(this);
         }
         return this.offerDaoInstance;
      }
   }
}
