/*
 * Supplies an Android Intent to callers that need one.
 */
package unnamed

import android.content.Intent

interface IntentProvider2 {
    fun provideIntent(): Intent
}
