/*
 * Declares the contract of a feedback-form service. It holds mutable settings such as theme,
 * banner, form model, telemetry flag and custom variables. It exposes shared helpers for HTTP,
 * events, request building and payloads. Its operations initialize the service, send events, show
 * campaigns, load forms and take screenshots. It is also a ComponentProvider whose component is a
 * ServiceLocator.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import androidx.fragment.app.FragmentManager
import com.lorrovia.sdk.ubform.eventengine.EventResult
import com.lorrovia.sdk.ubform.sdk.banner.BannerConfiguration
import com.lorrovia.sdk.ubform.sdk.campaign.DefaultEventBus
import com.lorrovia.sdk.ubform.sdk.form.model.FormModel
import com.lorrovia.sdk.ubform.sdk.form.model.UbInternalTheme
import com.lorrovia.sdk.ubform.sdk.form.model.LorroviaTheme
import java.util.concurrent.ConcurrentMap

internal interface FeedbackFormService : ComponentProvider<ServiceLocator> {
    var navigationButtonsVisibility: Boolean
    var bannerConfiguration: BannerConfiguration
    var footerLogoClickability: Boolean
    var debugEnabled: Boolean
    var formModel: FormModel
    var submitTelemetryData: Boolean
    var theme: UbInternalTheme
    val httpClient: HttpClient
    val defaultEventBus: DefaultEventBus
    val requestBuilder: RequestBuilder
    val payloadGenerator: PayloadGenerator
    /**
     * Typed as ConcurrentMap, so variables can be read and written from several threads without
     * outside locking.
     */
    var customVariables: ConcurrentMap<String, Any>

    fun setDataMasking(masks: List<String>, maskChar: Char)

    fun preloadFeedbackForms(ids: List<String>)

    fun removeCachedForms()

    fun updateFragmentManager(supportFragmentManager: FragmentManager)

    fun initialize(
        context: Context,
        appId: String,
        httpClient: HttpClient,
        listener: UbInternalListener
    )

    fun resetCampaignData(context: Context, listener: UbInternalListener)

    /**
     * The Flow may emit a null EventResult, and showCampaign accepts that nullable value directly.
     */
    fun sendEvent(context: Context, eventName: String): Flow<EventResult?>

    fun showCampaign(eventResult: EventResult?): Boolean

    fun dismiss(context: Context): Boolean

    /**
     * The screenshot and theme may be null; the outcome reaches the caller through
     * FormLoadCallback, not a return value.
     */
    fun loadFeedbackForm(
        formId: String,
        screenshot: Bitmap?,
        customTheme: LorroviaTheme?,
        listener: FormLoadCallback
    )

    /**
     * This overload may return null, while the Activity overload always declares a non-null
     * Bitmap.
     */
    fun takeScreenshot(view: View): Bitmap?

    fun takeScreenshot(activity: Activity): Bitmap

    override fun getComponent(): ServiceLocator
}
