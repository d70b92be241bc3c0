/*
 * Room database implementation for five tables: cars, dynamic_mileage, order, selected_car_order
 * and associated_car. It hands out five DAOs, each created lazily at most once. createOpenHelper
 * wraps a RoomOpenHelper delegate that creates, drops, opens and validates the schema. It then
 * passes that callback to the SQLite open-helper factory from Room's configuration. When the
 * database opens, the delegate stores it in mDatabase, turns on foreign keys and starts the
 * invalidation tracker, whose table list comes from createInvalidationTracker. clearAllTables and
 * the DAOs then work on that same database through the base class.
 */
package com.pelderio.carrepo;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import unnamed.MileageDao;
import unnamed.DynamicMileageDao;
import androidx.room.InvalidationTracker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.util.TableInfo;
import unnamed.HashUtils2;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import unnamed.AssociatedCarDao;
import unnamed.AssociatedCarDaoImpl2;
import unnamed.SelectedCarOrderDao;
import unnamed.CarDao2;
import unnamed.SelectedCarOrderDaoImpl;
import unnamed.RoomCarDao;
import unnamed.OrderDao;
import unnamed.OrderRoomDao;
import androidx.room.migration.Migration;
import unnamed.LayoutInflaterUtils;
import androidx.room.DatabaseConfiguration;

public final class CarsDatabase_Impl extends CarsDatabase {
  public static final int version;

  /**
   * The DAO fields are volatile so that the unsynchronized first check in each getter sees a fully
   * built instance published by another thread.
   */
  public volatile RoomCarDao carDaoInstance;

  public volatile DynamicMileageDao dynamicMileageDaoInstance;

  public volatile OrderRoomDao orderDaoInstance;

  public volatile SelectedCarOrderDaoImpl selectedCarOrderDaoInstance;

  public volatile AssociatedCarDaoImpl2 associatedCarDaoInstance;

  static {
    version = 0;
  }

  /**
   * Double-checked locking: a non-null field returns at once. Otherwise the check repeats under
   * this database's monitor, so concurrent first calls build only one AssociatedCarDaoImpl2. The
   * other four getters follow the same pattern and share the same monitor.
   */
  @Override
  public final AssociatedCarDao AssociatedCarDao() {
    if (associatedCarDaoInstance != null) {
      return associatedCarDaoInstance;
    } else {
      synchronized(this) {
        if(associatedCarDaoInstance == null) {
          associatedCarDaoInstance = new AssociatedCarDaoImpl2(this);
        }
        return associatedCarDaoInstance;
      }
    }
  }

  /**
   * Same locking scheme; the first call builds a RoomCarDao bound to this database.
   */
  @Override
  public final CarDao2 carDao() {
    if (carDaoInstance != null) {
      return carDaoInstance;
    } else {
      synchronized(this) {
        if(carDaoInstance == null) {
          carDaoInstance = new RoomCarDao(this);
        }
        return carDaoInstance;
      }
    }
  }

  @Override
  public final void clearAllTables() {
    // Room's main-thread check runs before the database is opened or any row is touched.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Deferring foreign-key checks to commit lets the deletes run in this order. For example,
      // cars rows are deleted while associated_car rows, whose key uses NO ACTION, still point at
      // them. The check then sees only the final state, where associated_car is empty too.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `cars`");
      _db.execSQL("DELETE FROM `dynamic_mileage`");
      _db.execSQL("DELETE FROM `order`");
      _db.execSQL("DELETE FROM `selected_car_order`");
      _db.execSQL("DELETE FROM `associated_car`");
      // Reached only if every DELETE succeeded. Without it, endTransaction rolls the deletes back.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after endTransaction whether or not the deletes committed. When HashUtils2.runQuery
      // returns false for the full WAL checkpoint, VACUUM runs as well.
      if (!HashUtils2.runQuery(_db, "PRAGMA wal_checkpoint(FULL)")) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so the tracker watches exactly the five named tables.
    // These names must match the tables created below.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "cars","dynamic_mileage","order","selected_car_order","associated_car");
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // 38 is the schema version handed to Room's delegate. The first hash string after the delegate
    // is the same one createAllTables writes into room_master_table.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(38) {
      @Override
      public final void createAllTables(SupportSQLiteDatabase _db) {
        // cars, dynamic_mileage and order exist before selected_car_order, whose foreign keys
        // point at cars.vin and order.uuid. Deleting a car or an order also deletes its
        // selected_car_order rows (ON DELETE CASCADE). IF NOT EXISTS keeps a rerun from failing on
        // tables already present.
        LayoutInflaterUtils.execAll(_db, "CREATE TABLE IF NOT EXISTS `cars` (`vin` TEXT NOT NULL, `vkCarId` TEXT, `vkServiceEndAt` TEXT, `brand` TEXT, `garageBrand` TEXT, `linkType` TEXT, `country` TEXT, `mileage` TEXT, `mileageUnit` TEXT, `mileageDate` TEXT, `startDate` TEXT, `ownershipSartDate` TEXT, `ownershipEndDate` TEXT, `updateDate` TEXT NOT NULL, `connected` INTEGER, `serviceStatus` TEXT, `serviceEndDate` TEXT, `serviceMapping` TEXT, `privacyModeStatus` TEXT, `isPboActivated` INTEGER, `privacyModeLastUpdate` TEXT, `svtStatus` TEXT, `vehicleDetails` TEXT, `remoteSecurityProtocol` TEXT, `isVKCalibrated` INTEGER, `isVKUnlockPromoted` INTEGER, `isVKTutorialShowed` INTEGER, `applicableFeatures` TEXT, `carGateway` TEXT, `pairingMethod` TEXT, `role` TEXT, `dealerName` TEXT, `createdDate` TEXT, `lastModifiedDate` TEXT, `dealerId` TEXT, `code` TEXT, `label` TEXT, `group` TEXT, PRIMARY KEY(`vin`))", "CREATE TABLE IF NOT EXISTS `dynamic_mileage` (`vin` TEXT NOT NULL, `data` TEXT, `lastUpdateDate` TEXT, PRIMARY KEY(`vin`))", "CREATE TABLE IF NOT EXISTS `order` (`uuid` TEXT NOT NULL, `id` TEXT NOT NULL, `ordered` TEXT, `products` TEXT NOT NULL, `deliveryInfo` TEXT NOT NULL, PRIMARY KEY(`uuid`))", "CREATE TABLE IF NOT EXISTS `selected_car_order` (`id` INTEGER NOT NULL, `uuid` TEXT, `vin` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`vin`) REFERENCES `cars`(`vin`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`uuid`) REFERENCES `order`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // associated_car's key on cars.vin uses NO ACTION. While foreign keys are on, a car with
        // associated_car rows cannot be deleted unless the check is deferred, as clearAllTables
        // does.
        LayoutInflaterUtils.execAll(_db, "CREATE INDEX IF NOT EXISTS `index_selected_car_order_uuid` ON `selected_car_order` (`uuid`)", "CREATE INDEX IF NOT EXISTS `index_selected_car_order_vin` ON `selected_car_order` (`vin`)", "CREATE TABLE IF NOT EXISTS `associated_car` (`vin` TEXT NOT NULL, `uuid` TEXT NOT NULL, PRIMARY KEY(`vin`), FOREIGN KEY(`vin`) REFERENCES `cars`(`vin`) ON UPDATE NO ACTION ON DELETE NO ACTION )", "CREATE INDEX IF NOT EXISTS `index_associated_car_vin` ON `associated_car` (`vin`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_associated_car_uuid` ON `associated_car` (`uuid`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash so later opens can compare it with the hash given to
        // RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '989535df11989391067e84b00263ed83')");
      }

      @Override
      public final void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops all five tables, then notifies every registered callback of the destructive
        // migration. A null mCallbacks skips the notification.
        LayoutInflaterUtils.execAll(_db, "DROP TABLE IF EXISTS `cars`", "DROP TABLE IF EXISTS `dynamic_mileage`", "DROP TABLE IF EXISTS `order`", "DROP TABLE IF EXISTS `selected_car_order`");
        _db.execSQL("DROP TABLE IF EXISTS `associated_car`");
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public final void onCreate(SupportSQLiteDatabase _db) {
        // Runs only the registered callbacks; the tables themselves come from createAllTables.
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public final void onOpen(SupportSQLiteDatabase _db) {
        CarsDatabase_Impl.this.mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // The tracker is set up on this connection before any user callback's onOpen runs.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public final void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's FTS sync triggers before a migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public final void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 38 equals the number of cars columns put below.
        final HashMap<String, TableInfo.Column> _columnsCars = new HashMap<String, TableInfo.Column>(38);
        // Column arguments are name, type, not-null flag, primary-key position, default value and
        // created-from marker. vin is TEXT NOT NULL at key position 1, matching PRIMARY
        // KEY(`vin`). Position 0 means the column is not part of the key.
        _columnsCars.put("vin", new TableInfo.Column("vin", "TEXT", true, 1, null, 1));
        _columnsCars.put("vkCarId", new TableInfo.Column("vkCarId", "TEXT", false, 0, null, 1));
        _columnsCars.put("vkServiceEndAt", new TableInfo.Column("vkServiceEndAt", "TEXT", false, 0, null, 1));
        _columnsCars.put("brand", new TableInfo.Column("brand", "TEXT", false, 0, null, 1));
        _columnsCars.put("garageBrand", new TableInfo.Column("garageBrand", "TEXT", false, 0, null, 1));
        _columnsCars.put("linkType", new TableInfo.Column("linkType", "TEXT", false, 0, null, 1));
        _columnsCars.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, 1));
        _columnsCars.put("mileage", new TableInfo.Column("mileage", "TEXT", false, 0, null, 1));
        _columnsCars.put("mileageUnit", new TableInfo.Column("mileageUnit", "TEXT", false, 0, null, 1));
        _columnsCars.put("mileageDate", new TableInfo.Column("mileageDate", "TEXT", false, 0, null, 1));
        _columnsCars.put("startDate", new TableInfo.Column("startDate", "TEXT", false, 0, null, 1));
        _columnsCars.put("ownershipSartDate", new TableInfo.Column("ownershipSartDate", "TEXT", false, 0, null, 1));
        _columnsCars.put("ownershipEndDate", new TableInfo.Column("ownershipEndDate", "TEXT", false, 0, null, 1));
        // Besides vin, updateDate is the only not-null cars column, matching the NOT NULL in its
        // CREATE statement. Dropping either flag here would fail validation against a database
        // built by createAllTables.
        _columnsCars.put("updateDate", new TableInfo.Column("updateDate", "TEXT", true, 0, null, 1));
        _columnsCars.put("connected", new TableInfo.Column("connected", "INTEGER", false, 0, null, 1));
        _columnsCars.put("serviceStatus", new TableInfo.Column("serviceStatus", "TEXT", false, 0, null, 1));
        _columnsCars.put("serviceEndDate", new TableInfo.Column("serviceEndDate", "TEXT", false, 0, null, 1));
        _columnsCars.put("serviceMapping", new TableInfo.Column("serviceMapping", "TEXT", false, 0, null, 1));
        _columnsCars.put("privacyModeStatus", new TableInfo.Column("privacyModeStatus", "TEXT", false, 0, null, 1));
        _columnsCars.put("isPboActivated", new TableInfo.Column("isPboActivated", "INTEGER", false, 0, null, 1));
        _columnsCars.put("privacyModeLastUpdate", new TableInfo.Column("privacyModeLastUpdate", "TEXT", false, 0, null, 1));
        _columnsCars.put("svtStatus", new TableInfo.Column("svtStatus", "TEXT", false, 0, null, 1));
        _columnsCars.put("vehicleDetails", new TableInfo.Column("vehicleDetails", "TEXT", false, 0, null, 1));
        _columnsCars.put("remoteSecurityProtocol", new TableInfo.Column("remoteSecurityProtocol", "TEXT", false, 0, null, 1));
        _columnsCars.put("isVKCalibrated", new TableInfo.Column("isVKCalibrated", "INTEGER", false, 0, null, 1));
        _columnsCars.put("isVKUnlockPromoted", new TableInfo.Column("isVKUnlockPromoted", "INTEGER", false, 0, null, 1));
        _columnsCars.put("isVKTutorialShowed", new TableInfo.Column("isVKTutorialShowed", "INTEGER", false, 0, null, 1));
        _columnsCars.put("applicableFeatures", new TableInfo.Column("applicableFeatures", "TEXT", false, 0, null, 1));
        _columnsCars.put("carGateway", new TableInfo.Column("carGateway", "TEXT", false, 0, null, 1));
        _columnsCars.put("pairingMethod", new TableInfo.Column("pairingMethod", "TEXT", false, 0, null, 1));
        _columnsCars.put("role", new TableInfo.Column("role", "TEXT", false, 0, null, 1));
        _columnsCars.put("dealerName", new TableInfo.Column("dealerName", "TEXT", false, 0, null, 1));
        _columnsCars.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, 1));
        _columnsCars.put("lastModifiedDate", new TableInfo.Column("lastModifiedDate", "TEXT", false, 0, null, 1));
        _columnsCars.put("dealerId", new TableInfo.Column("dealerId", "TEXT", false, 0, null, 1));
        _columnsCars.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, 1));
        _columnsCars.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
        // Each table's foreign-key set is sized for the keys added right after it: 0 here, 2 for
        // `selected_car_order`, 1 for `associated_car`.
        _columnsCars.put("group", new TableInfo.Column("group", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCars = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCars = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCars = new TableInfo("cars", _columnsCars, _foreignKeysCars, _indicesCars);
        final TableInfo _existingCars = TableInfo.read(_db, "cars");
        if (!_infoCars.equals(_existingCars)) {
          // The message names the table and its entity class, then both schemas, so a mismatch can
          // be read column by column.
          return new RoomOpenHelper.ValidationResult(false, ("cars(com.pelderio.core.models.Car).\n"
                  + " Expected:\n" + _infoCars + "\n"
                  + " Found:\n" + _existingCars));
        }
        final HashMap<String, TableInfo.Column> _columnsDynamicMileage = new HashMap<String, TableInfo.Column>(3);
        _columnsDynamicMileage.put("vin", new TableInfo.Column("vin", "TEXT", true, 1, null, 1));
        _columnsDynamicMileage.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, 1));
        _columnsDynamicMileage.put("lastUpdateDate", new TableInfo.Column("lastUpdateDate", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDynamicMileage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDynamicMileage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDynamicMileage = new TableInfo("dynamic_mileage", _columnsDynamicMileage, _foreignKeysDynamicMileage, _indicesDynamicMileage);
        final TableInfo _existingDynamicMileage = TableInfo.read(_db, "dynamic_mileage");
        if (!_infoDynamicMileage.equals(_existingDynamicMileage)) {
          return new RoomOpenHelper.ValidationResult(false, ("dynamic_mileage(renault.glue.kamareon.data.models.mileage.DynamicMileage).\n"
                  + " Expected:\n" + _infoDynamicMileage + "\n"
                  + " Found:\n" + _existingDynamicMileage));
        }
        final HashMap<String, TableInfo.Column> _columnsOrder = new HashMap<String, TableInfo.Column>(5);
        _columnsOrder.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
        // order has four not-null columns (uuid, id, products, deliveryInfo). Only uuid is the
        // key.
        _columnsOrder.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, 1));
        _columnsOrder.put("ordered", new TableInfo.Column("ordered", "TEXT", false, 0, null, 1));
        _columnsOrder.put("products", new TableInfo.Column("products", "TEXT", true, 0, null, 1));
        _columnsOrder.put("deliveryInfo", new TableInfo.Column("deliveryInfo", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrder = new TableInfo("order", _columnsOrder, _foreignKeysOrder, _indicesOrder);
        final TableInfo _existingOrder = TableInfo.read(_db, "order");
        if (!_infoOrder.equals(_existingOrder)) {
          return new RoomOpenHelper.ValidationResult(false, ("order(com.pelderio.carrepo.models.orders.entity.OrderEntity).\n"
                  + " Expected:\n" + _infoOrder + "\n"
                  + " Found:\n" + _existingOrder));
        }
        final HashMap<String, TableInfo.Column> _columnsSelectedCarOrder = new HashMap<String, TableInfo.Column>(3);
        // id is the INTEGER key at position 1. uuid and vin are nullable, so a row may point at
        // neither an order nor a car.
        _columnsSelectedCarOrder.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsSelectedCarOrder.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, 1));
        _columnsSelectedCarOrder.put("vin", new TableInfo.Column("vin", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSelectedCarOrder = new HashSet<TableInfo.ForeignKey>(2);
        // ForeignKey arguments are referenced table, on-delete, on-update, local columns and
        // referenced columns. "ON UPDATE NO ACTION ON DELETE CASCADE" therefore becomes
        // ("CASCADE", "NO ACTION") here, and swapping the two would fail validation.
        _foreignKeysSelectedCarOrder.add(new TableInfo.ForeignKey("cars", "CASCADE", "NO ACTION", Arrays.asList("vin"), Arrays.asList("vin")));
        _foreignKeysSelectedCarOrder.add(new TableInfo.ForeignKey("order", "CASCADE", "NO ACTION", Arrays.asList("uuid"), Arrays.asList("uuid")));
        final HashSet<TableInfo.Index> _indicesSelectedCarOrder = new HashSet<TableInfo.Index>(2);
        // Index arguments are name, unique flag, columns and sort orders. The names must equal
        // those in the CREATE INDEX statements, and ASC is recorded for columns created without an
        // explicit order.
        _indicesSelectedCarOrder.add(new TableInfo.Index("index_selected_car_order_uuid", false, Arrays.asList("uuid"), Arrays.asList("ASC")));
        _indicesSelectedCarOrder.add(new TableInfo.Index("index_selected_car_order_vin", false, Arrays.asList("vin"), Arrays.asList("ASC")));
        final TableInfo _infoSelectedCarOrder = new TableInfo("selected_car_order", _columnsSelectedCarOrder, _foreignKeysSelectedCarOrder, _indicesSelectedCarOrder);
        final TableInfo _existingSelectedCarOrder = TableInfo.read(_db, "selected_car_order");
        if (!_infoSelectedCarOrder.equals(_existingSelectedCarOrder)) {
          return new RoomOpenHelper.ValidationResult(false, ("selected_car_order(com.pelderio.carrepo.models.state.SelectedCarOrderMediatorEntity).\n"
                  + " Expected:\n" + _infoSelectedCarOrder + "\n"
                  + " Found:\n" + _existingSelectedCarOrder));
        }
        final HashMap<String, TableInfo.Column> _columnsAssociatedCar = new HashMap<String, TableInfo.Column>(2);
        _columnsAssociatedCar.put("vin", new TableInfo.Column("vin", "TEXT", true, 1, null, 1));
        // uuid is NOT NULL here but has no foreign key, unlike selected_car_order.uuid, which
        // references order.
        _columnsAssociatedCar.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, null, 1));
        // The single key on vin uses NO ACTION for both delete and update, matching its CREATE
        // statement.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAssociatedCar = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysAssociatedCar.add(new TableInfo.ForeignKey("cars", "NO ACTION", "NO ACTION", Arrays.asList("vin"), Arrays.asList("vin")));
        final HashSet<TableInfo.Index> _indicesAssociatedCar = new HashSet<TableInfo.Index>(2);
        _indicesAssociatedCar.add(new TableInfo.Index("index_associated_car_vin", false, Arrays.asList("vin"), Arrays.asList("ASC")));
        _indicesAssociatedCar.add(new TableInfo.Index("index_associated_car_uuid", false, Arrays.asList("uuid"), Arrays.asList("ASC")));
        final TableInfo _infoAssociatedCar = new TableInfo("associated_car", _columnsAssociatedCar, _foreignKeysAssociatedCar, _indicesAssociatedCar);
        final TableInfo _existingAssociatedCar = TableInfo.read(_db, "associated_car");
        if (!_infoAssociatedCar.equals(_existingAssociatedCar)) {
          return new RoomOpenHelper.ValidationResult(false, ("associated_car(com.pelderio.carrepo.trusted.AssociatedCarEntity).\n"
                  + " Expected:\n" + _infoAssociatedCar + "\n"
                  + " Found:\n" + _existingAssociatedCar));
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "989535df11989391067e84b00263ed83", "23541bd43d39a723204ca47e9e65dcf6");
    // The configuration reuses the context and name from Room's DatabaseConfiguration, so the file
    // opened is the one Room was built for. The factory from that same configuration supplies the
    // concrete helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final MileageDao dynamicMileageDao() {
    // Same locking scheme; the first call builds a DynamicMileageDao.
    if (dynamicMileageDaoInstance != null) {
      return dynamicMileageDaoInstance;
    } else {
      synchronized(this) {
        if(dynamicMileageDaoInstance == null) {
          dynamicMileageDaoInstance = new DynamicMileageDao(this);
        }
        return dynamicMileageDaoInstance;
      }
    }
  }

  @Override
  public final List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are declared, so the list is empty and the spec map is not read.
    return Arrays.asList();
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // A new empty set: no AutoMigrationSpec class has to be supplied.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO interface maps to an empty list, so none needs a type-converter class supplied to
    // the database.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CarDao2.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(MileageDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(OrderDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SelectedCarOrderDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(AssociatedCarDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final OrderDao orderDao() {
    // Same locking scheme; the first call builds an OrderRoomDao.
    if (orderDaoInstance != null) {
      return orderDaoInstance;
    } else {
      synchronized(this) {
        if(orderDaoInstance == null) {
          orderDaoInstance = new OrderRoomDao(this);
        }
        return orderDaoInstance;
      }
    }
  }

  @Override
  public final SelectedCarOrderDao selectedCarOrderDao() {
    // Same locking scheme; the first call builds a SelectedCarOrderDaoImpl.
    if (selectedCarOrderDaoInstance != null) {
      return selectedCarOrderDaoInstance;
    } else {
      synchronized(this) {
        if(selectedCarOrderDaoInstance == null) {
          selectedCarOrderDaoInstance = new SelectedCarOrderDaoImpl(this);
        }
        return selectedCarOrderDaoInstance;
      }
    }
  }
}
