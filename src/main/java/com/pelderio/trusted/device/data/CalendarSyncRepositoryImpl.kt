/*
 * Keeps, for each car, the set of device calendar ids chosen for sync, backed by a
 * CalendarSyncManager obtained by binding to ConnectedDeviceService at construction. Each
 * operation runs in a coroutine on the given scope and reports its outcome on one shared state
 * flow as Loaded, Saved, Idle, or Error when the manager is not bound. Calls made before
 * onServiceConnected has run therefore yield Error. Fetch, toggle and store enable the car first
 * if needed, and fetching joins the device's calendars with the car's synced ids.
 */
package com.pelderio.trusted.device.data

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.graphics.Color
import android.os.IBinder
import android.provider.CalendarContract.Calendars
import com.pelderio.trusted.device.ConnectedDeviceService
import com.pelderio.trusted.device.domain.model.CalendarItem
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import com.google.android.libraries.car.calendarsync.feature.CalendarSyncManager
import unnamed.CalendarSyncRepository
import unnamed.CarConnectionBinder

internal class CalendarSyncRepositoryImpl(
    private val contextActivity: Context,
    private val coroutineScope: CoroutineScope
) : CalendarSyncRepository {

    /**
     * Written only by the service connection callbacks; null until the bind completes and again
     * after a disconnect, which sends every operation to the Error state.
     */
    private var calendarSyncManager: CalendarSyncManager? = null

    /**
     * A StateFlow keeps only the latest value and does not notify collectors again for an equal
     * value, so two Saved results in a row reach collectors once.
     */
    private val calendarState = MutableStateFlow<CalendarSyncState>(CalendarSyncState.Idle)

    init {
        val serviceConnection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName, service: IBinder) {
                // A binder that is not a CarConnectionBinder throws ClassCastException here.
                calendarSyncManager =
                    (service as CarConnectionBinder).service.getFeatureManager(CalendarSyncManager::class.java)
            }

            override fun onServiceDisconnected(name: ComponentName) {
                calendarSyncManager = null
            }
        }
        // The manager arrives asynchronously, so it is still null right after the constructor
        // returns.
        contextActivity.bindService(ConnectedDeviceService.createIntent(contextActivity), serviceConnection, Context.BIND_AUTO_CREATE)
    }

    override fun getCalendarStateFlow(): MutableStateFlow<CalendarSyncState> = calendarState

    /**
     * Emits Loaded with every device calendar, each marked active when its id is in the car's sync
     * set; device calendars 1, 2 and 3 with sync set {"2"} give only calendar 2 as active.
     */
    override fun fetchCalendarItems(carId: UUID) {
        coroutineScope.launch {
            calendarSyncManager?.let { calendarSyncManager ->
                if (!calendarSyncManager.isCarEnabled(carId)) {
                    calendarSyncManager.enableCar(carId)
                }

                val calendarItemsIdToSync = calendarSyncManager.getCalendarIdsToSync(carId)
                val calendarItems =
                    fetchCalendarViewItems().map {
                        it.copy(
                            isActive = calendarItemsIdToSync.contains(it.id)
                        )
                    }
                calendarState.emit(CalendarSyncState.Loaded(calendarItems))
            } ?: calendarState.emit(CalendarSyncState.Error("Couldn't retrieve CalendarSyncManager"))
        }
    }

    /**
     * Adds or removes one id and saves the whole set back; set {1,2} with 3 toggled on becomes
     * {1,2,3}, and with 2 toggled off becomes {1}. A toggle that changes nothing still saves and
     * emits Saved.
     */
    override fun toggleCalendar(calendarId: String, isActive: Boolean, carId: UUID) {
        coroutineScope.launch {
            calendarSyncManager?.let { calendarSyncManager ->
                if (!calendarSyncManager.isCarEnabled(carId)) {
                    calendarSyncManager.enableCar(carId)
                }

                // toMutableSet makes a new set, so the change reaches the manager only through
                // setCalendarIdsToSync.
                val calendarIds = calendarSyncManager.getCalendarIdsToSync(carId).toMutableSet()
                if (isActive && calendarIds.contains(calendarId).not()) {
                    calendarIds.add(calendarId)
                } else if (!isActive && calendarIds.contains(calendarId)) {
                    calendarIds.remove(calendarId)
                }

                calendarSyncManager.setCalendarIdsToSync(calendarIds, carId)
                calendarState.emit(CalendarSyncState.Saved)
            } ?: calendarState.emit(CalendarSyncState.Error("Couldn't retrieve CalendarSyncManager"))
        }
    }

    /**
     * Runs synchronously and answers false while unbound, so false can mean disabled or not yet
     * connected.
     */
    override fun isCarEnabled(carId: UUID): Boolean =
        calendarSyncManager?.isCarEnabled(carId) ?: false

    override fun disableCar(carId: UUID) {
        coroutineScope.launch {
            calendarSyncManager?.let { calendarSyncManager ->
                calendarSyncManager.disableCar(carId)
                // Disabling returns the flow to Idle rather than Saved.
                calendarState.emit(CalendarSyncState.Idle)
            } ?: calendarState.emit(CalendarSyncState.Error("Couldn't retrieve CalendarSyncManager"))
        }
    }

    // Reads the calendars available on the device from the calendar provider
    internal fun fetchCalendarViewItems(): List<CalendarItem> {
        val calendars = mutableListOf<CalendarItem>()

        // Queries all calendars with no selection or sort order; use closes the cursor, including
        // on the early return.
        contextActivity.contentResolver.query(
            Calendars.CONTENT_URI,
            calendarProjection,
            null,
            null,
            null
        ).use {
            // A null cursor and a cursor with zero rows both give an empty list.
            if (it != null && it.count > 0) {
                while (it.moveToNext()) {
                    val id = it.getLong(it.getColumnIndex(Calendars._ID))
                    val displayName = it.getString(it.getColumnIndex(Calendars.CALENDAR_DISPLAY_NAME))

                    // A null CALENDAR_COLOR gives the item a null color.
                    val color =
                        if (!it.isNull(it.getColumnIndex(Calendars.CALENDAR_COLOR))) {
                            Color.valueOf(it.getInt(it.getColumnIndex(Calendars.CALENDAR_COLOR)))
                        } else {
                            null
                        }
                    val account = it.getString(it.getColumnIndex(Calendars.ACCOUNT_NAME))

                    // The numeric id is turned into a string so it can be compared with the string
                    // ids in the sync set.
                    calendars.add(CalendarItem(id.toString(), displayName, color, account))
                }
            } else {
                return emptyList()
            }
        }

        return calendars
    }


    /**
     * Replaces the car's sync set with exactly the given ids, where toggleCalendar edits one id at
     * a time.
     */
    override fun storeCalendars(calendarIds: Set<String>, carId: UUID) {
        coroutineScope.launch {
            calendarSyncManager?.let { calendarSyncManager ->
                if (!calendarSyncManager.isCarEnabled(carId)) {
                    calendarSyncManager.enableCar(carId)
                }

                calendarSyncManager.setCalendarIdsToSync(calendarIds, carId)
                calendarState.emit(CalendarSyncState.Saved)
            } ?: calendarState.emit(CalendarSyncState.Error("Couldn't retrieve CalendarSyncManager"))
        }
    }

    companion object {
        /**
         * Every column read by fetchCalendarViewItems is listed here, and the reader looks each
         * one up by name.
         */
        val calendarProjection: Array<String> = arrayOf(
            Calendars._ID,
            Calendars.CALENDAR_DISPLAY_NAME,
            Calendars.CALENDAR_COLOR,
            Calendars.ACCOUNT_NAME
        )
    }
}
