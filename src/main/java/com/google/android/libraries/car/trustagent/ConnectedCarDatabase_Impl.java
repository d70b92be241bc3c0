/*
 * Room database implementation built around the single table associated_cars. It supplies the open
 * helper, invalidation tracking, a car DAO created on first use, and a routine that wipes the
 * table. getCarDao shares one DAO per database instance across threads, and clearAllTables has to
 * be called off the main thread.
 */
package com.google.android.libraries.car.trustagent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AssociatedCarDaoImpl;
import unnamed.DataRepository;
import unnamed.HashUtils2;
import unnamed.SchemaDelegate;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.DatabaseConfiguration;

public final class ConnectedCarDatabase_Impl extends ConnectedCarDatabase {
   public static final int DEFAULT_VALUE;
   /**
    * Volatile so that the unsynchronized fast path in getCarDao sees a fully built DAO even when
    * another thread published it.
    */
   public volatile AssociatedCarDaoImpl associatedCarDao;

   static {
      DEFAULT_VALUE = 0;
   }

   @Override
   public final InvalidationTracker createInvalidationTracker() {
      // With no shadow or view tables, invalidation covers associated_cars only.
      HashMap<String, String> shadowTables = new HashMap<>(0);
      HashMap<String, Set<String>> viewTables = new HashMap<>(0);
      return new InvalidationTracker(this, shadowTables, viewTables, "associated_cars");
   }

   @Override
   public final DataRepository getCarDao() {
      // Double-checked locking: the synchronized recheck makes sure only one AssociatedCarDaoImpl
      // is built, even when several threads get past the first null check at once.
      if (this.associatedCarDao != null) {
         return this.associatedCarDao;
      }
      AssociatedCarDaoImpl dao;
      synchronized (this) {
         if (this.associatedCarDao == null) {
            this.associatedCarDao = new AssociatedCarDaoImpl(this);
         }
         dao = this.associatedCarDao;
      }
      return dao;
   }

   @Override
   public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
      // The open callback is a RoomOpenHelper that wraps a SchemaDelegate for this database
      // together with the two identity strings, passed exactly as written.
      RoomOpenHelper openCallback = new RoomOpenHelper(configuration, new SchemaDelegate(this), "c853fdded799849b969dab05b6dcc1bd", "8b7bb8e3e63d08ba8d4ed50b98d66629");
      SupportSQLiteOpenHelper.Configuration helperConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.a).name(configuration.b).callback(openCallback).build();
      return configuration.c.create(helperConfig);
   }

   @Override
   public final void clearAllTables() {
      // Room's check rejects the main thread unless the database allows main-thread queries,
      // because the delete and vacuum below block.
      this.assertNotMainThread();
      SupportSQLiteDatabase database = this.getOpenHelper().getWritableDatabase();

      try {
         this.beginTransaction();
         // The delete runs inside a transaction; if it throws, setTransactionSuccessful is skipped
         // and endTransaction rolls the delete back.
         database.execSQL("DELETE FROM `associated_cars`");
         this.setTransactionSuccessful();
      } finally {
         this.endTransaction();
         // Runs after endTransaction because SQLite cannot VACUUM inside a transaction. Since it
         // sits in the finally block, the checkpoint runs even when the delete failed, and VACUUM
         // runs only when runQuery returns false.
         if (!HashUtils2.runQuery(database, "PRAGMA wal_checkpoint(FULL)")) {
            database.execSQL("VACUUM");
         }

      }

   }

   @Override
   public final Map getRequiredTypeConverters() {
      HashMap map = new HashMap<>();
      // DataRepository needs no type converters, so it maps to an empty list.
      map.put(DataRepository.class, Collections.emptyList());
      return map;
   }

   @Override
   public final List getAutoMigrations(Map autoMigrationSpecs) {
      // No automatic migrations are declared, and getRequiredAutoMigrationSpecs below likewise
      // declares no specs.
      return new ArrayList<>();
   }

   @Override
   public final Set getRequiredAutoMigrationSpecs() {
      return new HashSet<>();
   }
}
