package unnamed

import com.pelderio.core.getOrKey

class WordingLookup(private val wording: Map<String, String>) {
    /**
     * Resolves a single wording key through getOrKey against the injected map.
     */
    fun execute(wordingKey: String): String = wording.getOrKey(wordingKey)

    companion object {
        /** The same lookup for the data bindings, which call it with their labels map (null until it is set). */
        @JvmStatic
        fun getOrKey(wording: Map<String, String>?, key: String): String? = wording?.getOrKey(key)

        /** The lookup with a map at hand, as the carousel presenters call it: the wording, or the key. */
        @JvmStatic
        @JvmName("getOrKeyOf")
        fun getOrKey(wording: Map<String, String>, key: String): String = wording.getOrKey(key)
    }
}
