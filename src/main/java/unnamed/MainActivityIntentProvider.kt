/*
 * Supplies a new explicit Intent for MainActivity, built on the held context, on every call.
 */
package unnamed

import android.content.Context
import android.content.Intent

import com.accenture.bradeza.activities.MainActivity

class MainActivityIntentProvider(val context: Context) : IntentProvider2 {
    override fun provideIntent(): Intent {
        return Intent(context, MainActivity::class.java)
    }
}
