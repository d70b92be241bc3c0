/*
 * Resolves the launching intent's URI against a fixed list of handlers, launches whatever the
 * dispatch result asks for, then reports the outcome in a local broadcast and closes itself.
 * onCreate builds four handlers and wraps them in a DeepLinkRegistry, whose path segment
 * replacements are passed to each handler's idxMatch call. Every handler that matches adds a
 * result, and the first result after sorting goes to DeepLinkDispatcher.createResult. All work
 * happens inside onCreate, which ends with finish, so the activity holds no state between calls.
 */
package com.accenture.bradeza.deeplink

import android.content.Intent
import android.os.Bundle
import com.airbnb.deeplinkdispatch.DeepLinkMatchResult
import com.airbnb.deeplinkdispatch.DeepLinkUri
import java.util.ArrayList
import java.util.Collections
import unnamed.ActivityDeepLinkHandler
import unnamed.BaseActivity
import unnamed.DeepLinkDispatchResult
import unnamed.DeepLinkDispatcher
import unnamed.DeepLinkHandler
import com.airbnb.deeplinkdispatch.base.Utils as DeepLinkIndexReader
import unnamed.DeepLinkRegistry
import unnamed.IndexedDeepLinkHandler
import androidx.localbroadcastmanager.content.LocalBroadcastManager as LocalBroadcaster
import unnamed.ParameterizedDeepLinkHandler

/**
 * Activity which dispatches the incoming deeplink and broadcasts an intent in the shape
 * com.airbnb.deeplinkdispatch.DEEPLINK_ACTION with details about the DeepLink match.
 */
internal class DeepLinkActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val handlers: List<DeepLinkHandler> = listOf(
            ActivityDeepLinkHandler(0),
            IndexedDeepLinkHandler(
                DeepLinkIndexReader.readMatchIndexFromStrings(arrayOf("")),
                arrayOf<String>()
            ),
            ParameterizedDeepLinkHandler(
                DeepLinkIndexReader.readMatchIndexFromStrings(arrayOf("")),
                arrayOf<String>()
            ),
            ActivityDeepLinkHandler(1)
        )
        // The registry supplies only its pathSegmentReplacements here; the matching itself loops
        // over the handlers directly.
        val dispatcher: DeepLinkDispatcher = DeepLinkRegistry(handlers)

        // Starting without an intent crashes with this message instead of dispatching.
        val deepLinkIntent = intent
            ?: throw NullPointerException("sourceIntent == null")
        val uri = deepLinkIntent.data
        val deepLinkDispatchResult: DeepLinkDispatchResult =
            if (uri == null) {
                // With no data URI there is nothing to match, so createResult receives a null
                // match.
                DeepLinkDispatcher.createResult(this, deepLinkIntent, null)
            } else {
                val uriString = uri.toString()
                val matches = ArrayList<DeepLinkMatchResult>()
                val deepLinkUri = DeepLinkUri.parse(uriString)
                for (handler in handlers) {
                    // A handler returns null when the URI fits none of its entries, and only
                    // non-null matches are ranked.
                    val match = handler.idxMatch(deepLinkUri, dispatcher.pathSegmentReplacements)
                    if (match != null) {
                        matches.add(match)
                    }
                }
                val bestMatch: DeepLinkMatchResult? =
                    if (matches.isEmpty()) {
                        null
                    } else if (matches.size == 1) {
                        matches[0]
                    } else {
                        // Collections.sort is stable, so matches that compare equal keep their
                        // handler order; for example, a tie between the two
                        // ActivityDeepLinkHandler entries favours the one built with 0.
                        Collections.sort(matches)
                        // Equally ranked matches: the first one after sorting wins.
                        if (matches[0].compareTo(matches[1]) == 0) {
                            matches[0].toString()
                            matches[1].toString()
                        }
                        matches[0]
                    }
                DeepLinkDispatcher.createResult(this, deepLinkIntent, bestMatch)
            }

        // A task stack builder takes precedence over a single intent. If neither is set, nothing
        // is launched, but the broadcast below is still sent.
        if (deepLinkDispatchResult.methodResult.taskStackBuilder != null) {
            deepLinkDispatchResult.methodResult.taskStackBuilder!!.startActivities()
        } else if (deepLinkDispatchResult.methodResult.intent != null) {
            startActivity(deepLinkDispatchResult.methodResult.intent)
        }
        val successful = deepLinkDispatchResult.isSuccessful
        val failedDeeplink = !successful
        val matchResult = deepLinkDispatchResult.deepLinkEntry
        // uriTemplate stays null when nothing matched, and both it and the URI fall back to empty
        // strings, so receivers always find these extras present.
        val uriTemplate =
            if (matchResult == null) null else matchResult.deeplinkEntry.uriTemplate
        val errorMessage = deepLinkDispatchResult.error

        val responseIntent = Intent()
        responseIntent.action = "com.airbnb.deeplinkdispatch.DEEPLINK_ACTION"
        responseIntent.putExtra("com.airbnb.deeplinkdispatch.EXTRA_URI", if (uri != null) uri.toString() else "")
        responseIntent.putExtra("com.airbnb.deeplinkdispatch.EXTRA_URI_TEMPLATE", uriTemplate ?: "")
        responseIntent.putExtra("com.airbnb.deeplinkdispatch.EXTRA_SUCCESSFUL", successful)
        // The error message extra is added only on failure, so successful broadcasts carry no such
        // key.
        if (failedDeeplink) {
            responseIntent.putExtra("com.airbnb.deeplinkdispatch.EXTRA_ERROR_MESSAGE", errorMessage)
        }
        // LocalBroadcastManager delivers only to receivers registered in this process.
        LocalBroadcaster.getInstance(this).sendBroadcast(responseIntent)
        finish()
    }
}
