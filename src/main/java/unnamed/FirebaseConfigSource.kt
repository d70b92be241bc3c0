/*
 * Adapts Firebase Remote Config to the RemoteConfigSource contract. connectAsync wraps
 * fetchAndActivate in an RxJava Single. The typed getters delegate straight to the
 * FirebaseRemoteConfig instance. setDefaults turns an XML resource of entry/key/value elements
 * into a string map and hands it to Firebase as the fallback values those getters use.
 */
package unnamed

import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import java.io.IOException
import java.util.concurrent.CancellationException
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import io.reactivex.Single
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class FirebaseConfigSource(val firebase: FirebaseRemoteConfig): RemoteConfigSource {
    /**
     * Single.create runs this block on each subscription, so every subscriber starts its own
     * fetchAndActivate. The completion listener sends exactly one terminal signal to the emitter
     * on every path.
     */
    override fun connectAsync(): Single<Boolean> = Single.create { emitter ->
        // Fetch remote values, honouring the stored minimum fetch interval
        val fetchHandler = firebase.fetchHandler
        val metadataClient = fetchHandler.g
        val minimumFetchInterval = metadataClient.a.getLong("minimum_fetch_interval_in_seconds", ConfigFetchHandler.i)
        val headers = HashMap(fetchHandler.h)
        headers["X-Firebase-RC-Fetch-Type"] = ConfigFetchHandler.FetchType.BASE.f() + "/1"
        firebase.fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // A null result becomes an error rather than being emitted, because a Single
                    // cannot succeed with null.
                    val result = task.result as Boolean?
                    if (result != null) {
                        emitter.onSuccess(result)
                    } else {
                        emitter.onError(IllegalStateException("Task $task returned empty result"))
                    }
                } else if (task.isCanceled) {
                    // Cancellation is reported as an error because a Single has no separate
                    // cancelled terminal state.
                    emitter.onError(CancellationException("Task $task cancelled"))
                } else {
                    // A failed task that carries no exception still errors, with a bare
                    // IllegalStateException, so the subscriber is never left waiting.
                    emitter.onError(task.exception ?: IllegalStateException())
                }
            }
    }

    override fun getBoolean(key: String): Boolean {
        return firebase.getBoolean(key)
    }

    override fun getLong(key: String): Long {
        // Activated values come before defaults; when neither source holds a long for the key, the
        // result is 0.
        return firebase.getLong(key)
    }

    override fun getString(key: String): String {
        return firebase.getString(key)
    }

    override fun setDefaults(resId: Int) {
        // Reads the resource through the default FirebaseApp's application context, so that app
        // must already be initialized.
        val context = FirebaseApp.getInstance().applicationContext
        val defaults = HashMap<String, String>()
        // Collect <entry><key/><value/></entry> pairs from the XML resource
        try {
            val resources = context.resources
            if (resources != null) {
                val xml = resources.getXml(resId)
                try {
                var eventType = xml.eventType
                // tagName holds the most recently opened element and is cleared at every end tag.
                // Text that appears after a closing tag, such as whitespace between elements, is
                // therefore never taken as a key or value.
                var tagName: String? = null
                var entryKey: String? = null
                var entryValue: String? = null
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG) {
                        tagName = xml.name
                    } else if (eventType == XmlPullParser.END_TAG) {
                        // An entry is stored only at its closing tag and only if both key and
                        // value were seen. Resetting both afterwards stops one entry's parts from
                        // leaking into the next. A repeated key keeps the later value.
                        if (xml.name == "entry") {
                            if (entryKey != null && entryValue != null) {
                                defaults[entryKey] = entryValue
                            }
                            entryKey = null
                            entryValue = null
                        }
                        tagName = null
                    } else if (eventType == XmlPullParser.TEXT && tagName != null) {
                        // For <entry><key>a</key><value>1</value></entry>, the text a is read
                        // under key and 1 under value. The closing entry tag then stores
                        // defaults["a"] = "1". Text under any other tag is ignored.
                        when (tagName) {
                            "key" -> entryKey = xml.text
                            "value" -> entryValue = xml.text
                        }
                    }
                    eventType = xml.next()
                }
                } finally {
                    // Closing in finally releases the parser even when next() throws; the outer
                    // catches then handle the exception.
                    xml.close()
                }
            }
        } catch (e: XmlPullParserException) {
            // Entries read before the failure are still applied
        } catch (e: IOException) {
            // Entries read before the failure are still applied
        }
        // This runs even when the map is empty or resources were null. The returned Task is not
        // awaited, so the defaults may not yet be applied when this method returns.
        firebase.setDefaultsAsync(defaults as Map<String, Any>)
    }
}
