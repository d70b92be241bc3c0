/*
 * Reads and writes display information settings keyed by VIN, passing each call straight through
 * to the DisplayInformationStore with no extra logic.
 */
package unnamed

import com.pelderio.enginestart.model.DisplayInformationSettings

class InformationSettingsManager(val informationSettingsDao: DisplayInformationStore) {

    fun retrieve(vin: String): DisplayInformationSettings? {
        return informationSettingsDao.retrieve(vin)
    }

    fun update(vin: String, displayInformationSettings: DisplayInformationSettings) {
        informationSettingsDao.update(vin, displayInformationSettings)
    }
}
