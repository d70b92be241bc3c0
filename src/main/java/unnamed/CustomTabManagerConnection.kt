package unnamed

import android.content.ComponentName
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsServiceConnection

/** Hands the connected Custom Tabs client to its manager and opens the manager's latch. */
class CustomTabManagerConnection(private val manager: CustomTabManager) : CustomTabsServiceConnection() {
    override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
        manager.mClient.set(client)
        manager.mClientLatch.countDown()
    }

    override fun onServiceDisconnected(name: ComponentName) {
        manager.mClient.set(null)
    }
}
