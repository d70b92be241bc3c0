package unnamed

import com.pelderio.core.getOrKey

class WordingLookup(private val wording: Map<String, String>) {
    /**
     * Resolves a single wording key through getOrKey against the injected map.
     */
    fun execute(wordingKey: String): String = wording.getOrKey(wordingKey)
}
