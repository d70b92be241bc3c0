/*
 * Extensions on the OfflineGuideDatabase class reference let the public companion reach the
 * internal schema object and constructor without exposing OfflineGuideDatabaseImpl.
 */
@file:JvmName("OfflineGuideDatabaseImplKt")

package com.example.poc_kmm_offlineguides.shared.cache.shared

import com.example.poc_kmm_offlineguides.shared.cache.OfflineGuideDatabase
import com.squareup.sqldelight.db.SqlDriver
import kotlin.reflect.KClass

internal val KClass<OfflineGuideDatabase>.schema: SqlDriver.Schema
  get() = OfflineGuideDatabaseImpl.Schema

internal fun KClass<OfflineGuideDatabase>.newInstance(driver: SqlDriver): OfflineGuideDatabase =
    OfflineGuideDatabaseImpl(driver)
