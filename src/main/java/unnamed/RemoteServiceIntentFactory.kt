/*
 * Builds an Intent that starts RemoteServiceActivity from the given context, carrying the
 * requested option as the integer extra remote_request.
 */
package unnamed

import android.content.Context
import android.content.Intent

import com.accenture.bradeza.features.remoteservices.RemoteServiceActivity

class RemoteServiceIntentFactory(val context : Context) : IntentProvider {

    override fun provideIntent(option: Int): Intent {
        return Intent(context, RemoteServiceActivity::class.java).apply {
            putExtra("remote_request", option)
        }
    }
}
