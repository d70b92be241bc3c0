package com.lorrovia.sdk.ubform

import android.content.Context

/**
 * Public entry of the feedback SDK: the splash screen initialises it with the app's id (its
 * package name). It keeps the application context and the app id for the SDK's forms and
 * campaigns; initialising again replaces them.
 */
object Lorrovia {

    @Volatile
    var appContext: Context? = null
        private set

    @Volatile
    var appId: String? = null
        private set

    val isInitialized: Boolean get() = appContext != null && !appId.isNullOrEmpty()

    @JvmStatic
    fun initialize(context: Context, appId: String?) {
        this.appContext = context.applicationContext ?: context
        this.appId = appId
    }
}
