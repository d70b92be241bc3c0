/*
 * Lazily builds "instabug" preferences once, or null if no application context exists yet.
 */
package com.instabug.library.session

import com.instabug.library.Instabug
import com.instabug.library.internal.utils.PreferencesUtils

internal object SessionHolder {

    /**
     * A null result is cached and is not retried on later access.
     */
    val preferences: PreferencesUtils? by lazy {
        Instabug.getApplicationContext()?.let { PreferencesUtils(it, "instabug") }
    }
}
