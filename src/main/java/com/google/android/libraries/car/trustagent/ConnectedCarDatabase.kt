/*
 * Abstract Room database whose only member exposes a DataRepository as carDao.
 */
package com.google.android.libraries.car.trustagent

import androidx.room.RoomDatabase

import unnamed.DataRepository

abstract class ConnectedCarDatabase : RoomDatabase() {
    abstract val carDao: DataRepository
}
