/*
 * Picks a browser that can open both http and https links when constructed, preferring one that
 * offers a Custom Tabs service, and binds to that service through the shared CustomTabManager.
 * createCustomTabsIntentBuilder waits briefly on the manager's latch for a client, opens a session
 * and pre-warms the given URIs. prepareRequestIntent aims either the custom tab intent or a plain
 * VIEW intent at the chosen browser package. dispose unbinds the service and clears the client,
 * and after that both request methods throw IllegalStateException. The manager's connection,
 * client holder, context reference and latch are shared state, and the connection is changed only
 * while synchronized on the manager.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.text.TextUtils
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsSession
import java.util.concurrent.TimeUnit

class CustomTabsLauncher(
    val context: Context,
    var mCustomTabManager: CustomTabManager,
) {
    /**
     * Set only by dispose and read by checkNotDisposed, so requests made after disposal fail
     * instead of using an unbound service.
     */
    private var disposed = false
    /**
     * Browser chosen in init. It is null when no installed app passes the filters, and then
     * prepareRequestIntent throws ActivityNotFoundException.
     */
    internal var mBrowser: BrowserInfo?

    init {
        val pm = context.packageManager
        val specializedActivities = ArrayList<BrowserInfo>()
        val browserIntent = CustomTabsIntents.VIEW_INTENT

        /* Find the default handler */
        val defaultViewHandlerInfo = pm.resolveActivity(browserIntent, 0)
        // Package of the default VIEW handler, or null when none resolves. It is used only to move
        // that browser to the front of the list.
        val defaultViewHandlerPackageName = defaultViewHandlerInfo?.activityInfo?.packageName

        /* Get all apps that can handle the VIEW intent, together with the filter that matched */
        val resolvedActivityList = pm.queryIntentActivities(
            browserIntent,
            PackageManager.GET_RESOLVED_FILTER or PackageManager.MATCH_ALL
        )
        // A match is kept only if it declares ACTION_VIEW, a browsable or app-browser category,
        // both the http and https schemes, and no authorities. Anything else is skipped.
        for (info in resolvedActivityList) {
            val filter = info.filter
            if (!filter.hasAction(Intent.ACTION_VIEW) || (!filter.hasCategory(Intent.CATEGORY_BROWSABLE) && !filter.hasCategory(
                    Intent.CATEGORY_APP_BROWSER))
            ) {
                // Not a valid browser, skip
                continue
            }
            /* Check if the filter includes both the http and https schemes */
            val schemes = filter.schemesIterator() ?: continue
            // If scheme and authority iterators are being used at the same time skip
            if (filter.authoritiesIterator() != null) continue

            var hasHttp = false
            var hasHttps = false

            // The loop stops once both schemes are seen. For example, schemes [http, https, ftp]
            // end it after the second element.
            while (schemes.hasNext()) {
                val current = schemes.next()
                hasHttp = hasHttp || "http" == current
                hasHttps = hasHttps || "https" == current
                if (hasHttp && hasHttps) {
                    break
                }
            }
            if (!hasHttp || !hasHttps) continue
            try {
                // A NameNotFoundException thrown from here or below drops only this app, through
                // the empty catch, and the loop moves on to the next match.
                val packageInfo = pm.getPackageInfo(info.activityInfo.packageName, PackageManager.GET_SIGNATURES)
                /** Check for the ability to handle CustomTabs,
                 * specifically the android.support.customtabs.action.CustomTabsService * action */
                var indexOfCustomTabs = 0

                val packageName = info.activityInfo.packageName
                val serviceIntent = Intent()
                serviceIntent.action = "android.support.customtabs.action.CustomTabsService"
                serviceIntent.setPackage(packageName)
                // Only apps that resolve a service for this action also get a custom tab entry,
                // ahead of their plain entry.
                val resolveInfo = pm.resolveService(serviceIntent, 0)
                if (resolveInfo != null) {
                    val customTabBrowser = BrowserInfo(packageInfo, true)
                    /* Make sure that the default browser is at the top of the list */
                    if (info.activityInfo.packageName == defaultViewHandlerPackageName) {
                        // The counter starts at 0 for every app. So the default browser's custom
                        // tab entry goes to index 0, and the counter moves to 1 so its plain entry
                        // lands right behind it.
                        specializedActivities.add(indexOfCustomTabs, customTabBrowser)
                        indexOfCustomTabs++
                    } else {
                        specializedActivities.add(customTabBrowser)
                    }
                }
                /* Every browser is also listed without custom tabs; the default one
                   right after its custom tab entry */
                val fullBrowser = BrowserInfo(packageInfo, false)
                if (info.activityInfo.packageName == defaultViewHandlerPackageName) {
                    // The counter is 1 if a custom tab entry was just inserted and 0 otherwise. So
                    // the default browser's plain entry sits at index 1 or 0.
                    specializedActivities.add(indexOfCustomTabs, fullBrowser)
                } else {
                    specializedActivities.add(fullBrowser)
                }
            } catch (ignored: PackageManager.NameNotFoundException) {
            }
        }

        /* Decide on the overall best browser to use:
           The first supported browser (supports https/http) that supports Custom Tabs is picked.
           If no browser supports Custom Tabs, the first browser is picked.
        */
        var selectedBrowser: BrowserInfo? = null
        // The first custom tab entry wins. Otherwise the first entry seen is kept. For example,
        // [plain A, plain B, custom C] selects custom C, while [plain A, plain B] selects plain A.
        for (info in specializedActivities) {
            if (info.useCustomTab) {
                selectedBrowser = info
                break
            }
            if (selectedBrowser == null) {
                selectedBrowser = info
            }
        }
        mBrowser = selectedBrowser

        selectedBrowser = mBrowser
        // Binding is tried only for a custom tab browser. Otherwise this code leaves the latch
        // untouched.
        if (selectedBrowser != null && selectedBrowser.useCustomTab) {
            val browserPackage = selectedBrowser.packageName
            // Bind once to the custom tabs service of the selected browser
            with(mCustomTabManager) {
                synchronized(this) {
                    // An existing connection on the manager means binding already started, so it
                    // is not repeated.
                    if (mConnection == null) {
                        val connection = CustomTabManagerConnection(this)
                        mConnection = connection
                        val boundContext = mContextRef.get()
                        if (boundContext != null) {
                            // When binding fails or the bound context is gone, the latch is
                            // released so that createCustomTabsIntentBuilder does not wait for the
                            // full timeout.
                            if (!CustomTabsClient.bindCustomTabsService(boundContext, browserPackage, connection)) {
                                mClientLatch.countDown()
                            }
                        } else {
                            mClientLatch.countDown()
                        }
                    }
                }
            }
        }
    }

    private fun checkNotDisposed() {
        if (disposed) {
            throw IllegalStateException("Service has been disposed and rendered inoperable")
        }
    }

    fun createCustomTabsIntentBuilder(vararg possibleUris: Uri): CustomTabsIntent.Builder {
        checkNotDisposed()

        with(mCustomTabManager) {
            try {
                // Waits at most one second. After a timeout the code goes on, and the client may
                // still be null, which yields a builder without a session.
                mClientLatch.await(1, TimeUnit.SECONDS)
            } catch (e: InterruptedException) {
                // If the wait is interrupted, the latch is released so that later waits on it
                // return at once.
                mClientLatch.countDown()
            }
            val session = mClient.get()
            var customTabsSession: CustomTabsSession? = null
            if (session != null) {
                val mainHandler = Handler(Looper.getMainLooper())
                val session2 = try {
                    session.newSession(null)
                } catch (e: RemoteException) {
                    null
                }

                if (session2 != null) {
                    // With no URIs the new session is still used, but nothing is pre-warmed.
                    if (possibleUris.isNotEmpty()) {
                        // Every uri after the first one is passed as another likely url
                        val otherLikelyBundles: List<Bundle> = if (possibleUris.size <= 1) {
                            emptyList()
                        } else {
                            mutableListOf<Bundle>().apply {
                                repeat(possibleUris.size - 1) {
                                    add(Bundle().apply { putParcelable(
                                        "android.support.customtabs.otherurls.URL",
                                        possibleUris[it + 1])
                                    })
                                }
                            }
                        }
                        val extras = Bundle()
                        try {
                            // A RemoteException here is ignored, and the session is still handed
                            // to the builder.
                            session2.mayLaunchUrl(
                                possibleUris[0],
                                extras,
                                otherLikelyBundles
                            )
                        } catch (e: RemoteException) {
                        }
                    }
                    customTabsSession = session2
                }
            }
            // The session is null when there was no client, or when newSession returned null or
            // threw.
            return CustomTabsIntent.Builder(customTabsSession)
        }
    }

    /**
     * Dispose custom tab service.
     */
    fun dispose() {
        // A second call to dispose does nothing.
        if (disposed) return
        with(mCustomTabManager) {
            synchronized(this) {
                // This runs only when a connection exists. It unbinds through the context if that
                // is still alive, then clears the client and the connection.
                mConnection?.run {
                    mContextRef.get()?.unbindService(this)
                    mClient.set(null)
                    mConnection = null
                }
            }
        }
        disposed = true
    }

    fun prepareRequestIntent(
        requestUri: Uri,
        customTabsIntent: CustomTabsIntent,
    ): Intent {
        checkNotDisposed()
        val b = mBrowser ?: throw ActivityNotFoundException()

        // A custom tab browser gets the intent from the supplied CustomTabsIntent, and any other
        // browser gets a new ACTION_VIEW intent. Both get the browser's package and requestUri as
        // data.
        val intent = when (b.useCustomTab) {
            true -> customTabsIntent.intent
            else -> Intent(Intent.ACTION_VIEW)
        }.apply {
            setPackage(b.packageName)
            data = requestUri
            `package`
        }
        return intent
    }
}
