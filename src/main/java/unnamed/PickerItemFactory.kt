package unnamed

import com.accenture.bradeza.features.carstatus.paired.section.lower.RemoteServiceItemType
import com.dacia.mydacia.one.fr.R
import com.pelderio.myrui.pickerview.PickerItem

/**
 * The remote actions of the paired car's carousel (ScrollablePickerView), each with its image and
 * the Lottie animation played while it runs, from RemoteServiceItemType. The ids address the
 * items in the picker; the instant charge is 2, as ScrollablePickerView expects.
 */
object PickerItemFactory {
    const val ID_HVAC = 1
    const val ID_CHARGE_INSTANT = 2
    const val ID_LOCK_UNLOCK = 3
    const val ID_HORN_AND_LIGHT = 4
    const val ID_ENGINE_START = 5
    const val ID_CHARGE_PAUSE = 6

    private fun builder(id: Int, type: RemoteServiceItemType) =
        PickerItem.Builder(id, type.icon, type.lottieIcon)

    fun createChargeInstantPickerItemBuilder() = builder(ID_CHARGE_INSTANT, RemoteServiceItemType.CHARGE_INSTANT)

    fun createNonElectricEngineStartPickerItemBuilder() =
        builder(ID_ENGINE_START, RemoteServiceItemType.REMOTE_ENGINE_START)

    fun createChargePausePickerItem() = builder(ID_CHARGE_PAUSE, RemoteServiceItemType.CHARGE_PAUSE_RESUME).build()

    fun createElectricHvacPickerItemBuilder() = builder(ID_HVAC, RemoteServiceItemType.HVAC_INSTANT)

    fun createNonElectricHvacPickerItemBuilder() = builder(ID_HVAC, RemoteServiceItemType.HVAC_INSTANT)

    fun createElectricLockUnLockPickerItemBuilder() = builder(ID_LOCK_UNLOCK, RemoteServiceItemType.REMOTE_LOCK_UNLOCK_VK)

    fun createNonElectricLockUnLockPickerItemBuilder() =
        builder(ID_LOCK_UNLOCK, RemoteServiceItemType.REMOTE_LOCK_UNLOCK_VK)

    fun createElectricHornAndLightPickerItemBuilder() =
        PickerItem.Builder(ID_HORN_AND_LIGHT, R.drawable.ic_horn_light, R.raw.horn)

    fun createNonElectricHornAndLightPickerItemBuilder() = createElectricHornAndLightPickerItemBuilder()
}
