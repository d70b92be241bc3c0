/*
 * Contract to capture a screenshot as a bitmap, remove it, and start an activity showing one.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap

import com.lorrovia.sdk.ubform.sdk.UbScreenshot

interface ScreenshotHandler {
    val screenshotTitle: String
    fun getScreenshot(context: Context): Bitmap
    fun removeScreenshot()
    fun startScreenshotActivity(screenshot: UbScreenshot)
}
