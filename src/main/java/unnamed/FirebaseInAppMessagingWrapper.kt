package unnamed

import android.app.Application
import android.content.Context
import javax.inject.Inject

/**
 * The in-app messaging SDK's data collection switch as the app reaches it: the SDK's preferences,
 * whose "auto_init" entry says whether the SDK may collect data and fetch messages.
 */
class FirebaseInAppMessagingWrapper @Inject constructor(application: Application) {

    val dataCollectionHelper = DataCollectionHelper(application)

    /** The same helper, under the name the app initializer uses. */
    val collectionHelper: DataCollectionHelper get() = dataCollectionHelper

    class DataCollectionHelper(context: Context) {
        val preferences = Preferences(context)
    }

    class Preferences(context: Context) {
        private val sharedPreferences =
            context.getSharedPreferences("com.google.firebase.inappmessaging", Context.MODE_PRIVATE)

        fun setBoolean(key: String, value: Boolean) {
            sharedPreferences.edit().putBoolean(key, value).apply()
        }

        fun setBooleanPreference(key: String, value: Boolean) = setBoolean(key, value)
    }
}
