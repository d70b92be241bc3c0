package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.TaskStackBuilder
import com.airbnb.deeplinkdispatch.BaseRegistry
import com.airbnb.deeplinkdispatch.DeepLinkEntry
import com.airbnb.deeplinkdispatch.DeepLinkMatchResult
import com.airbnb.deeplinkdispatch.DeepLinkUri

/**
 * A registry of links that DeepLinkActivity consults: the served DeepLinkDispatch registry over a
 * match index (the annotation processor's output), answering the entry a link matches.
 */
open class DeepLinkHandler(matchIndex: ByteArray?, pathSegmentReplacementKeys: Array<String>) {
    private val registry = object : BaseRegistry(emptyList(), matchIndex ?: ByteArray(0), pathSegmentReplacementKeys.toSet()) {}

    fun idxMatch(uri: DeepLinkUri, pathSegmentReplacements: Map<String, String>): DeepLinkMatchResult? =
        registry.idxMatch(uri, pathSegmentReplacements)?.let { DeepLinkMatchResult(it, mapOf(uri to it.getParameters(uri))) }
}

/** The registry of links without parameters. */
class IndexedDeepLinkHandler(matchIndex: ByteArray?, pathSegmentReplacementKeys: Array<String>) :
    DeepLinkHandler(matchIndex, pathSegmentReplacementKeys)

/** The registry of links with parameters. */
class ParameterizedDeepLinkHandler(matchIndex: ByteArray?, pathSegmentReplacementKeys: Array<String>) :
    DeepLinkHandler(matchIndex, pathSegmentReplacementKeys)

/**
 * The registry of a module's activity links, by the module's number: this build generates none
 * (the app's links go through MainActivity's graph), so it matches nothing.
 */
class ActivityDeepLinkHandler(val module: Int) : DeepLinkHandler(ByteArray(0), arrayOf())

/** Dispatches a link to the entry it matches: the entry's activity, or what its method builds. */
abstract class DeepLinkDispatcher(val handlers: List<DeepLinkHandler>) {
    open val pathSegmentReplacements: Map<String, String> = emptyMap()

    companion object {
        /** What the matched entry gives for the link: its activity's intent, or its method's intent or task stack. */
        @JvmStatic
        fun createResult(activity: Activity, sourceIntent: Intent, match: DeepLinkMatchResult?): DeepLinkDispatchResult {
            val uri = sourceIntent.data?.toString().orEmpty()
            if (match == null) {
                return DeepLinkDispatchResult(false, uri, "No registered entity to handle deep link: $uri", null, DeepLinkDispatchResult.MethodResult(null, null))
            }
            val entry = match.deeplinkEntry
            val parameters = Bundle().apply {
                match.parameterMap.values.forEach { parameters -> parameters.forEach { (key, value) -> putString(key, value) } }
                sourceIntent.extras?.let { putAll(it) }
            }
            val methodResult = try {
                if (entry.type == DeepLinkEntry.Type.CLASS) {
                    DeepLinkDispatchResult.MethodResult(Intent(activity, entry.activityClass).putExtras(parameters).setData(sourceIntent.data), null)
                } else {
                    val result = try {
                        entry.activityClass.getMethod(entry.method, Context::class.java).invoke(null, activity)
                    } catch (e: NoSuchMethodException) {
                        entry.activityClass.getMethod(entry.method, Context::class.java, Bundle::class.java).invoke(null, activity, parameters)
                    }
                    when (result) {
                        is TaskStackBuilder -> DeepLinkDispatchResult.MethodResult(null, result)
                        is Intent -> DeepLinkDispatchResult.MethodResult(result.putExtras(parameters), null)
                        else -> DeepLinkDispatchResult.MethodResult(null, null)
                    }
                }
            } catch (e: ReflectiveOperationException) {
                return DeepLinkDispatchResult(false, uri, "Could not deep link to method: ${entry.method}", match, DeepLinkDispatchResult.MethodResult(null, null))
            }
            return DeepLinkDispatchResult(true, uri, null, match, methodResult)
        }
    }
}

/** The dispatcher over the given registries. */
class DeepLinkRegistry(handlers: List<DeepLinkHandler>) : DeepLinkDispatcher(handlers)

/** The outcome of dispatching a link: the match, and the intent or task stack to start, or an error. */
class DeepLinkDispatchResult(
    val isSuccessful: Boolean,
    val uriString: String,
    val error: String?,
    val deepLinkEntry: DeepLinkMatchResult?,
    val methodResult: MethodResult,
) {
    class MethodResult(val intent: Intent?, val taskStackBuilder: TaskStackBuilder?)
}
