package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.pelderio.core.reObserve
import com.pelderio.core.getOrKey as wordingOrKey

/**
 * The wording helpers of com.pelderio.core (KotlinExtensions.kt), in the forms the screens call
 * them: as an extension, as a function of the map, and through the WordingUtils object.
 */
@JvmName("getOrKeyOf")
fun Map<String, String>.getOrKey(key: String): String = wordingOrKey(key)

fun getOrKey(wording: Map<String, String>, key: String): String = wording.wordingOrKey(key)

object WordingUtils {
    /** The data bindings read their wording before it is set: with no map yet, the key shows. */
    @JvmStatic
    fun getOrKey(wording: Map<String, String>?, key: String): String = wording?.wordingOrKey(key) ?: key

    fun <T> reObserve(liveData: LiveData<T>, owner: LifecycleOwner, observer: Observer<T>) =
        liveData.reObserve(owner, observer)
}
