package unnamed

import com.pelderio.core.facade.Result2

/**
 * Plug & Charge membership of the user's vehicles, kept by the app's server (PlugAndChargeRepositoryImpl).
 */
interface PlugAndChargeRepository {
    suspend fun getPlugAndChargeSubscriptionStatus(vin: String): Result2<PlugAndChargeDomain>

    suspend fun deletePlugAndCharge(vin: String): ApiResponse<kotlin.Unit>
}
