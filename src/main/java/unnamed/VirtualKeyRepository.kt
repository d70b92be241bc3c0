/*
 * Declares the virtual-key operations: choosing the current vehicle, watching proximity and status
 * through Flows, sending car commands, calibration, tutorial and pop-in flags, and activating or
 * revoking access. The suspend methods cover storage lookups and saved flags, while the others
 * start actions or return results directly.
 */
package unnamed

import com.pelderio.core.facade.Result2
import com.pelderio.virtualkey.data.local.VirtualKeyEntity
import kotlinx.coroutines.flow.Flow
import unnamed.CarProximityState as KeyfobCallbackState
import kotlin.Unit

interface VirtualKeyRepository {
    fun setCurrentCarIdInVirtualKeyfob(vin: String?)
    fun registerCarStatusCallback()
    fun stopVirtualKeyCallback()
    /**
     * Unlike setCurrentCarIdInVirtualKeyfob, this suspends and takes a non-null VIN.
     */
    suspend fun updateCurrentVkCarIdInDB(vin: String)
    fun observeCarInRange(): Flow<Boolean>
    fun isCarInRange(): Boolean
    fun lock()
    fun unlock()
    fun superLock()
    /**
     * Super-lock has a separate confirmation call after superLock.
     */
    fun confirmSuperLock()
    fun honkHorn()
    fun honkAndBlink()
    fun blinkLights()
    fun getVirtualKeyFlow(): Flow<CarRight>
    suspend fun getVirtualKeyEntity(vin: String): VirtualKeyEntity?
    suspend fun isVirtualKeyTutorialShowed(): Boolean
    suspend fun isVirtualKeyCalibrated(): Boolean
    suspend fun shouldDisplayUnlockPromotePopIn(): Boolean
    suspend fun saveVirtualKeyTutorialShowingStatus(shouldDisplay: Boolean)
    suspend fun saveCalibrationState(vkPresent: Boolean)
    suspend fun removeVirtualKeyEntityByVinAndRightId(vin: String, rightId: String)
    /**
     * Returns only success or failure; rightId and spInfoToken may be null.
     */
    suspend fun activateVirtualKey(vin: String, rightId: String?, spInfoToken: String?): Result2<Unit>
    fun revokeCarAccess(vin: String)
    fun destroyVirtualKeyfob()
    fun getSpInfoToken(): String
    fun startCalibration()
    fun cancelCalibration()
    fun getDoorsStatus()
    fun getDoorsLockStatus()
    fun observeCarStatusCallback(): Flow<CarStatusEvent>
    /**
     * Emits CarProximityState values, imported here under the KeyfobCallbackState alias.
     */
    fun observeVirtualKeyfobCallback(): Flow<KeyfobCallbackState>
    fun resumeVirtualKeyfob()
    fun pauseVirtualKeyfob()
    fun resetVirtualKeyfobStatus()
}
