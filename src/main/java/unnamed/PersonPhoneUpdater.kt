/*
 * Updates the person's mobile phones from API data. The person id from preferences and the
 * "rci_payment" remote-config flag are read on each call, then passed with the country and phones
 * to the repository, whose Flowable of GPerson is returned.
 */
package unnamed

import com.pelderio.personrepo.PersonRepository
import com.pelderio.personrepo.models.GPerson
import com.pelderio.personrepo.models.GPhone
import io.reactivex.Flowable

class PersonPhoneUpdater(
        private val country: String,
        private val preferencesManager: Preferences2,
        private val personRepository: PersonRepository,
        private val remoteConfigRepository: RemoteConfig
) {

    fun execute(gPhones: List<GPhone>): Flowable<GPerson> {
        val personId = preferencesManager.personId
        val isRciPaymentRoleEnabled = remoteConfigRepository.getBoolean("rci_payment")
        return personRepository.updateMobilePhoneFromApi(personId, country, gPhones, isRciPaymentRoleEnabled)
    }
}
