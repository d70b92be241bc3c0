/*
 * Loads car-page data (connected vehicles, dashboard, remotes and alerts) from CarPageService and
 * maps each response body to domain objects with the injected mappers, and also stores vehicles
 * and their active orders locally. Each network method first checks response.response.isSuccessful
 * and then the body. A null body or a failed call becomes a failure whose message is the errorBody
 * text. Only getConnectedVehicles and getDashboard turn IOException and HttpException into Result
 * failures. The two database methods replace the orders before they write any car.
 */
package com.pelderio.carrepo.data.repository

import android.database.sqlite.SQLiteConstraintException

import com.pelderio.carrepo.data.model.DashboardSchema
import com.pelderio.carrepo.models.connectedvehicles.ServiceNotActivatedException
import com.pelderio.carrepo.models.ev.EvSettingsSchema
import com.pelderio.core.models.VehicleAlert

import java.io.IOException
import java.net.HttpURLConnection

import retrofit2.HttpException

import unnamed.ActiveOrdersDataMapper
import unnamed.CarDao2
import unnamed.CarPageOfflineRepository
import unnamed.CarPageRepository
import unnamed.CarPageService
import unnamed.ConnectedVehicleMapper
import unnamed.ConnectedVehicles
import unnamed.ConnectedVehiclesSchemaMapper
import unnamed.DashboardData
import unnamed.DashboardMapper
import unnamed.ErrorConverter2
import unnamed.EvSettingsMapper
import unnamed.FeatureDomain
import unnamed.OrderReplacer
import unnamed.RemoteConfig
import unnamed.RemoteSchemaMapper
import unnamed.Variant
import unnamed.VehicleAlertDomainMapper

class CarPageRepositoryImpl(
    private val service: CarPageService,
    private val connectedVehiclesMapper: ConnectedVehiclesSchemaMapper,
    private val dashboardMapper: DashboardMapper,
    private val remotesDomainMapper: RemoteSchemaMapper,
    private val vehicleAlertDomainMapper: VehicleAlertDomainMapper,
    private val connectedVehiclesToCarMapper: ConnectedVehicleMapper,
    private val serviceNotActivatedErrorConverter: ErrorConverter2,
    private val evSettingsMapper: EvSettingsMapper,
    private val carAndOrderInserter: OrderReplacer,
    private val carPageOfflineRepository: CarPageOfflineRepository,
    private val carDao: CarDao2,
    private val remoteConfig: RemoteConfig,
    private val activeOrdersDataMapper: ActiveOrdersDataMapper
) : CarPageRepository {
    /**
     * The branch follows two inputs, a non-empty accountId and the TRACK_ORDER flag, and
     * isNullOrEmpty treats null and "" alike. For example, accountId "" with the flag on takes the
     * third branch, which calls getConnectedVehicles(trackOrder = true).
     */
    override suspend fun getConnectedVehicles(accountId: String?): Result<ConnectedVehicles> = try {
        val trackOrder = remoteConfig.getBoolean(TRACK_ORDER)
        val response = if (!accountId.isNullOrEmpty() && trackOrder) {
            service.getConnectedVehicles(accountId, true)
        } else if (!accountId.isNullOrEmpty()) {
            service.getConnectedVehicles(accountId)
        } else if (trackOrder) {
            service.getConnectedVehicles(trackOrder = true)
        } else {
            service.getConnectedVehicles()
        }

        when (response.response.isSuccessful) {
            // A successful status with a null body is still a failure, and its message is
            // errorBody turned into a string.
            true -> response.body?.let { Result.success(connectedVehiclesMapper.mapToDomain(it)) }
                ?: Result.failure(Exception("${response.errorBody}"))
            false -> Result.failure(Exception("${response.errorBody}"))
        }
    } catch (e: IOException) {
        // Only the message is kept, so callers see a plain Exception and not the original network
        // exception type.
        Result.failure(Exception(e.message))
    } catch (e: HttpException) {
        Result.failure(Exception(e.message))
    }

    override suspend fun getDashboard(
        accountId: String?, vin: String?, refresh: Boolean
    ): Result<DashboardData> = try {
        val response = service.getDashboard(account = accountId, vin = vin, refresh = refresh)

        when (response.response.isSuccessful) {
            true -> {
                val body: DashboardSchema? = response.body
                if (body != null) {
                    // Settings are optional. The EV mapper runs only when they are present, and
                    // otherwise dashboardMapper gets null for them.
                    val evSettingsSchema: EvSettingsSchema? = body.settings
                    val evSettingsDomain =
                        evSettingsSchema?.let(evSettingsMapper::mapSchemaToDomain)

                    Result.success(
                        dashboardMapper.mapToDomain(
                            body,
                            evSettingsDomain
                        )
                    )
                } else Result.failure(Exception("${response.errorBody}"))
            }

            // Only a 403 goes through the error converter. A Variant.Tertiary result becomes
            // ServiceNotActivatedException, which callers can tell apart from the generic failure
            // returned for other 403s and other codes.
            false -> if (response.response.code() == HttpURLConnection.HTTP_FORBIDDEN) {
                when (serviceNotActivatedErrorConverter.convertError(HttpException(response.response))) {
                    is Variant.Tertiary -> Result.failure(ServiceNotActivatedException())
                    else -> Result.failure(Exception("${response.errorBody}"))
                }
            } else Result.failure(Exception("${response.errorBody}"))
        }
    } catch (e: IOException) {
        Result.failure(Exception(e.message))
    } catch (e: HttpException) {
        Result.failure(Exception(e.message))
    }

    /**
     * There is no try/catch here, so an IOException or HttpException reaches the caller instead of
     * becoming a failed Result.
     */
    override suspend fun getRemotes(accountId: String?): Result<List<FeatureDomain>> {
        val response = service.getRemotes(account = accountId)

        return when (response.response.isSuccessful) {
            true -> response.body?.let { Result.success(remotesDomainMapper.mapToDomain(it)) }
                ?: Result.failure(Exception("${response.errorBody}"))
            false -> Result.failure(Exception("${response.errorBody}"))
        }
    }

    override suspend fun getVehicleAlerts(accountId: String?): List<VehicleAlert> {
        val response = service.getVehicleAlerts(accountId = accountId)
        return when (response.response.isSuccessful) {
            // A failed call, a null body or no alerts all give an empty list, so the caller cannot
            // tell them apart. Exceptions are not caught.
            true -> response.body?.let { vehicleAlertDomainMapper.mapToDomain(it) } ?: emptyList()
            else -> emptyList()
        }
    }

    override suspend fun insertInCarDb(connectedVehicles: ConnectedVehicles): List<Long> = try {
        val carList = connectedVehiclesToCarMapper.mapToCarList(connectedVehicles)
        val orderList = activeOrdersDataMapper.mapActiveOrdersToSchema(connectedVehicles.activeOrders)
        // Orders are replaced before the cars are written, so a constraint failure later on leaves
        // the new orders in place, and the catch only changes the return value.
        carAndOrderInserter.replaceOrders(orderList)
        
        // The offline store is cleared and then refilled, so it holds only this call's cars.
        carPageOfflineRepository.deleteAllCars()
        carPageOfflineRepository.insertAllCars(carList)
        
        val resultList = carDao.insertAll(carList)
        resultList
    } catch (e: SQLiteConstraintException) {
        // A constraint violation returns the same empty list that an input with no cars would
        // give.
        emptyList()
    }

    override suspend fun updateCarInDb(connectedVehicles: ConnectedVehicles): Int {
        val car = connectedVehiclesToCarMapper.mapToCar(connectedVehicles)
        val orderList = activeOrdersDataMapper.mapActiveOrdersToSchema(connectedVehicles.activeOrders)
        // Orders are replaced even when the vehicle maps to no car.
        carAndOrderInserter.replaceOrders(orderList)

        // -1 stands for both a null car and a constraint violation. Otherwise updateCar's own
        // result is returned.
        if (car == null) return -1
        return try {
            carDao.updateCar(car)
        } catch (e: SQLiteConstraintException) {
            -1
        }
    }

    private companion object {
        /**
         * This is the remote-config key that getConnectedVehicles reads to decide whether to pass
         * trackOrder.
         */
        const val TRACK_ORDER = "track_order"
    }
}
