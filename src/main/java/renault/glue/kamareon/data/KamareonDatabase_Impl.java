/*
 * Backs the app's abstract database class with a Room SQLite store of ten cached tables. Nine of
 * them have a primary key that starts with vin, three of those are composite, and tyre_pressure is
 * keyed by a text id. createOpenHelper wraps a RoomOpenHelper delegate at schema version 21 in the
 * configured SQLite open helper. Room then drives the delegate's hooks: createAllTables and
 * onCreate for a new file, and migrations or dropAllTables plus createAllTables on a version
 * change, followed by onValidateSchema. onOpen runs last. The DAO getters lazily build one DAO per
 * database instance, and clearAllTables empties all ten tables in a single transaction.
 */
package renault.glue.kamareon.data;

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

import unnamed.BatteryInhibitorDao;
import unnamed.BatteryInhibitorDao2;
import unnamed.BatteryStatusDaoImpl;
import unnamed.CarLocationDao_Impl;
import unnamed.CarLocationDataSource;
import unnamed.ChargeDayDao;
import unnamed.ChargeDayDaoImpl;
import unnamed.ChargeModeDao;
import unnamed.ChargeModeDaoImpl;
import unnamed.ChargeScheduleDao;
import unnamed.ChargeScheduleDao2;
import unnamed.ChargeScheduleDao2_Impl;
import unnamed.ChargeScheduleDaoImpl;
import unnamed.ChargeStatusDao;
import unnamed.LayoutInflaterUtils;
import unnamed.HvacScheduleDao;
import unnamed.HvacScheduleDao2;
import unnamed.HvacStatusDao;
import unnamed.HashUtils2;
import unnamed.StringBuilderUtils;
import unnamed.TyrePressureDao;
import unnamed.TyrePressureDaoImpl;
import unnamed.VehicleStatusDao;

public final class KamareonDatabase_Impl extends KamareonDatabase {
  /**
   * Each DAO field starts null and is filled once by its getter under the instance lock. It is
   * volatile so that a thread taking the unlocked fast path sees a fully built DAO.
   */
  public volatile CarLocationDao_Impl carLocationDaoImpl;

  public volatile BatteryStatusDaoImpl batteryStatusDaoImpl;

  /**
   * The field type is HvacStatusDao, but hvacStatusDao() hands it out as a ChargeStatusDao, so
   * that class must implement that interface.
   */
  public volatile HvacStatusDao hvacStatusDaoImpl;

  public volatile ChargeDayDaoImpl chargeDayDaoImpl;

  public volatile ChargeModeDaoImpl chargeModeDaoImpl;

  /**
   * Holds the ChargeScheduleDao2_Impl returned by chargeScheduleDao(), not by
   * chargeSchedule2Dao(), despite the field name.
   */
  public volatile ChargeScheduleDao2_Impl chargeScheduleDaoImpl;

  /**
   * Holds the ChargeScheduleDaoImpl returned by chargeSchedule2Dao() as a ChargeScheduleDao.
   */
  public volatile ChargeScheduleDaoImpl chargeSchedule2DaoImpl;

  public volatile HvacScheduleDao2 hvacScheduleDaoImpl;

  public volatile BatteryInhibitorDao2 batteryInhibitorDaoImpl;

  public volatile TyrePressureDaoImpl tyrePressureDaoImpl;

  @Override
  @NonNull
  public final SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 21 is the schema version. When the file on disk holds a different version, Room runs the
    // registered migrations, or drops and recreates every table if destructive fallback is
    // allowed.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(21) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The four statements here, and those in the next two calls, must match onValidateSchema
        // column for column. Any change to a CREATE statement has to be mirrored there and paired
        // with a version bump and a migration.
        LayoutInflaterUtils.execAll(db, "CREATE TABLE IF NOT EXISTS `car_locations` (`vin` TEXT NOT NULL, `lastUpdateTime` TEXT, `gpsLongitude` REAL, `gpsLatitude` REAL, `lastUpdateCacheInMilli` INTEGER NOT NULL, PRIMARY KEY(`vin`))", "CREATE TABLE IF NOT EXISTS `battery_statuses2` (`vin` TEXT NOT NULL, `batteryLevel` INTEGER, `chargingStatus` REAL, `chargingRemainingTime` INTEGER, `timestamp` TEXT, `plugStatus` INTEGER, `batteryAutonomy` INTEGER, `updateTime` INTEGER NOT NULL, PRIMARY KEY(`vin`))", "CREATE TABLE IF NOT EXISTS `charge_days` (`vin` TEXT NOT NULL, `day` INTEGER NOT NULL, `startTime` TEXT, `duration` INTEGER, `activationState` INTEGER, `updateTime` INTEGER NOT NULL, PRIMARY KEY(`vin`, `day`))", "CREATE TABLE IF NOT EXISTS `hvac_statuses` (`vin` TEXT NOT NULL, `hvacStatus` TEXT, `nextHvacStartDate` TEXT, `updateTime` INTEGER NOT NULL, `socThreshold` REAL, PRIMARY KEY(`vin`))");
        LayoutInflaterUtils.execAll(db, "CREATE TABLE IF NOT EXISTS `charge_mode` (`vin` TEXT NOT NULL, `chargeMode` TEXT NOT NULL, `updateTime` INTEGER NOT NULL, PRIMARY KEY(`vin`))", "CREATE TABLE IF NOT EXISTS `charge_schedules` (`vin` TEXT NOT NULL, `id` INTEGER NOT NULL, `activated` INTEGER NOT NULL, `startTime` TEXT, `duration` INTEGER, `dayInts` INTEGER NOT NULL, `lastUpdateCacheInMilli` INTEGER NOT NULL, PRIMARY KEY(`vin`, `id`))", "CREATE TABLE IF NOT EXISTS `hvac_schedules` (`vin` TEXT NOT NULL, `id` INTEGER NOT NULL, `activated` INTEGER NOT NULL, `targetTemperature` REAL, `readyAtTime` TEXT, `dayInts` INTEGER NOT NULL, `lastUpdateCacheInMilli` INTEGER NOT NULL, PRIMARY KEY(`vin`, `id`))", "CREATE TABLE IF NOT EXISTS `battteryinhibitor` (`vin` TEXT NOT NULL, `lastUpdateTime` TEXT, `batteryInhibitorStatus` INTEGER, `lastUpdateCacheInMilli` INTEGER NOT NULL, PRIMARY KEY(`vin`))");
        // Writing the identity hash into room_master_table under row id 42 lets the next open
        // compare it with the first hash passed to the RoomOpenHelper constructor. The two
        // literals must stay identical.
        LayoutInflaterUtils.execAll(db, "CREATE TABLE IF NOT EXISTS `charge_schedule_phase_2` (`vin` TEXT NOT NULL, `startDateTime` TEXT, `mode` TEXT, `lastUpdateCacheInMilli` INTEGER NOT NULL, PRIMARY KEY(`vin`))", "CREATE TABLE IF NOT EXISTS `tyre_pressure` (`type` TEXT, `id` TEXT NOT NULL, `attributes` TEXT, `lastUpdateCacheInMilli` INTEGER NOT NULL, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)", "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5b0949ef70a7aaaa74c26c81c54c067d')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Drops the same ten tables that createAllTables creates. A table left out here would
        // survive a destructive migration, and its CREATE IF NOT EXISTS would then keep the old
        // shape.
        LayoutInflaterUtils.execAll(db, "DROP TABLE IF EXISTS `car_locations`", "DROP TABLE IF EXISTS `battery_statuses2`", "DROP TABLE IF EXISTS `charge_days`", "DROP TABLE IF EXISTS `hvac_statuses`");
        LayoutInflaterUtils.execAll(db, "DROP TABLE IF EXISTS `charge_mode`", "DROP TABLE IF EXISTS `charge_schedules`", "DROP TABLE IF EXISTS `hvac_schedules`", "DROP TABLE IF EXISTS `battteryinhibitor`");
        // These last two tables are dropped one statement at a time, but they still belong to the
        // same destructive pass.
        db.execSQL("DROP TABLE IF EXISTS `charge_schedule_phase_2`");
        db.execSQL("DROP TABLE IF EXISTS `tyre_pressure`");
        // mCallbacks holds the RoomDatabase.Callback objects registered on the builder and is null
        // when none were added. Each callback is told that all data was just destroyed.
        if (KamareonDatabase_Impl.this.mCallbacks != null) {
          int _size = KamareonDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Runs after the tables exist in a brand-new file, so callbacks may seed rows here.
        if (KamareonDatabase_Impl.this.mCallbacks != null) {
          int _size = KamareonDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The connection is stored before anything else so that code reached from the tracker or
        // from callbacks can use the database.
        KamareonDatabase_Impl.this.mDatabase = db;
        // Sets up change tracking on this connection before user onOpen callbacks run, so writes
        // made inside them are reported to observers.
        internalInitInvalidationTracker(db);
        if (KamareonDatabase_Impl.this.mCallbacks != null) {
          int _size = KamareonDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Drops the triggers Room keeps for FTS content syncing before migrations run, because
        // those triggers reference tables that a migration may alter.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing is rebuilt after migrating, because this schema declares no FTS tables or views
      // (see the empty maps in createInvalidationTracker).
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Runs after migrations. It compares the expected shape of every table with what
      // TableInfo.read finds in the file and returns on the first mismatch. Room then fails the
      // open with the returned message instead of using a schema that differs from the entities.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Each map's initial capacity equals its column count, five here.
        final HashMap<String, TableInfo.Column> _columnsCarLocationsTable = new HashMap<String, TableInfo.Column>(5);
        // The Column arguments are name, SQL type affinity, NOT NULL, position in the primary key
        // (0 means not part of it), default value, and origin. For vin this reads TEXT, NOT NULL,
        // first key column, no default.
        _columnsCarLocationsTable.put("vin", new TableInfo.Column("vin", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarLocationsTable.put("lastUpdateTime", new TableInfo.Column("lastUpdateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarLocationsTable.put("gpsLongitude", new TableInfo.Column("gpsLongitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarLocationsTable.put("gpsLatitude", new TableInfo.Column("gpsLatitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // For the comparison below to pass, the map must end up holding exactly the columns of the
        // CREATE statement.
        _columnsCarLocationsTable.put("lastUpdateCacheInMilli", new TableInfo.Column("lastUpdateCacheInMilli", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The empty sets say the table must have no foreign keys and no indices. Adding either to
        // an entity means adding it here and in the CREATE statement.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCarLocationsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCarLocationsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCarLocationsTable = new TableInfo("car_locations", _columnsCarLocationsTable, _foreignKeysCarLocationsTable, _indicesCarLocationsTable);
        // Reads the live column, key and index metadata of car_locations from the open database.
        final TableInfo _existingCarLocationsTable = TableInfo.read(db, "car_locations");
        if (!_infoCarLocationsTable.equals(_existingCarLocationsTable)) {
          // The failure message names the table and its entity class, then prints the expected
          // TableInfo and the found one so the differing column can be spotted.
          return new RoomOpenHelper.ValidationResult(false, StringBuilderUtils.concat("car_locations(renault.glue.kamareon.data.models.location.CarLocationEntity).\n Expected:\n",
                  _infoCarLocationsTable, "\n Found:\n", _existingCarLocationsTable));
        }
        final HashMap<String, TableInfo.Column> _columnsBatteryStatuses2 = new HashMap<String, TableInfo.Column>(8);
        _columnsBatteryStatuses2.put("vin", new TableInfo.Column("vin", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBatteryStatuses2.put("batteryLevel", new TableInfo.Column("batteryLevel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBatteryStatuses2.put("chargingStatus", new TableInfo.Column("chargingStatus", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBatteryStatuses2.put("chargingRemainingTime", new TableInfo.Column("chargingRemainingTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBatteryStatuses2.put("timestamp", new TableInfo.Column("timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBatteryStatuses2.put("plugStatus", new TableInfo.Column("plugStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBatteryStatuses2.put("batteryAutonomy", new TableInfo.Column("batteryAutonomy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBatteryStatuses2.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBatteryStatuses2 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBatteryStatuses2 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBatteryStatuses2 = new TableInfo("battery_statuses2", _columnsBatteryStatuses2, _foreignKeysBatteryStatuses2, _indicesBatteryStatuses2);
        final TableInfo _existingBatteryStatuses2 = TableInfo.read(db, "battery_statuses2");
        if (!_infoBatteryStatuses2.equals(_existingBatteryStatuses2)) {
          return new RoomOpenHelper.ValidationResult(false, StringBuilderUtils.concat("battery_statuses2(renault.glue.kamareon.data.models.battery.entity.BatteryStatusEntity).\n Expected:\n",
                  _infoBatteryStatuses2, "\n Found:\n", _existingBatteryStatuses2));
        }
        // charge_days has the composite key (vin, day), so below vin gets key position 1 and day
        // gets position 2, matching PRIMARY KEY(`vin`, `day`).
        final HashMap<String, TableInfo.Column> _columnsChargeDays = new HashMap<String, TableInfo.Column>(6);
        _columnsChargeDays.put("vin", new TableInfo.Column("vin", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargeDays.put("day", new TableInfo.Column("day", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargeDays.put("startTime", new TableInfo.Column("startTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargeDays.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargeDays.put("activationState", new TableInfo.Column("activationState", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargeDays.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChargeDays = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChargeDays = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChargeDays = new TableInfo("charge_days", _columnsChargeDays, _foreignKeysChargeDays, _indicesChargeDays);
        final TableInfo _existingChargeDays = TableInfo.read(db, "charge_days");
        if (!_infoChargeDays.equals(_existingChargeDays)) {
          return new RoomOpenHelper.ValidationResult(false, StringBuilderUtils.concat("charge_days(renault.glue.kamareon.data.models.battery.entity.ChargeDayEntity).\n Expected:\n",
                  _infoChargeDays, "\n Found:\n", _existingChargeDays));
        }
        final HashMap<String, TableInfo.Column> _columnsHvacStatuses = new HashMap<String, TableInfo.Column>(5);
        _columnsHvacStatuses.put("vin", new TableInfo.Column("vin", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHvacStatuses.put("hvacStatus", new TableInfo.Column("hvacStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHvacStatuses.put("nextHvacStartDate", new TableInfo.Column("nextHvacStartDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHvacStatuses.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHvacStatuses.put("socThreshold", new TableInfo.Column("socThreshold", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHvacStatuses = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHvacStatuses = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHvacStatuses = new TableInfo("hvac_statuses", _columnsHvacStatuses, _foreignKeysHvacStatuses, _indicesHvacStatuses);
        final TableInfo _existingHvacStatuses = TableInfo.read(db, "hvac_statuses");
        if (!_infoHvacStatuses.equals(_existingHvacStatuses)) {
          return new RoomOpenHelper.ValidationResult(false, StringBuilderUtils.concat("hvac_statuses(renault.glue.kamareon.data.models.hvac.HvacStatusEntity).\n Expected:\n",
                  _infoHvacStatuses, "\n Found:\n", _existingHvacStatuses));
        }
        // charge_mode is the one table where a non-key text column, chargeMode, is NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsChargeMode = new HashMap<String, TableInfo.Column>(3);
        _columnsChargeMode.put("vin", new TableInfo.Column("vin", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargeMode.put("chargeMode", new TableInfo.Column("chargeMode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargeMode.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChargeMode = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChargeMode = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChargeMode = new TableInfo("charge_mode", _columnsChargeMode, _foreignKeysChargeMode, _indicesChargeMode);
        final TableInfo _existingChargeMode = TableInfo.read(db, "charge_mode");
        if (!_infoChargeMode.equals(_existingChargeMode)) {
          return new RoomOpenHelper.ValidationResult(false, StringBuilderUtils.concat("charge_mode(renault.glue.kamareon.data.models.battery.entity.ChargeModeEntity).\n Expected:\n",
                  _infoChargeMode, "\n Found:\n", _existingChargeMode));
        }
        // Like charge_days, charge_schedules and hvac_schedules number their keys vin as 1 and id
        // as 2. dayInts and activated are NOT NULL integers.
        final HashMap<String, TableInfo.Column> _columnsChargeSchedules = new HashMap<String, TableInfo.Column>(7);
        _columnsChargeSchedules.put("vin", new TableInfo.Column("vin", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargeSchedules.put("id", new TableInfo.Column("id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargeSchedules.put("activated", new TableInfo.Column("activated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargeSchedules.put("startTime", new TableInfo.Column("startTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargeSchedules.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargeSchedules.put("dayInts", new TableInfo.Column("dayInts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargeSchedules.put("lastUpdateCacheInMilli", new TableInfo.Column("lastUpdateCacheInMilli", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChargeSchedules = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChargeSchedules = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChargeSchedules = new TableInfo("charge_schedules", _columnsChargeSchedules, _foreignKeysChargeSchedules, _indicesChargeSchedules);
        final TableInfo _existingChargeSchedules = TableInfo.read(db, "charge_schedules");
        if (!_infoChargeSchedules.equals(_existingChargeSchedules)) {
          return new RoomOpenHelper.ValidationResult(false, StringBuilderUtils.concat("charge_schedules(renault.glue.kamareon.data.models.battery.phase2.entity.ChargeScheduleEntity).\n Expected:\n",
                  _infoChargeSchedules, "\n Found:\n", _existingChargeSchedules));
        }
        final HashMap<String, TableInfo.Column> _columnsHvacSchedules = new HashMap<String, TableInfo.Column>(7);
        _columnsHvacSchedules.put("vin", new TableInfo.Column("vin", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHvacSchedules.put("id", new TableInfo.Column("id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHvacSchedules.put("activated", new TableInfo.Column("activated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHvacSchedules.put("targetTemperature", new TableInfo.Column("targetTemperature", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHvacSchedules.put("readyAtTime", new TableInfo.Column("readyAtTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHvacSchedules.put("dayInts", new TableInfo.Column("dayInts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHvacSchedules.put("lastUpdateCacheInMilli", new TableInfo.Column("lastUpdateCacheInMilli", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHvacSchedules = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHvacSchedules = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHvacSchedules = new TableInfo("hvac_schedules", _columnsHvacSchedules, _foreignKeysHvacSchedules, _indicesHvacSchedules);
        final TableInfo _existingHvacSchedules = TableInfo.read(db, "hvac_schedules");
        if (!_infoHvacSchedules.equals(_existingHvacSchedules)) {
          return new RoomOpenHelper.ValidationResult(false, StringBuilderUtils.concat("hvac_schedules(renault.glue.kamareon.data.models.hvac.phase2.entity.HvacScheduleEntity).\n Expected:\n",
                  _infoHvacSchedules, "\n Found:\n", _existingHvacSchedules));
        }
        // The table name here must match the CREATE, DROP, DELETE and tracker strings exactly as
        // spelled, or the lookup finds no table and validation fails.
        final HashMap<String, TableInfo.Column> _columnsBattteryinhibitor = new HashMap<String, TableInfo.Column>(4);
        _columnsBattteryinhibitor.put("vin", new TableInfo.Column("vin", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBattteryinhibitor.put("lastUpdateTime", new TableInfo.Column("lastUpdateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBattteryinhibitor.put("batteryInhibitorStatus", new TableInfo.Column("batteryInhibitorStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBattteryinhibitor.put("lastUpdateCacheInMilli", new TableInfo.Column("lastUpdateCacheInMilli", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBattteryinhibitor = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBattteryinhibitor = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBattteryinhibitor = new TableInfo("battteryinhibitor", _columnsBattteryinhibitor, _foreignKeysBattteryinhibitor, _indicesBattteryinhibitor);
        final TableInfo _existingBattteryinhibitor = TableInfo.read(db, "battteryinhibitor");
        if (!_infoBattteryinhibitor.equals(_existingBattteryinhibitor)) {
          return new RoomOpenHelper.ValidationResult(false, StringBuilderUtils.concat("battteryinhibitor(renault.glue.kamareon.data.charge.models.BatteryInhibitor).\n Expected:\n",
                  _infoBattteryinhibitor, "\n Found:\n", _existingBattteryinhibitor));
        }
        final HashMap<String, TableInfo.Column> _columnsChargeSchedulePhase2 = new HashMap<String, TableInfo.Column>(4);
        _columnsChargeSchedulePhase2.put("vin", new TableInfo.Column("vin", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargeSchedulePhase2.put("startDateTime", new TableInfo.Column("startDateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargeSchedulePhase2.put("mode", new TableInfo.Column("mode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChargeSchedulePhase2.put("lastUpdateCacheInMilli", new TableInfo.Column("lastUpdateCacheInMilli", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChargeSchedulePhase2 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChargeSchedulePhase2 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChargeSchedulePhase2 = new TableInfo("charge_schedule_phase_2", _columnsChargeSchedulePhase2, _foreignKeysChargeSchedulePhase2, _indicesChargeSchedulePhase2);
        final TableInfo _existingChargeSchedulePhase2 = TableInfo.read(db, "charge_schedule_phase_2");
        if (!_infoChargeSchedulePhase2.equals(_existingChargeSchedulePhase2)) {
          return new RoomOpenHelper.ValidationResult(false, StringBuilderUtils.concat("charge_schedule_phase_2(renault.glue.kamareon.data.models.battery.phase2.entity.ChargeSchedulePhase2Entity).\n Expected:\n",
                  _infoChargeSchedulePhase2, "\n Found:\n", _existingChargeSchedulePhase2));
        }
        // In tyre_pressure the key is id at position 1, while the first column, type, is nullable
        // and not part of the key. Column order in the map does not matter because it is keyed by
        // name.
        final HashMap<String, TableInfo.Column> _columnsTyrePressure = new HashMap<String, TableInfo.Column>(4);
        _columnsTyrePressure.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTyrePressure.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTyrePressure.put("attributes", new TableInfo.Column("attributes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTyrePressure.put("lastUpdateCacheInMilli", new TableInfo.Column("lastUpdateCacheInMilli", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTyrePressure = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTyrePressure = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTyrePressure = new TableInfo("tyre_pressure", _columnsTyrePressure, _foreignKeysTyrePressure, _indicesTyrePressure);
        final TableInfo _existingTyrePressure = TableInfo.read(db, "tyre_pressure");
        if (!_infoTyrePressure.equals(_existingTyrePressure)) {
          return new RoomOpenHelper.ValidationResult(false, StringBuilderUtils.concat("tyre_pressure(renault.glue.kamareon.data.models.tyrepressure.TyrePressureDataEntity).\n Expected:\n",
                  _infoTyrePressure, "\n Found:\n", _existingTyrePressure));
        }
        // Reached only when all ten tables matched, so the open goes ahead.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5b0949ef70a7aaaa74c26c81c54c067d", "6ec9ca13d0578801e7e325113e5ec8e5");
    // The file name comes from the builder. Room uses a null name for an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration, the framework one unless the builder supplied another,
    // builds the actual open helper.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public final InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views exist, so both maps are empty and only direct table writes
    // are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These ten names decide which tables notify observers such as LiveData or Flow queries. A new
    // table must be added here, or queries on it will never refresh.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "car_locations","battery_statuses2","charge_days","hvac_statuses","charge_mode","charge_schedules","hvac_schedules","battteryinhibitor","charge_schedule_phase_2","tyre_pressure");
  }

  @Override
  public final void clearAllTables() {
    // Room throws if this runs on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // All ten DELETEs share one transaction. If any of them throws, setTransactionSuccessful is
    // skipped and endTransaction rolls every delete back, so the tables are never left half
    // cleared.
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `car_locations`");
      _db.execSQL("DELETE FROM `battery_statuses2`");
      _db.execSQL("DELETE FROM `charge_days`");
      _db.execSQL("DELETE FROM `hvac_statuses`");
      _db.execSQL("DELETE FROM `charge_mode`");
      _db.execSQL("DELETE FROM `charge_schedules`");
      _db.execSQL("DELETE FROM `hvac_schedules`");
      _db.execSQL("DELETE FROM `battteryinhibitor`");
      _db.execSQL("DELETE FROM `charge_schedule_phase_2`");
      _db.execSQL("DELETE FROM `tyre_pressure`");
      super.setTransactionSuccessful();
    } finally {
      // The transaction is closed before the optional VACUUM because SQLite refuses to VACUUM
      // inside an open transaction. This block also runs after a failed delete.
      super.endTransaction();
      if (!HashUtils2.runQuery(_db, "PRAGMA wal_checkpoint(FULL)")) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO interface is mapped to an empty list, meaning none of them needs a type converter.
    // Room checks this map against the converters given to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CarLocationDataSource.class, Collections.emptyList());
    _typeConvertersMap.put(VehicleStatusDao.class, Collections.emptyList());
    _typeConvertersMap.put(ChargeStatusDao.class, Collections.emptyList());
    _typeConvertersMap.put(ChargeDayDao.class, Collections.emptyList());
    _typeConvertersMap.put(ChargeModeDao.class, Collections.emptyList());
    _typeConvertersMap.put(ChargeScheduleDao2.class, Collections.emptyList());
    _typeConvertersMap.put(ChargeScheduleDao.class, Collections.emptyList());
    _typeConvertersMap.put(HvacScheduleDao.class, Collections.emptyList());
    _typeConvertersMap.put(BatteryInhibitorDao.class, Collections.emptyList());
    _typeConvertersMap.put(TyrePressureDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // There are no auto-migration specs, so the builder is required to supply none.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public final List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // A zero-length, fixed-size list. Every version change relies on migrations added through the
    // builder, or on destructive fallback.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public final CarLocationDataSource carLocationDao() {
    // Fast path without locking, once the DAO exists. The volatile read guarantees its
    // construction is complete.
    if (carLocationDaoImpl != null) {
      return carLocationDaoImpl;
    } else {
      // Locks on the database instance, the same lock every other DAO getter uses, so the first
      // creations of different DAOs serialize briefly.
      synchronized(this) {
        // The second null check stops two threads that both missed the fast path from building two
        // DAOs. The second one to enter finds the first one's instance.
        if(carLocationDaoImpl == null) {
          carLocationDaoImpl = new CarLocationDao_Impl(this);
        }
        return carLocationDaoImpl;
      }
    }
  }

  @Override
  public final VehicleStatusDao batteryStatusDao() {
    // Same double-checked pattern. The battery-status table's DAO is exposed through the
    // VehicleStatusDao interface.
    if (batteryStatusDaoImpl != null) {
      return batteryStatusDaoImpl;
    } else {
      synchronized(this) {
        if(batteryStatusDaoImpl == null) {
          batteryStatusDaoImpl = new BatteryStatusDaoImpl(this);
        }
        return batteryStatusDaoImpl;
      }
    }
  }

  @Override
  public final ChargeStatusDao hvacStatusDao() {
    // Returns the HvacStatusDao instance through the ChargeStatusDao interface, creating it on
    // first call.
    if (hvacStatusDaoImpl != null) {
      return hvacStatusDaoImpl;
    } else {
      synchronized(this) {
        if(hvacStatusDaoImpl == null) {
          hvacStatusDaoImpl = new HvacStatusDao(this);
        }
        return hvacStatusDaoImpl;
      }
    }
  }

  @Override
  public final ChargeDayDao chargeDayDao() {
    if (chargeDayDaoImpl != null) {
      return chargeDayDaoImpl;
    } else {
      synchronized(this) {
        if(chargeDayDaoImpl == null) {
          chargeDayDaoImpl = new ChargeDayDaoImpl(this);
        }
        return chargeDayDaoImpl;
      }
    }
  }

  @Override
  public final ChargeModeDao chargeModeDao() {
    if (chargeModeDaoImpl != null) {
      return chargeModeDaoImpl;
    } else {
      synchronized(this) {
        if(chargeModeDaoImpl == null) {
          chargeModeDaoImpl = new ChargeModeDaoImpl(this);
        }
        return chargeModeDaoImpl;
      }
    }
  }

  @Override
  public final ChargeScheduleDao2 chargeScheduleDao() {
    // chargeScheduleDao() serves ChargeScheduleDao2 backed by ChargeScheduleDao2_Impl, while
    // chargeSchedule2Dao() below serves the other interface. Keep the pairing when touching either
    // getter.
    if (chargeScheduleDaoImpl != null) {
      return chargeScheduleDaoImpl;
    } else {
      synchronized(this) {
        if(chargeScheduleDaoImpl == null) {
          chargeScheduleDaoImpl = new ChargeScheduleDao2_Impl(this);
        }
        return chargeScheduleDaoImpl;
      }
    }
  }

  @Override
  public final ChargeScheduleDao chargeSchedule2Dao() {
    // Returns the ChargeScheduleDaoImpl held in chargeSchedule2DaoImpl through the
    // ChargeScheduleDao interface.
    if (chargeSchedule2DaoImpl != null) {
      return chargeSchedule2DaoImpl;
    } else {
      synchronized(this) {
        if(chargeSchedule2DaoImpl == null) {
          chargeSchedule2DaoImpl = new ChargeScheduleDaoImpl(this);
        }
        return chargeSchedule2DaoImpl;
      }
    }
  }

  @Override
  public final HvacScheduleDao hvacScheduleDao() {
    // The HvacScheduleDao interface is backed by a HvacScheduleDao2 instance, built once with this
    // database.
    if (hvacScheduleDaoImpl != null) {
      return hvacScheduleDaoImpl;
    } else {
      synchronized(this) {
        if(hvacScheduleDaoImpl == null) {
          hvacScheduleDaoImpl = new HvacScheduleDao2(this);
        }
        return hvacScheduleDaoImpl;
      }
    }
  }

  @Override
  public final BatteryInhibitorDao batteryInhibitorDao() {
    // The BatteryInhibitorDao interface is backed by a BatteryInhibitorDao2 instance, built once
    // with this database.
    if (batteryInhibitorDaoImpl != null) {
      return batteryInhibitorDaoImpl;
    } else {
      synchronized(this) {
        if(batteryInhibitorDaoImpl == null) {
          batteryInhibitorDaoImpl = new BatteryInhibitorDao2(this);
        }
        return batteryInhibitorDaoImpl;
      }
    }
  }

  @Override
  public final TyrePressureDao tyrePressureDao() {
    // Last lazy getter. The DAO for the id-keyed tyre_pressure table is built once and then reused
    // for the life of this database instance.
    if (tyrePressureDaoImpl != null) {
      return tyrePressureDaoImpl;
    } else {
      synchronized(this) {
        if(tyrePressureDaoImpl == null) {
          tyrePressureDaoImpl = new TyrePressureDaoImpl(this);
        }
        return tyrePressureDaoImpl;
      }
    }
  }
}
