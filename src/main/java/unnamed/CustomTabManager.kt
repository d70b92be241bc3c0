package unnamed

import android.content.Context
import androidx.browser.customtabs.CustomTabsClient
import java.lang.ref.WeakReference
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference

/**
 * The one Custom Tabs service binding that the CustomTabsLauncher instances share: the connection
 * (made once), the context it binds from, and the connected client. The latch opens when the
 * client is known or the binding failed.
 */
class CustomTabManager(context: Context) {
    var mConnection: CustomTabManagerConnection? = null
    val mContextRef = WeakReference(context)
    val mClientLatch = CountDownLatch(1)
    val mClient = AtomicReference<CustomTabsClient?>()
}
