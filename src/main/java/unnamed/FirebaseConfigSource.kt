package unnamed

import com.google.firebase.concurrent.FirebaseExecutors
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import java.io.IOException
import java.util.concurrent.CancellationException
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import io.reactivex.Single

class FirebaseConfigSource(val firebase: FirebaseRemoteConfigWrapper): RemoteConfigSource {
    override fun connectAsync(): Single<Boolean> = Single.create { emitter ->
        // Fetch remote values, honouring the stored minimum fetch interval
        val fetchHandler = firebase.fetchHandler
        val metadataClient = fetchHandler.g
        val minimumFetchInterval = metadataClient.a.getLong("minimum_fetch_interval_in_seconds", ConfigFetchHandler.i)
        // The headers are copied into a new map, so adding the fetch-type header does not change
        // the handler's own map.
        val headers = HashMap(fetchHandler.h)
        headers["X-Firebase-RC-Fetch-Type"] = ConfigFetchHandler.FetchType.BASE.f() + "/1"
        fetchHandler.e.b()
            .i(fetchHandler.c_3, FetchContinuation(fetchHandler, minimumFetchInterval, headers))
            .p(FirebaseExecutors.a(), HashUtils2())
            .p(firebase.executor, MultiCallback(firebase, 6))
            .b { task ->
                if (task.o()) {
                    // A missing result is reported as an error, so the Single never emits null.
                    val result = task.k() as Boolean?
                    if (result != null) {
                        emitter.onSuccess(result)
                    } else {
                        emitter.onError(IllegalStateException("Task $task returned empty result"))
                    }
                } else if (task.m()) {
                    emitter.onError(CancellationException("Task $task cancelled"))
                } else {
                    // The fallback exception keeps onError from being called with null when the
                    // failed task carries no exception.
                    emitter.onError(task.j() ?: IllegalStateException())
                }
            }
    }

    override fun getBoolean(key: String): Boolean {
        return firebase.getBoolean(key)
    }

    override fun getLong(key: String): Long {
        val valueReader = firebase.valueReader
        val activatedCache = valueReader.activatedCache
        // Activated values come before defaults. A missing key or a value that is not a long
        // throws JSONException, which is turned into null so the lookup falls through to the next
        // source.
        val activatedValue: Long? = ConfigValueReader.getContainer(activatedCache)?.let { container ->
            try {
                container.b.getLong(key)
            } catch (e: JSONException) {
                null
            }
        }
        if (activatedValue != null) {
            // Only reads served from the activated values are passed to notifyRead. Default values
            // skip it.
            valueReader.notifyRead(ConfigValueReader.getContainer(activatedCache), key)
            return activatedValue
        }
        val defaultValue: Long? = ConfigValueReader.getContainer(valueReader.defaultsCache)?.let { container ->
            try {
                container.b.getLong(key)
            } catch (e: JSONException) {
                null
            }
        }
        if (defaultValue != null) {
            return defaultValue
        }
        String.format("No value of type '%s' exists for parameter key '%s'.", "Long", key)
        // When neither source holds a long for the key, the result is 0.
        return 0L
    }

    override fun getString(key: String): String {
        return firebase.valueReader.getString(key)
    }

    override fun setDefaults(resId: Int) {
        val builder = ConfigSettings.Builder()
        builder.setExpiration(ConfigExpiration.findExpirationValue())
        val settings = ConfigSettings(builder)
        TaskFactory.call(firebase.executor, ApplyConfigSettings(firebase, settings))
        val context = firebase.context
        val defaults = HashMap<String, String>()
        // Collect <entry><key/><value/></entry> pairs from the XML resource
        try {
            val resources = context.resources
            // With no resources, an empty defaults map is still stored.
            if (resources != null) {
                val xml = resources.getXml(resId)
                var eventType = xml.eventType
                // tagName is cleared at every end tag, so text between tags, such as whitespace
                // inside entry, is never taken as a key or value.
                var tagName: String? = null
                var entryKey: String? = null
                var entryValue: String? = null
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG) {
                        tagName = xml.name
                    } else if (eventType == XmlPullParser.END_TAG) {
                        if (xml.name == "entry") {
                            // An entry is stored only if it has both a key and a value. A later
                            // entry with the same key replaces the earlier one.
                            if (entryKey != null && entryValue != null) {
                                defaults[entryKey] = entryValue
                            }
                            // These are reset at each closing entry tag, so a half-filled entry
                            // cannot leak into the next one.
                            entryKey = null
                            entryValue = null
                        }
                        tagName = null
                    } else if (eventType == XmlPullParser.TEXT && tagName != null) {
                        when (tagName) {
                            "key" -> entryKey = xml.text
                            "value" -> entryValue = xml.text
                        }
                    }
                    eventType = xml.next()
                }
            }
        } catch (e: XmlPullParserException) {
            // Entries read before the failure are still applied
        } catch (e: IOException) {
            // Entries read before the failure are still applied
        }
        val container = try {
            val containerBuilder = com.google.firebase.remoteconfig.internal.b.c()
            containerBuilder.a = JSONObject(defaults)
            containerBuilder.a()
        } catch (e: JSONException) {
            TaskFactory.forResult(null)
            return
        }
        firebase.defaultsStore.put(container).p(FirebaseExecutors.a(), ListHashCombiner())
    }
}
