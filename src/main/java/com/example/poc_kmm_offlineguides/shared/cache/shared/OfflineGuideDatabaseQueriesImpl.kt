/*
 * Runs the cache's SQL through the shared driver and keeps observers of the vehicle list current.
 * Queries returned by getAllVehicles register in the getAllVehicles listener list.
 * insertVehicleEntity and removeAllVehicles notify that same list through the database's queries
 * object, so live queries re-run after each write.
 */
package com.example.poc_kmm_offlineguides.shared.cache.shared

import com.example.poc_kmm_offlineguides.shared.cache.OfflineGuideDatabaseQueries
import unnamed.VehicleEntity
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class OfflineGuideDatabaseQueriesImpl(
  private val database: OfflineGuideDatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), OfflineGuideDatabaseQueries {
  /**
   * Holds every live getAllVehicles query. It is copy-on-write, so it can be iterated while
   * queries register or unregister.
   */
  internal val getAllVehicles: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Reads columns by position in the table's declared order, 0 for id through 4 for listVersion.
   * The non-null assertions rely on the columns being NOT NULL.
   */
  public override fun <T : Any> getAllVehicles(mapper: (
    id: String,
    modelName: String,
    zipFileName: String,
    imageUrl: String,
    listVersion: String
  ) -> T): Query<T> = Query(-1376920311, getAllVehicles, driver, "OfflineGuideDatabase.sq", "getAllVehicles",
      "SELECT * FROM VehicleEntity") { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4)!!
    )
  }

  /**
   * Overload that maps each row directly into a VehicleEntity.
   */
  public override fun getAllVehicles(): Query<VehicleEntity> = getAllVehicles { id, modelName,
      zipFileName, imageUrl, listVersion ->
    VehicleEntity(
      id,
      modelName,
      zipFileName,
      imageUrl,
      listVersion
    )
  }

  public override fun insertVehicleEntity(
    id: String,
    modelName: String,
    zipFileName: String,
    imageUrl: String,
    listVersion: String
  ) {
    driver.execute(-88655969, """
        |INSERT
        |INTO VehicleEntity(id, modelName, zipFileName, imageUrl, listVersion)
        |VALUES (?, ?, ?, ?, ?)
        """.trimMargin(), 5) {
          // Binds by 1-based position, matching the INSERT column list.
          bindString(1, id)
          bindString(2, modelName)
          bindString(3, zipFileName)
          bindString(4, imageUrl)
          bindString(5, listVersion)
        }
    notifyQueries(-88655969, {database.offlineGuideDatabaseQueries.getAllVehicles})
  }

  public override fun removeAllVehicles() {
    driver.execute(2090686029, """DELETE FROM VehicleEntity""", 0)
    notifyQueries(2090686029, {database.offlineGuideDatabaseQueries.getAllVehicles})
  }
}
