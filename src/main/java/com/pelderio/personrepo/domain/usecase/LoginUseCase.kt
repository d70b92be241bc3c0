/*
 * Starts a repository login using two remote-config flags and turns each emitted person into a
 * domain object.
 */
package com.pelderio.personrepo.domain.usecase

import com.pelderio.personrepo.PersonRepository
import unnamed.PersonDomain
import unnamed.RemoteConfig
import io.reactivex.Flowable
import unnamed.toPersonDomain

class LoginUseCase(val personRepository: PersonRepository,
                   val remoteConfig: RemoteConfig) {
    fun login(): Flowable<PersonDomain> {

        // Both flags are read once, when login() is called, not again for later emissions.
        return personRepository.login(
            remoteConfig.getBoolean("rci_payment"),
            remoteConfig.getBoolean("ze_pass"))
            .map { person -> person.toPersonDomain() }
    }
}
