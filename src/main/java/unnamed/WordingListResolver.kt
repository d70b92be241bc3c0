/*
 * Maps each key in listOfWordings through wording.getOrKey; wording must be assigned before
 * execute runs.
 */
package unnamed

import unnamed.getOrKey

abstract class WordingListResolver(open val listOfWordings: List<String>) {
    open lateinit var wording: Map<String, String>

    open fun execute(): List<String> =
        listOfWordings.map { wording.getOrKey(it) }
}
