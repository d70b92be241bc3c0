/*
 * Declares the Room database over ten entity tables, with one abstract DAO accessor per table, and
 * builds a single process-wide instance. Each Migration object in the companion moves the stored
 * schema up exactly one version, from 4 to 21, by running raw SQL. getInstance passes every
 * migration to factory.build in ascending version order and caches the result. Concurrent first
 * callers share the same instance through double-checked locking on a volatile field.
 */
package renault.glue.kamareon.data

import android.content.Context
import androidx.room.Database
import androidx.room.RoomDatabase
import unnamed.BatteryInhibitorDao
import unnamed.CarLocationDataSource
import unnamed.ChargeDayDao
import unnamed.ChargeModeDao
import unnamed.ChargeScheduleDao2
import unnamed.ChargeScheduleDao
import unnamed.ChargeStatusDao
import unnamed.DatabaseBuilder2
import androidx.room.migration.Migration
import unnamed.HvacScheduleDao
import androidx.sqlite.db.SupportSQLiteDatabase
import unnamed.TyrePressureDao
import unnamed.VehicleStatusDao
import unnamed.BatteryStatusEntity as VehicleStatusEntity
import unnamed.HvacStatusEntity as ChargeStatusEntity
import unnamed.ChargeDayEntity as ChargeDay
import unnamed.ChargeModeEntity as ChargeMode
import renault.glue.kamareon.data.models.battery.phase2.entity.ChargeScheduleEntity as ChargeSchedule
import renault.glue.kamareon.data.models.hvac.phase2.entity.HvacScheduleEntity as HvacSchedule
import unnamed.CarLocationEntity
import renault.glue.kamareon.data.charge.models.BatteryInhibitor as BatteryInhibitorEntity
import renault.glue.kamareon.data.models.battery.phase2.entity.ChargeSchedulePhase2Entity as ChargeScheduleEntity2
import renault.glue.kamareon.data.models.tyrepressure.TyrePressureDataEntity as TyrePressureEntity

/**
 * version = 21 is where the last migration ends. A database stored at any version from 4 to 20
 * reaches it only through the consecutive steps below; for example, version 18 runs 18_19, 19_20
 * and 20_21. exportSchema = false means no schema file is written at build time.
 */
@Database(
    entities = [
        VehicleStatusEntity::class,
        ChargeStatusEntity::class,
        ChargeDay::class,
        ChargeMode::class,
        ChargeSchedule::class,
        HvacSchedule::class,
        CarLocationEntity::class,
        BatteryInhibitorEntity::class,
        ChargeScheduleEntity2::class,
        TyrePressureEntity::class
    ],
    version = 21,
    exportSchema = false
)

//For any schema modification you must increase the version number
// You need to add a migration like the ones below

abstract class KamareonDatabase : RoomDatabase() {

    /**
     * Holds the migration chain and the cached singleton, so both are shared by every caller in
     * the process.
     */
    companion object {
        /**
         * Creates battery_statuses keyed by vin alone, so it holds at most one row per vehicle. IF
         * NOT EXISTS lets the statement succeed when the table is already present.
         */
        val MIGRATION_4_5 = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS battery_statuses (`vin` TEXT NOT NULL, `batteryLevel` INTEGER, `temperature` INTEGER, `chargePower` INTEGER, `chargeStatus` INTEGER, `timeRequiredToFullSlow` INTEGER, `timeRequiredToFullNormal` INTEGER, `timeRequiredToFullFast` INTEGER, `lastUpdateTime` TEXT, `plugSatus` INTEGER, `capacity` INTEGER, `rangeHvacOff` INTEGER, `batteryBarLevel` TEXT, `updateTime` INTEGER NOT NULL, PRIMARY KEY(`vin`))")
            }
        }
        /**
         * Creates hvac_statuses with one row per vin. Migration 16_17 later adds socThreshold to
         * this table.
         */
        val MIGRATION_5_6 = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS hvac_statuses (`vin` TEXT NOT NULL, `hvacStatus` TEXT, `nextHvacStartDate` TEXT ,`updateTime` INTEGER NOT NULL, PRIMARY KEY(`vin`))")
            }
        }
        val MIGRATION_6_7 = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // charge_days uses the composite key (vin, day), giving one row per day per
                // vehicle. charge_mode keeps a single non-null mode string per vin.
                database.execSQL("CREATE TABLE IF NOT EXISTS `charge_days` (`vin` TEXT NOT NULL, `day` INTEGER NOT NULL, `startTime` TEXT, `duration` INTEGER, `activationState` INTEGER, `updateTime` INTEGER NOT NULL, PRIMARY KEY(`vin`, `day`))")
                database.execSQL("CREATE TABLE IF NOT EXISTS `charge_mode` (`vin` TEXT NOT NULL, `chargeMode` TEXT NOT NULL, `updateTime` INTEGER NOT NULL, PRIMARY KEY(`vin`))")
            }
        }

        val MIGRATION_7_8 = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The composite key (vin, id) allows several numbered schedules per vehicle.
                // dayInts is a required integer column.
                database.execSQL("CREATE TABLE IF NOT EXISTS `charge_schedules` (`vin` TEXT NOT NULL, `id` INTEGER NOT NULL, `activated` INTEGER NOT NULL, `startTime` TEXT, `duration` INTEGER, `dayInts` INTEGER NOT NULL, `lastUpdateCacheInMilli` INTEGER NOT NULL, PRIMARY KEY(`vin`, `id`))")

            }
        }

        val MIGRATION_8_9 = object : Migration(8, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Same layout as charge_schedules, but with readyAtTime in place of startTime and
                // duration. Migration 15_16 extends it with targetTemperature.
                database.execSQL("CREATE TABLE IF NOT EXISTS `hvac_schedules` (`vin` TEXT NOT NULL, `id` INTEGER NOT NULL, `activated` INTEGER NOT NULL, `readyAtTime` TEXT, `dayInts` INTEGER NOT NULL, `lastUpdateCacheInMilli` INTEGER NOT NULL, PRIMARY KEY(`vin`, `id`))")

            }
        }

        val MIGRATION_9_10 = object : Migration(9, 10) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // This statement has no IF EXISTS, so the Cockpits table must exist at version 9
                // for this step to complete.
                database.execSQL("DROP Table Cockpits")
            }
        }

        /**
         * The new table battery_statuses2 has a different column set from the old one. No rows are
         * copied across, so cached battery rows are discarded.
         */
        val MIGRATION_10_11 = object : Migration(10, 11) {
            override fun migrate(database: SupportSQLiteDatabase) {
                //delete battery status old table
                database.execSQL("DROP TABLE IF EXISTS `battery_statuses`")
                //create the battery status entity table
                database.execSQL("CREATE TABLE IF NOT EXISTS `battery_statuses2` (`vin` TEXT NOT NULL, `batteryLevel` INTEGER, `chargingStatus` REAL, `chargingRemainingTime` INTEGER, `timestamp` TEXT, `plugStatus` INTEGER, `batteryAutonomy` INTEGER, `updateTime` INTEGER NOT NULL, PRIMARY KEY(`vin`))")
            }
        }

        val MIGRATION_11_12 = object : Migration(11, 12) {
            override fun migrate(database: SupportSQLiteDatabase) {
                //Update car_locations to add the column lastUpdateCacheInMilli
                database.execSQL("ALTER TABLE `car_locations` ADD COLUMN lastUpdateCacheInMilli INTEGER NOT NULL DEFAULT 0")
            }
        }

        val MIGRATION_12_13 = object : Migration(12, 13) {
            override fun migrate(database: SupportSQLiteDatabase) {
                //create battery inhibitor table
                database.execSQL("CREATE TABLE IF NOT EXISTS `battteryinhibitor` (`vin` TEXT NOT NULL, `lastUpdateTime` TEXT, `batteryInhibitorStatus` INTEGER , `lastUpdateCacheInMilli` INTEGER NOT NULL, PRIMARY KEY(`vin`))")
            }
        }
        val MIGRATION_13_14 = object : Migration(13, 14) {
            override fun migrate(database: SupportSQLiteDatabase) {
                //create chargeschedule 2
                database.execSQL("CREATE TABLE IF NOT EXISTS `charge_schedule_phase_2` (`vin` TEXT NOT NULL,`startDateTime` TEXT ,`mode` TEXT,`lastUpdateCacheInMilli` INTEGER NOT NULL, PRIMARY KEY(`vin`))")
            }
        }

        val MIGRATION_14_15 = object : Migration(14, 15) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // we add a primary key for the table
                // SQLITE does not allow to modify the primary key of an existing table
                //so create table charges_tmp with the new primary key
                //copy all from charges to charges_tmp
                //delete table charges
                //rename charges_tmp to charges
                database.execSQL("CREATE TABLE `charges_tmp` (`vin` TEXT NOT NULL, `duration` INTEGER, `endBatteryLevel` INTEGER, `endDate` TEXT, `endStatus` TEXT, `chargePower` TEXT, `startBatteryLevel` INTEGER, `startDate` TEXT NOT NULL, `endInstantaneousPower` INTEGER, `startDateTimeStamp` INTEGER NOT NULL, PRIMARY KEY(`vin`, `startDate`))")
                // to ensure compatibilities, we should provide ALL attributes
                database.execSQL("INSERT INTO `charges_tmp` select * from `charges`")
                // The old table is dropped only after its rows are in charges_tmp. select * copies
                // by column position, so charges must hold the ten columns in charges_tmp's order.
                // Rows repeating a (vin, startDate) pair would break the new primary key.
                database.execSQL("DROP TABLE `charges`")
                // The rename restores the name charges, which migrations 17_18, 19_20 and 20_21
                // all refer to.
                database.execSQL("ALTER TABLE `charges_tmp` RENAME TO `charges`")

            }
        }

        val MIGRATION_15_16 = object : Migration(15, 16) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The column is nullable. Rows that already exist receive 0.0, and the REAL type
                // stores it as a floating-point value.
                database.execSQL("ALTER TABLE `hvac_schedules` ADD COLUMN targetTemperature REAL DEFAULT 0.0")
            }
        }

        val MIGRATION_16_17 = object : Migration(16, 17) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing hvac_statuses rows get NULL here, not a number, because the default is
                // explicitly NULL.
                database.execSQL("ALTER TABLE `hvac_statuses` ADD COLUMN socThreshold REAL DEFAULT NULL")

            }
        }

        val MIGRATION_17_18 = object : Migration(17, 18) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Each of the five added columns is NOT NULL, so each needs a default; every
                // existing charge row gets 0 in all of them.
                database.execSQL("ALTER TABLE `charges` ADD COLUMN startInstantaneousPower INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE `charges` ADD COLUMN chargeEndAutonomy INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE `charges` ADD COLUMN chargeEnergyRecovered UNDEFINED NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE `charges` ADD COLUMN chargeBatteryLevelRecovered INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE `charges` ADD COLUMN lastUpdateCacheInMilli INTEGER NOT NULL DEFAULT 0")
                //Delete Charge SUMMARIES
                database.execSQL("DROP TABLE IF EXISTS `charge_summaries`")
            }
        }

        val MIGRATION_18_19 = object : Migration(18, 19) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Unlike the other tables, this one is keyed by a text id rather than by vin.
                database.execSQL("CREATE TABLE IF NOT EXISTS `tyre_pressure` (`type` TEXT, `id` TEXT NOT NULL, `attributes` TEXT, `lastUpdateCacheInMilli` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            }
        }

        val MIGRATION_19_20 = object : Migration(19, 20) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // we add a primary key for the table
                // SQLITE does not allow to modify the primary key of an existing table
                //so create table charges_tmp with the new primary key
                //copy all from charges to charges_tmp
                //delete table charges
                //rename charges_tmp to charges
                database.execSQL("CREATE TABLE `charges_tmp` (`vin` TEXT NOT NULL, `duration` INTEGER, `endBatteryLevel` INTEGER, `endDate` TEXT, `endStatus` TEXT, `chargePower` TEXT, `startBatteryLevel` INTEGER, `startDate` TEXT NOT NULL, `endInstantaneousPower` INTEGER,`startInstantaneousPower` INTEGER,`chargeEndAutonomy` INTEGER,`chargeEnergyRecovered` REAL,`chargeBatteryLevelRecovered` INTEGER,`lastUpdateCacheInMilli` INTEGER NOT NULL DEFAULT 0,`startDateTimeStamp` INTEGER NOT NULL, PRIMARY KEY(`vin`, `startDate`))")
                // to ensure compatibilities, we should provide ALL attributes
                database.execSQL("INSERT INTO `charges_tmp` select * from `charges`")
                // Same rebuild order as in 14_15: create, copy, drop, rename. The temporary table
                // now lists fifteen columns, with startDateTimeStamp placed last.
                database.execSQL("DROP TABLE `charges`")
                database.execSQL("ALTER TABLE `charges_tmp` RENAME TO `charges`")

            }
        }

        //Migration to delete table Charges
        val MIGRATION_20_21 = object : Migration(20, 21) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // charges is not in the entity list, so Room no longer maps it. IF EXISTS lets
                // this step succeed even when the table is already gone.
                database.execSQL("DROP TABLE IF EXISTS `charges`")

            }
        }


        @Volatile
        private var INSTANCE: KamareonDatabase? = null

        @JvmStatic
        fun getInstance(context: Context, factory: DatabaseBuilder2): KamareonDatabase =
            INSTANCE ?: synchronized(this) {
                // also stores the newly built database in INSTANCE before returning it, so later
                // calls take the fast path.
                INSTANCE ?: factory.build(
                    context,
                    MIGRATION_4_5,
                    MIGRATION_5_6,
                    MIGRATION_6_7,
                    MIGRATION_7_8,
                    MIGRATION_8_9,
                    MIGRATION_9_10,
                    MIGRATION_10_11,
                    MIGRATION_11_12,
                    MIGRATION_12_13,
                    MIGRATION_13_14,
                    MIGRATION_14_15,
                    MIGRATION_15_16,
                    MIGRATION_16_17,
                    MIGRATION_17_18,
                    MIGRATION_18_19,
                    MIGRATION_19_20,
                    MIGRATION_20_21
                )
                .also { INSTANCE = it }
            }
    }

    /**
     * Room generates the implementation of each abstract accessor. The method names and DAO return
     * types are paired exactly as written here.
     */
    abstract fun batteryStatusDao(): VehicleStatusDao

    abstract fun hvacStatusDao(): ChargeStatusDao

    abstract fun chargeDayDao(): ChargeDayDao

    abstract fun chargeModeDao(): ChargeModeDao

    abstract fun chargeScheduleDao(): ChargeScheduleDao2

    abstract fun hvacScheduleDao(): HvacScheduleDao

    abstract fun carLocationDao(): CarLocationDataSource

    abstract fun batteryInhibitorDao(): BatteryInhibitorDao



    abstract fun chargeSchedule2Dao(): ChargeScheduleDao

    abstract fun tyrePressureDao(): TyrePressureDao

}
