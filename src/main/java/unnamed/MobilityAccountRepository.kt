package unnamed

import kotlinx.coroutines.runBlocking

/** Whether the signed-in person, as stored, has an active mobility account (false with no stored person). */
class MobilityAccountRepository(private val personDao: PersonDao, private val preferences: PreferencesManager) {

    fun retrieveHasMobilityActiveAccount(): Boolean = runCatching {
        runBlocking { personDao.getPersonByPersonDataById(preferences.personId).hasMobilityActiveAccount() }
    }.getOrDefault(false)
}
