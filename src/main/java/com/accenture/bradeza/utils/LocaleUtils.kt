/*
 * Returns the context configuration's primary locale, or the JVM default locale when resources are
 * null.
 */
package com.accenture.bradeza.utils

import android.content.Context
import java.util.Locale

object LocaleUtils {

    @JvmStatic
    fun getCurrentLocale(context: Context): Locale {
        return with(context.resources) {
            if (this == null) Locale.getDefault() else configuration.locales[0]
        }
    }

}
