package com.pelderio.virtualkey.domain.usecase.manageownerkey

import com.pelderio.personrepo.PersonRepository
import unnamed.VirtualKeyRemoteRepository

/**
 * Use case to retrieve the formatted full name of the owner of the current virtual key.
 * Get the account ID from the repository, then get the person information from the specified repository.
 */
class GetUserNameUseCase(
    private val virtualKeyRemoteRepository: VirtualKeyRemoteRepository,
    private val personRepository: PersonRepository
) {

    /**
     * Get the full name of the user.
     *
     * @return A formatted string "firstName lastName".
     */
    suspend operator fun invoke(): String {
        // The account ID must be fetched first, because the person lookup is keyed by it.
        val accountId = virtualKeyRemoteRepository.getAccountId()
        val personInfo = personRepository.getPersonInfo(accountId)

        // Return the formatted name
        return "${personInfo.firstName} ${personInfo.lastName}"
    }
}
