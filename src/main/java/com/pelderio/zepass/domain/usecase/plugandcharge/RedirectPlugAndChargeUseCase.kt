/*
 * Works out where to send a user for plug and charge, returned as a Result of
 * RedirectPlugAndChargeModel. It loads ZE passes, the car list and one subscription status per
 * VIN, one after another on the IO dispatcher. It then folds the statuses into a subscribed flag
 * plus a status and VIN. A when block checks these flags in priority order and falls back to an
 * error.
 */
package com.pelderio.zepass.domain.usecase.plugandcharge

import com.pelderio.core.facade.Result2 as Result
import com.pelderio.core.facade.data
import com.pelderio.core.facade.succeeded
import com.pelderio.zepass.domain.plugchargestatuses.PlugAndChargeActivationStatus
import com.pelderio.zepass.domain.plugchargestatuses.PlugAndChargeRedirectionDomain
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import unnamed.AppDispatchers
import unnamed.CarDataSource
import unnamed.PlugAndChargeRepository
import unnamed.RedirectPlugAndChargeModel
import unnamed.ZePassRepository2 as ZePassRepository
import unnamed.safe

class RedirectPlugAndChargeUseCase(
    private val zePassRepository: ZePassRepository,
    private val plugAndChargeRepository: PlugAndChargeRepository,
    private val carRepository: CarDataSource,
    private val ioDispatchers: CoroutineDispatcher = AppDispatchers.IO
) {
    /**
     * With an empty vinList no status is fetched, so both subscribed and status-success stay
     * false.
     */
    suspend operator fun invoke(vinList: List<String>): Result<RedirectPlugAndChargeModel> {
        // Any exception from the repositories, except cancellation, is returned as Result.Error rather than thrown.
        return try {
            val zePass = withContext(ioDispatchers) { zePassRepository.getZEPasses() }
            // An empty pass list gives false, the same as all passes disabled.
            val hasActivatedZepass = zePass.any { !it.disabled }

            val hasPlugAndChargeCompatibleCar = withContext(ioDispatchers) {
                carRepository.getCarList().any { car ->
                    // 743 is the plug and charge feature id
                    car.applicableFeatures?.any { it.featureId == 743 } == true
                }
            }

            val plugAndChargeStatuses = withContext(ioDispatchers) {
                // Each VIN yields its own Result, so a failed status for one VIN does not stop the
                // rest unless the call throws.
                vinList.map { plugAndChargeRepository.getPlugAndChargeSubscriptionStatus(it) }
            }
            // True even if the successful result reports UNSUBSCRIBED; it only records that the
            // status service answered.
            val plugAndChargeStatusSuccess = plugAndChargeStatuses.any { it.succeeded }

            var subscribedToPlugAndCharge = false
            var redirectionVin: String? = null
            var activationStatus: PlugAndChargeActivationStatus = PlugAndChargeActivationStatus.UNSUBSCRIBED

            // Results without data are skipped; if two VINs are not UNSUBSCRIBED, the later one in
            // vinList supplies the status and VIN.
            plugAndChargeStatuses.forEach { result ->
                result.data?.let { plugAndChargeStatus ->
                    if (plugAndChargeStatus.status != PlugAndChargeActivationStatus.UNSUBSCRIBED) {
                        subscribedToPlugAndCharge = true
                        activationStatus = plugAndChargeStatus.status
                        redirectionVin = result.data?.vin
                    }
                }

            }

            when {
                // The first two branches require no subscription, so any subscribed user always
                // reaches TO_SERVICES.
                !subscribedToPlugAndCharge && !hasPlugAndChargeCompatibleCar -> Result.Success(
                    RedirectPlugAndChargeModel(
                        PlugAndChargeRedirectionDomain.TO_RECHARGE,
                        redirectionVin.safe(),
                        activationStatus
                    )
                )

                // Reached only when a compatible car exists, since the branch above took the
                // no-car case.
                !hasActivatedZepass && !subscribedToPlugAndCharge -> Result.Success(
                    RedirectPlugAndChargeModel(
                        PlugAndChargeRedirectionDomain.TO_COMPATIBLE_CAR,
                        redirectionVin.safe(),
                        activationStatus
                    )
                )

                subscribedToPlugAndCharge -> Result.Success(
                    RedirectPlugAndChargeModel(
                        PlugAndChargeRedirectionDomain.TO_SERVICES,
                        redirectionVin.safe(),
                        activationStatus
                    )
                )

                // Reached only when unsubscribed with a compatible car; if no status call
                // succeeded it drops to the error.
                hasActivatedZepass && hasPlugAndChargeCompatibleCar && plugAndChargeStatusSuccess -> Result.Success(
                    RedirectPlugAndChargeModel(
                        PlugAndChargeRedirectionDomain.TO_FREE_SERVICES,
                        redirectionVin.safe(),
                        activationStatus
                    )
                )

                else -> Result.Error(Exception("Redirection Error: ${PlugAndChargeRedirectionDomain.UNDEFINED}"))
            }

        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation working, since the catch below would
            // otherwise turn it into an error result.
            throw e
        } catch (e: Exception) {
            e.message
            Result.Error(e)
        }
    }

}
