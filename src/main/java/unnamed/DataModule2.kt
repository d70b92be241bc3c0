/*
 * Supplies the car page API, car page repository, HVAC repository and SRP proof service, each
 * built only from the arguments its provider receives. The class has no fields, so no state is
 * shared between providers and no call order is needed.
 */
package unnamed

import android.content.Context
import com.accenture.bradeza.features.carpage.data.repository.HvacRepositoryImpl
import com.pelderio.carrepo.data.car.CarPageAPI
import com.pelderio.carrepo.data.repository.CarPageRepositoryImpl
import renault.glue.kamareon.data.network.remoteservices.HvacAPIService

class DataModule2 {
    /**
     * Delegates to the helper's Moshi web service factory, passing the context, the CarPageAPI
     * class and bffApi.
     */
    fun provideCarPageAPI(
        context: Context,
        gigyaRetrofitHelper: GigyaRetrofitHelper, bffApi: BffApi
    ): CarPageAPI =
        gigyaRetrofitHelper.makeMoshiWebService(context, CarPageAPI::class.java, bffApi)

    /**
     * Arguments are passed positionally in declaration order, so adding or reordering a parameter
     * must keep CarPageRepositoryImpl's constructor order in step.
     */
    fun provideCarPageRepository(
        carPageService: CarPageService,
        connectedVehiclesMapper: ConnectedVehiclesSchemaMapper,
        dashboardMapper: DashboardMapper,
        remotesDomainMapper: RemoteSchemaMapper,
        vehicleAlertDomainMapper: VehicleAlertDomainMapper,
        connectedVehiclesToCarMapper : ConnectedVehicleMapper,
        serviceNotActivatedErrorConverter: ErrorConverter2,
        evSettingsMapper: EvSettingsMapper,
        carAndOrderInserter: OrderReplacer,
        carPageOfflineRepository: CarPageOfflineRepository,
        carDao: CarDao2,
        remoteConfig: RemoteConfig,
        activeOrdersDataMapper : ActiveOrdersDataMapper
    ): CarPageRepository = CarPageRepositoryImpl(
        carPageService,
        connectedVehiclesMapper,
        dashboardMapper,
        remotesDomainMapper,
        vehicleAlertDomainMapper,
        connectedVehiclesToCarMapper,
        serviceNotActivatedErrorConverter,
        evSettingsMapper,
        carAndOrderInserter,
        carPageOfflineRepository,
        carDao,
        remoteConfig,
        activeOrdersDataMapper
    )

    fun provideHvacRepository(hvacAPIService: HvacAPIService): HvacRepository =
        HvacRepositoryImpl(hvacAPIService)

    /**
     * Exposes the SRP repository only through its ProofService type.
     */
    fun provideSrpRepository(srpApi: SrpAuthenticator): ProofService =
        SrpRepositoryImpl(srpApi)
}
