/*
 * Opens the maintenance booking flow based on the remote booking config and the caller's flag: an
 * in-app callback, a booking web view with UTM parameters, or an error callback.
 */
package unnamed

import android.content.Context
import com.dacia.mydacia.one.fr.R
import com.pelderio.core.getOrKey

class BookServiceNavigatorImpl(
    private val context: Context,
    private val bookingServiceConfig: BookingRemoteConfig,
    private val uriUtils: UriUtils,
    private val wording: Map<String, String>
) : BookServiceNavigator {

    override fun navigateToBookService(
        onBookServiceActivated: () -> Unit,
        onError: () -> Unit,
        bookServiceRequested: Boolean
    ) {

        // Order matters. The callback runs only when the service is activated and also requested.
        // Otherwise a valid URL opens the web view. onError runs only when neither applies.
        when {
            bookingServiceConfig.isBookingServiceActivated && bookServiceRequested -> onBookServiceActivated()
            bookingServiceConfig.isBookingUrlValid -> {
                val title = wording.getOrKey("car_maintenance_webView_title")
                // The UtmParams are the app name string, then "app" and "online-quotation".
                FileDownloader.callWebView(
                    context,
                    title,
                    uriUtils.constructBookingUrl(
                        bookingServiceConfig.bookingUrl,
                        UtmParams(
                            context.resources.getString(R.string.appNameWording), "app", "online-quotation",
                        )
                    ).toString(),
                )
            }
            else -> onError()
        }
    }
}
