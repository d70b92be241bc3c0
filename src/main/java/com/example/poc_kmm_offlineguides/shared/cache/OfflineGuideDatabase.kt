/*
 * Public entry point for the SQLite-backed cache. Its companion exposes the schema for driver
 * setup and builds a database from an SqlDriver, and both delegate to the internal implementation.
 */
package com.example.poc_kmm_offlineguides.shared.cache

import com.example.poc_kmm_offlineguides.shared.cache.shared.newInstance
import com.example.poc_kmm_offlineguides.shared.cache.shared.schema
import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.db.SqlDriver

public interface OfflineGuideDatabase : Transacter {
  public val offlineGuideDatabaseQueries: OfflineGuideDatabaseQueries

  public companion object {
    public val Schema: SqlDriver.Schema
      get() = OfflineGuideDatabase::class.schema

    public operator fun invoke(driver: SqlDriver): OfflineGuideDatabase {
      return OfflineGuideDatabase::class.newInstance(driver)
    }
  }
}
