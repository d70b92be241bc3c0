/*
 * Reads of the VehicleEntity table return a Query to execute, while writes run at once. As a
 * Transacter, several of these calls can share one transaction.
 */
package com.example.poc_kmm_offlineguides.shared.cache

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter
import unnamed.VehicleEntity

/**
 * The queries of OfflineGuideDatabase.sq on the VehicleEntity table (the downloaded guides' vehicles).
 */
public interface OfflineGuideDatabaseQueries : Transacter {
  /**
   * mapper turns each row's five columns, in this order, into a type the caller chooses.
   */
  public fun <T : Any> getAllVehicles(mapper: (
    id: String,
    modelName: String,
    zipFileName: String,
    imageUrl: String,
    listVersion: String
  ) -> T): Query<T>

  public fun getAllVehicles(): Query<VehicleEntity>

  public fun insertVehicleEntity(
    id: String,
    modelName: String,
    zipFileName: String,
    imageUrl: String,
    listVersion: String
  ): Unit

  public fun removeAllVehicles(): Unit
}
