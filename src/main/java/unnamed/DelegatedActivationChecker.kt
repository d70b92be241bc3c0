/*
 * Reports whether the repository's starting program has delegated activation enabled; a missing
 * program yields false.
 */
package unnamed

import javax.inject.Inject

class DelegatedActivationChecker @Inject constructor(
    private val evRepository: EvRepository
) {

    fun execute(): Boolean {
        val startingProgram = evRepository.startingProgram
        return startingProgram?.delegatedActivated ?: false
    }
}
