/*
 * Implements the cache database on top of one SqlDriver. That driver is shared by its transaction
 * support and its single queries object. Version 1 of the schema is defined here as one
 * VehicleEntity table.
 */
package com.example.poc_kmm_offlineguides.shared.cache.shared

import com.example.poc_kmm_offlineguides.shared.cache.OfflineGuideDatabase
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver

internal class OfflineGuideDatabaseImpl(
  driver: SqlDriver
) : TransacterImpl(driver), OfflineGuideDatabase {
  public override val offlineGuideDatabaseQueries: OfflineGuideDatabaseQueriesImpl =
      OfflineGuideDatabaseQueriesImpl(this, driver)

  public object Schema : SqlDriver.Schema {
    public override val version: Int
      get() = 1

    // Creates five non-null TEXT columns with no primary key, so inserting the same id twice
    // stores two rows.
    public override fun create(driver: SqlDriver): Unit {
      driver.execute(null, """
          |CREATE TABLE VehicleEntity (
          |    id TEXT NOT NULL,
          |    modelName TEXT NOT NULL,
          |    zipFileName TEXT NOT NULL,
          |    imageUrl TEXT NOT NULL,
          |    listVersion TEXT NOT NULL
          |)
          """.trimMargin(), 0)
    }

    public override fun migrate(
      driver: SqlDriver,
      oldVersion: Int,
      newVersion: Int
    ): Unit {
    }
  }
}
