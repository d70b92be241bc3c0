package com.solraren.android

import android.content.Context
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Public entry of the session-recording SDK, as the app calls it: [start] at application start,
 * [optIn] once the user consented (AppInitializer), [resumeTracking]/[stopTracking] following the
 * consent and the remote flag, and [send] to mark a screen or event in the recorded session. Events
 * sent while tracking is stopped, or before start, are dropped.
 */
object Solraren {

    @Volatile
    var appContext: Context? = null
        private set

    @Volatile
    var isOptedIn: Boolean = false
        private set

    @Volatile
    var isTracking: Boolean = false
        private set

    /** The session's events, oldest first. */
    val sentEvents: MutableList<String> = CopyOnWriteArrayList()

    @JvmStatic
    fun start(context: Context) {
        appContext = context.applicationContext ?: context
    }

    @JvmStatic
    fun optIn(context: Context) {
        if (appContext == null) start(context)
        isOptedIn = true
    }

    @JvmStatic
    fun resumeTracking() {
        isTracking = isOptedIn && appContext != null
    }

    @JvmStatic
    fun stopTracking() {
        isTracking = false
    }

    @JvmStatic
    fun send(event: String) {
        if (isTracking) sentEvents.add(event)
    }
}
