package unnamed

import android.content.Intent

/** Builds the Intent of a screen for one option, such as the remote request a screen is to send. */
interface IntentProvider {
    fun provideIntent(option: Int): Intent
}
