/*
 * Returns a lambda that resolves the settings.pb DataStore file when invoked.
 */
package com.google.android.libraries.car.calendarsync.feature

import android.content.Context
import androidx.datastore.dataStoreFile

private fun settingsStoreProvider(context: Context) = { context.dataStoreFile("settings.pb") }
