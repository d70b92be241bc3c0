/*
 * Wraps an already built Intent in an activity-result contract and hands back the raw result code
 * and data intent as an ActivityResult.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract as ResultContract

internal class ActivityResultIntentContract : ResultContract<Intent, androidx.activity.result.ActivityResult>() {
    /**
     * The input Intent is launched unchanged.
     */
    override fun createIntent(context: Context, input: Intent) = input

    override fun parseResult(resultCode: Int, intent: Intent?) = ActivityResult(resultCode, intent)

    companion object
}
