/*
 * Defines the Room database for cars, orders, mileage and car associations, and keeps a single
 * shared instance of it. Callers get the database through getInstance, which builds it once with
 * the supplied DatabaseBuilder under the file name car.db and passes in every migration declared
 * in the companion. After that first build, getInstance keeps returning the same object. Each
 * migration is a Migration subclass whose migrate runs raw SQL on the SupportSQLiteDatabase
 * (imported as bha) to move the schema from its start version to its end version. The abstract DAO
 * accessors are implemented by the subclass Room generates.
 */
package com.pelderio.carrepo

import android.content.Context
import androidx.room.RoomDatabase
import unnamed.AssociatedCarDao
import unnamed.CarDao2 as CarDao
import unnamed.DatabaseBuilder
import unnamed.MileageDao
import unnamed.OrderDao
import unnamed.SelectedCarOrderDao
import androidx.sqlite.db.SupportSQLiteDatabase as bha
import androidx.room.migration.Migration

abstract class CarsDatabase : RoomDatabase() {

    /**
     * Each accessor returns the DAO for one group of tables; the CarDao type here is CarDao2 from
     * unnamed, renamed by the import.
     */
    abstract fun carDao(): CarDao
    abstract fun orderDao(): OrderDao
    abstract fun selectedCarOrderDao(): SelectedCarOrderDao
    abstract fun AssociatedCarDao(): AssociatedCarDao
    abstract fun dynamicMileageDao(): MileageDao


    /**
     * The companion holds the shared instance and the migrations, so each exists once per process
     * rather than once per database object.
     */
    companion object {
        @Volatile
        private var INSTANCE: CarsDatabase? = null


        @JvmStatic
        val MIGRATION_10_11 = object : Migration(10, 11) {
            override fun migrate(database: bha) {
                // Columns added without a default hold NULL in every row already in cars; new rows
                // also get NULL unless they supply a value.
                database.execSQL("ALTER TABLE cars ADD COLUMN dealerName TEXT")
                database.execSQL("ALTER TABLE cars ADD COLUMN createdDate TEXT")
                database.execSQL("ALTER TABLE cars ADD COLUMN lastModifiedDate TEXT")
                database.execSQL("ALTER TABLE cars ADD COLUMN dealerId TEXT")
            }
        }

        @JvmStatic
        val MIGRATION_11_12 = object : Migration(11, 12) {
            override fun migrate(database: bha) {
                database.execSQL("ALTER TABLE cars ADD COLUMN connected INTEGER")
                database.execSQL("ALTER TABLE cars ADD COLUMN carGateway TEXT")
                database.execSQL("ALTER TABLE cars ADD COLUMN pairingMethod TEXT")
                database.execSQL("ALTER TABLE cars ADD COLUMN role TEXT")
            }
        }

        @JvmStatic
        val MIGRATION_12_13 = object : Migration(12, 13) {
            override fun migrate(database: bha) {
                // IF NOT EXISTS lets this statement succeed when the table is already present;
                // with vin as the primary key, each vehicle has at most one mileage row.
                database.execSQL("CREATE TABLE IF NOT EXISTS `dynamic_mileage` (`vin` TEXT NOT NULL, `data` TEXT, `lastUpdateDate` TEXT, PRIMARY KEY(`vin`))")
            }
        }

        @JvmStatic
        val MIGRATION_13_14 = object : Migration(13, 14) {
            override fun migrate(database: bha) {
                database.execSQL("ALTER TABLE cars ADD COLUMN serviceStatus TEXT")
                database.execSQL("ALTER TABLE cars ADD COLUMN serviceEndDate TEXT")
            }
        }

        @JvmStatic
        val MIGRATION_14_15 = object : Migration(14, 15){
            override fun migrate(database: bha) {
                // IF EXISTS keeps this step from failing on a database where these tables were
                // never created.
                database.execSQL("DROP TABLE  IF EXISTS static_maintenance")
                database.execSQL("DROP TABLE  IF EXISTS dynamic_maintenance")
            }
        }

        @JvmStatic
        val MIGRATION_15_16 = object : Migration(15, 16){
            override fun migrate(database: bha) {
                database.execSQL("ALTER TABLE cars ADD COLUMN privacyModeStatus TEXT")
            }
        }

        @JvmStatic
        val MIGRATION_16_17 = object : Migration(16, 17){
            override fun migrate(database: bha) {
                database.execSQL("ALTER TABLE cars ADD COLUMN serviceMapping TEXT")
            }
        }

        @JvmStatic
        val MIGRATION_17_18 = object : Migration(17, 18){
            override fun migrate(database: bha) {
                database.execSQL("ALTER TABLE cars ADD COLUMN privacyModeLastUpdate TEXT")
            }
        }

        @JvmStatic
        val MIGRATION_18_19 = object : Migration(
            18,
            19
        ) {
            override fun migrate(database: bha) {
                // SQLite has no separate boolean type, so this flag is stored as INTEGER; existing
                // rows read NULL.
                database.execSQL("ALTER TABLE cars ADD COLUMN isPboActivated INTEGER")
            }
        }

        @JvmStatic
        val MIGRATION_19_20 = object : Migration(
            19,
            20
        ) {
            override fun migrate(database: bha) {
                // receiveLead falls back to 0 for rows inserted without a value for it; id is the
                // primary key, so there is one row per dealer id.
                database.execSQL("CREATE TABLE IF NOT EXISTS `dealer` (`id` TEXT NOT NULL, `name` TEXT, `renaultGlobalOpeningHours` TEXT, `daciaGlobalOpeningHours` TEXT, `telephone` TEXT, `address` TEXT, `receiveLead` INTEGER DEFAULT 0, PRIMARY KEY(`id`))")

            }
        }

        @JvmStatic
        val MIGRATION_20_21 = object : Migration(20, 21) {
            override fun migrate(database: bha) {
                // SQLite rejects ADD COLUMN with NOT NULL unless a non-null default is given, so
                // existing dealer rows take these defaults, for example lastUpdateCacheInMilli
                // becomes 0.
                database.execSQL("ALTER TABLE dealer ADD COLUMN birdId TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE dealer ADD COLUMN lastUpdateCacheInMilli INTEGER NOT NULL DEFAULT 0")
            }

        }

        @JvmStatic
        val MIGRATION_21_22 = object : Migration(21, 22){
            override fun migrate(database: bha) {
                // order is a SQL keyword, so the table name must stay quoted in backticks wherever
                // it appears.
                database.execSQL("CREATE TABLE IF NOT EXISTS `order` (`uuid` TEXT NOT NULL, `id` TEXT NOT NULL, `ordered` TEXT, `products` TEXT NOT NULL, `deliveryInfo` TEXT NOT NULL, PRIMARY KEY(`uuid`))")

            }
        }

        @JvmStatic
        val MIGRATION_22_23 = object : Migration(22, 23) {
            override fun migrate(database: bha) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `OrderCharacteristics` (`orderId` TEXT NOT NULL , `brandLabel` TEXT , `colorMarketing` TEXT , `harmony` TEXT , `energy` TEXT , `version` TEXT , `optionEntityList` TEXT , `equipmentEntityList` TEXT , PRIMARY KEY(`orderId`))")
            }
        }

        @JvmStatic
        val MIGRATION_23_24 = object : Migration(23, 24) {
            override fun migrate(database: bha) {
                // Rows already in characteristics read NULL for radioCode after this step.
                database.execSQL("ALTER TABLE characteristics ADD COLUMN radioCode TEXT")
            }

        }
        @JvmStatic
        val MIGRATION_24_25 = object : Migration(24, 25) {
            override fun migrate(database: bha) {
                database.execSQL("ALTER TABLE `cars` ADD COLUMN `svtStatus` TEXT")
            }
        }

        @JvmStatic
        val MIGRATION_25_26 = object : Migration(25, 26){
            override fun migrate(database: bha) {
                // Because this statement has no IF EXISTS, it raises an error when dealer is
                // absent, and the migration does not complete.
                database.execSQL("DROP TABLE dealer")
            }
        }

        @JvmStatic
        val MIGRATION_26_27 = object : Migration(26, 27){
            override fun migrate(database: bha) {
                // SQLite accepts ADD without the COLUMN keyword, so this behaves like the ADD
                // COLUMN statements above.
                database.execSQL("ALTER TABLE cars ADD mileageUnit TEXT")
            }
        }

        // Rebuilds the cars table by copying every column into a new table
        @JvmStatic
        val MIGRATION_27_28 = object : Migration(27, 28){
            // SQLite's ALTER TABLE cannot change a column's type or constraints, so this schema is
            // built as a fresh table. In it, vin is the NOT NULL primary key and updateDate is NOT
            // NULL, and group is backticked because it is a SQL keyword.
            override fun migrate(database: bha) {
                database.execSQL("CREATE TABLE cars_new ("+
                        "`vin` TEXT NOT NULL,"+
                        "`brand` TEXT,"+
                        "`garageBrand` TEXT,"+
                        "`linkType` TEXT,"+
                        "`country` TEXT,"+
                        "`mileage` TEXT,"+
                        "`mileageUnit` TEXT,"+
                        "`mileageDate` TEXT,"+
                        "`startDate` TEXT,"+
                        "`ownershipSartDate` TEXT,"+
                        "`ownershipEndDate` TEXT,"+
                        "`updateDate` TEXT NOT NULL,"+
                        "`connected` INTEGER,"+
                        "`serviceStatus` TEXT,"+
                        "`serviceEndDate` TEXT,"+
                        "`serviceMapping` TEXT,"+
                        "`privacyModeStatus` TEXT,"+
                        "`isPboActivated` INTEGER,"+
                        "`privacyModeLastUpdate` TEXT,"+
                        "`svtStatus` TEXT,"+
                        "`vehicleDetails` TEXT,"+
                        "`carGateway` TEXT,"+
                        "`pairingMethod` TEXT,"+
                        "`role` TEXT,"+
                        "`dealerName` TEXT,"+
                        "`createdDate` TEXT,"+
                        "`lastModifiedDate` TEXT,"+
                        "`dealerId` TEXT,"+
                        "`code` TEXT,"+
                        "`label` TEXT,"+
                        "`group` TEXT,"+
                        "PRIMARY KEY(`vin`))"
                )
                // SQLite matches the INSERT and SELECT column lists by position, not by name, so
                // both lists must keep the same order. Any listed column that does not exist in
                // cars makes the statement fail. A row with NULL in vin or updateDate also makes
                // the copy fail, because of the NOT NULL constraints on cars_new.
                database.execSQL("INSERT INTO cars_new (" +

                        "`vin`, " +
                        "`brand`, " +

                        "`garageBrand`, " +
                        "`linkType`, " +
                        "`country`, " +

                        "`mileage`, " +
                        "`mileageUnit`," +
                        "`mileageDate`, " +

                        "`startDate`, " +
                        "`ownershipSartDate`, " +
                        "`ownershipEndDate`, " +
                        "`updateDate`," +

                        "`connected`, " +
                        "`serviceStatus`, " +
                        "`serviceEndDate`, " +
                        "`serviceMapping`, " +
                        "`privacyModeStatus`," +

                        "`isPboActivated`, " +
                        "`privacyModeLastUpdate`, " +
                        "`svtStatus`, " +
                        "`vehicleDetails`, " +
                        "`carGateway`," +

                        "`pairingMethod`, " +
                        "`role`, " +
                        "`dealerName`, " +
                        "`createdDate`, " +
                        "`lastModifiedDate`, " +

                        "`dealerId`," +
                        "`code`, " +
                        "`label`, " +
                        "`group`" +


                        ")  SELECT " +

                        "`vin`, " +
                        "`brand`, " +

                        "`garageBrand`, " +
                        "`linkType`, " +
                        "`country`, " +

                        "`mileage`, " +
                        "`mileageUnit`," +
                        "`mileageDate`, " +

                        "`startDate`, " +
                        "`ownershipSartDate`, " +
                        "`ownershipEndDate`, " +
                        "`updateDate`," +

                        "`connected`, " +
                        "`serviceStatus`, " +
                        "`serviceEndDate`, " +
                        "`serviceMapping`, " +
                        "`privacyModeStatus`," +

                        "`isPboActivated`, " +
                        "`privacyModeLastUpdate`, " +
                        "`svtStatus`, " +
                        "`vehicleDetails`, " +
                        "`carGateway`," +

                        "`pairingMethod`, " +
                        "`role`, " +
                        "`dealerName`, " +
                        "`createdDate`, " +
                        "`lastModifiedDate`, " +

                        "`dealerId`," +
                        "`code`, " +
                        "`label`, " +
                        "`group` " +

                        " FROM `cars`")
                // cars is dropped only after its rows have been copied. The rename then gives
                // cars_new the old name, so SQL that refers to cars finds the rebuilt table.
                database.execSQL("DROP TABLE cars")
                database.execSQL("ALTER TABLE cars_new RENAME TO cars")
            }
        }

        @JvmStatic
        val MIGRATION_29_30 = object : Migration(29, 30){
            override fun migrate(database: bha) {
                // When SQLite foreign-key enforcement is on, ON DELETE CASCADE removes a car's
                // associated_car row whenever that car is deleted from cars. Because vin is the
                // primary key, each car has at most one uuid, while a single uuid may appear for
                // several cars.
                database.execSQL("CREATE TABLE IF NOT EXISTS `associated_car` (`vin` TEXT NOT NULL, `uuid` TEXT NOT NULL, PRIMARY KEY(`vin`), FOREIGN KEY(`vin`) REFERENCES `cars`(`vin`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_associated_car_vin` ON `associated_car` (`vin`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_associated_car_uuid` ON `associated_car` (`uuid`)")

            }
        }

        @JvmStatic
        val MIGRATION_32_33 = object : Migration(32, 33){
            override fun migrate(database: bha) {
                // SQLite compares table names without regard to case, so this alters the
                // OrderCharacteristics table created in MIGRATION_22_23.
                database.execSQL("ALTER TABLE orderCharacteristics ADD COLUMN modelLabel TEXT")
            }
        }

        @JvmStatic
        val MIGRATION_33_34 = object : Migration(33, 34){
            override fun migrate(database: bha) {
                database.execSQL("ALTER TABLE `cars` ADD COLUMN `remoteSecurityProtocol` TEXT")
            }
        }

        @JvmStatic
        val MIGRATION_34_35 = object : Migration(34, 35){
            override fun migrate(database: bha) {
                database.execSQL("ALTER TABLE `cars` ADD COLUMN `applicableFeatures` TEXT")
            }
        }

        @JvmStatic
        val MIGRATION_35_36 = object : Migration(35, 36){
            override fun migrate(database: bha) {
                // With DEFAULT 0, these flags read 0 in existing rows instead of NULL.
                database.execSQL("ALTER TABLE `cars` ADD COLUMN `isVKCalibrated` INTEGER DEFAULT 0")
                database.execSQL("ALTER TABLE `cars` ADD COLUMN `isVKUnlockPromoted` INTEGER DEFAULT 0")
                database.execSQL("ALTER TABLE `cars` ADD COLUMN `isVKTutorialShowed` INTEGER DEFAULT 0")
                database.execSQL("ALTER TABLE `cars` ADD COLUMN `vkCarId` TEXT")
            }
        }

        @JvmStatic
        val MIGRATION_36_37 = object : Migration(36, 37){
            override fun migrate(database: bha) {
                database.execSQL("ALTER TABLE `cars` ADD COLUMN `vkServiceEndAt` TEXT")
            }
        }

        @JvmStatic
        val MIGRATION_37_38 = object : Migration(37, 38){
            override fun migrate(database: bha) {
                // IF EXISTS lets both drops succeed even if either table is already gone; this
                // removes the tables created or altered in MIGRATION_22_23 and MIGRATION_23_24.
                database.execSQL("DROP TABLE IF EXISTS orderCharacteristics")
                database.execSQL("DROP TABLE IF EXISTS characteristics")
            }
        }

        /**
         * Uses double-checked locking. The first read skips the lock once the database exists. The
         * second read, inside synchronized, stops two threads that both saw null from each
         * building a database. After the first build, the context and factory passed to later
         * calls are ignored and the first instance is returned.
         */
        @JvmStatic
        fun getInstance(
            context: Context,
            factory: DatabaseBuilder<CarsDatabase>
        ): CarsDatabase =
            INSTANCE
                ?: synchronized(this) {
                    INSTANCE
                        ?: buildDatabase(context, factory)
                            .also { INSTANCE = it }
                }

        /**
         * Hands the file name car.db and every migration declared above to the supplied builder;
         * whatever its build returns becomes the shared instance.
         */
        private fun buildDatabase(context: Context, databaseBuilder: DatabaseBuilder<CarsDatabase>): CarsDatabase =
            databaseBuilder.build(
                context,
                "car.db",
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
                MIGRATION_20_21,
                MIGRATION_21_22,
                MIGRATION_22_23,
                MIGRATION_23_24,
                MIGRATION_24_25,
                MIGRATION_25_26,
                MIGRATION_26_27,
                MIGRATION_27_28,
                MIGRATION_29_30,
                MIGRATION_32_33,
                MIGRATION_33_34,
                MIGRATION_34_35,
                MIGRATION_35_36,
                MIGRATION_36_37,
                MIGRATION_37_38
            )
    }
}
