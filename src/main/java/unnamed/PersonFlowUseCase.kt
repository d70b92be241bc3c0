/*
 * Returns a flow of nullable persons read from the repository's database by the person ID kept in
 * preferences.
 */
package unnamed

import com.pelderio.personrepo.PersonRepository
import com.pelderio.personrepo.models.GPerson
import kotlinx.coroutines.flow.Flow

class PersonFlowUseCase(
    private val preferencesManager: Preferences2,
    private val personRepository: PersonRepository
) {

    fun execute(): Flow<GPerson?> {
        val personId: String = preferencesManager.personId
        // A blank ID throws IllegalArgumentException with the message Invalid parameters before
        // the repository is called.
        require(!personId.isBlank()) { ERROR_INVALID_PARAMS }
        return personRepository.getPersonFlowByIdFromDb(personId)
    }

    companion object {
        private const val ERROR_INVALID_PARAMS = "Invalid parameters"
    }

}
