/*
 * Lets listeners subscribe to and unsubscribe from Android Configuration changes through paired
 * add and remove methods.
 */
package unnamed

import android.content.res.Configuration

interface OnConfigurationChangedSource {
    fun addOnConfigurationChangedListener(listener: ConfigurationListener<Configuration>)
    fun removeOnConfigurationChangedListener(listener: ConfigurationListener<Configuration>)

}
