/*
 * Converts a ConnectedVehiclesSchema tree into domain objects in one pass. The public mapToDomain
 * splits the input into vehicle links and active orders, and each branch goes down through private
 * helpers that each build one domain type from one schema type. Many helpers share the name
 * mapToDomain, and Kotlin picks the overload from the declared schema parameter type, also when
 * ::mapToDomain is passed to map. A null input gives a null output at every level except the two
 * top-level lists, which become empty.
 */
package unnamed

import com.pelderio.carrepo.data.model.ApplicableFeatureSchema
import com.pelderio.carrepo.data.model.AssetSchema
import com.pelderio.carrepo.data.model.BatterySchema
import com.pelderio.carrepo.data.model.BrandSchema
import com.pelderio.carrepo.data.model.CancellationReasonSchema
import com.pelderio.carrepo.data.model.ConnectedDriverSchema
import com.pelderio.carrepo.data.model.ConnectedStatusSchema
import com.pelderio.carrepo.data.model.ConnectedVehiclesSchema
import com.pelderio.carrepo.data.model.ConnectivitySchema
import com.pelderio.carrepo.data.model.DeliveryCountrySchema
import com.pelderio.carrepo.data.model.EnergySchema
import com.pelderio.carrepo.data.model.FamilySchema
import com.pelderio.carrepo.data.model.GearBoxSchema
import com.pelderio.carrepo.data.model.NavigationAssistanceLevelSchema
import com.pelderio.carrepo.data.model.PushButtonOrderSchema
import com.pelderio.carrepo.data.model.RadioTypeSchema
import com.pelderio.carrepo.data.model.RegistrationCountrySchema
import com.pelderio.carrepo.data.model.RenditionSchema
import com.pelderio.carrepo.data.model.TCUSchema
import com.pelderio.carrepo.data.model.VehicleDetailsSchema
import com.pelderio.carrepo.data.model.VehicleLinkSchema
import com.pelderio.carrepo.models.schema.ActiveOrdersSchema
import com.pelderio.carrepo.models.schema.OrderSchema
import com.pelderio.carrepo.models.schema.StatusHistorySchema
import com.pelderio.carrepo.models.schema.TrackingHistorySchema
import com.pelderio.core.utils.BatteryType

/**
 * Holds no fields, so results depend only on the argument passed and on BatteryType.from, and
 * calls need no set order.
 */
class ConnectedVehiclesSchemaMapper {
    /**
     * accountId and country are copied unchanged. Null vehicleLinks or activeOrders come out as
     * empty lists.
     */
    fun mapToDomain(connectedVehiclesSchema: ConnectedVehiclesSchema)=
        ConnectedVehicles(
        connectedVehiclesSchema.accountId,
        connectedVehiclesSchema.country,
        mapVehicleLinkSchemaListToDomain(connectedVehiclesSchema.vehicleLinks).orEmpty(),
        mapActiveOrdersToDomain(connectedVehiclesSchema.activeOrders).orEmpty()
    )


    /**
     * Each ActiveOrdersSchema becomes one ActiveOrdersDomain, with orderId and ordered copied
     * unchanged and its orders mapped in input order. A null list returns null, which the public
     * mapToDomain then turns into an empty list.
     */
    private fun mapActiveOrdersToDomain(activeOrders: List<ActiveOrdersSchema>?) =
        activeOrders?.map { items ->
            ActiveOrdersDomain(
                items.orderId,
                items.ordered,
                mapOrdersSchemaToDomain(items.orders)
            )
        }

    /**
     * items.orders is passed with no null check, so this list parameter is non-null. Every
     * OrderItem gets a DeliveryInfoDomain, even when its tracking history is null. The forecast
     * dates are copied unchanged, and order and product status histories use the same helper.
     */
    private fun mapOrdersSchemaToDomain(list: List<OrderSchema>) =
        list.map { item ->
            OrderItem(
                deliveryInfo = DeliveryInfoDomain(
                    trackingHistory = mapTrackingHistoryToDomain(item.deliveryInfo.trackingHistory),
                    trackingMaxForecastedDeliveryDate = item.deliveryInfo.trackingMaxForecastedDeliveryDate,
                    trackingMinForecastedDeliveryDate = item.deliveryInfo.trackingMinForecastedDeliveryDate
                ),
                orderSplitterName = item.orderSplitterName,
                orderUuid = item.orderUuid,
                products = mapProductsToDomain(item.products),
                statusHistory = mapStatusHistoryToDomain(item.statusHistory),
                updatable = item.updatable
            )
        }

    /**
     * Keeps only eventDate and eventType of each entry, in input order; null in gives null out,
     * not an empty list.
     */
    private fun mapTrackingHistoryToDomain(tracking: List<TrackingHistorySchema>?) =
        tracking?.map { item ->
            TrackingHistoryDomain(
                eventDate = item.eventDate,
                eventType = item.eventType
            )
        }


    /**
     * Shared by order-level and product-level status history; each entry keeps created,
     * internalStatusCode, public and updated, and a null history stays null.
     */
    private fun mapStatusHistoryToDomain(history: List<StatusHistorySchema>?) =
        history?.map { item ->
            StatusHistoryDomain(
                created = item.created,
                internalStatusCode = item.internalStatusCode,
                `public` = item.`public`,
                updated = item.updated
            )
        }


    /**
     * A null products list yields null. Inside each product, every nested domain wrapper is built
     * even when its source is missing, so callers get wrappers with null fields rather than null
     * wrappers.
     */
    private fun mapProductsToDomain(
        products: List<com.pelderio.carrepo.models.schema.ProductSchema>?
    ): List<ProductDomain>? {
        // Example: for a product whose originalData is null, this builds an OriginalDataDomain
        // whose assets and options are null and whose ColorMarketingDomain, HarmonyDomain,
        // ModelDomain, SaddleryDomain and VersionDomain hold only nulls. The top-level productId
        // and productType are still taken from the product itself.
        return products?.map { item ->
            ProductDomain(
                additionalInfo = AdditionalInfoDomain(
                    distribution = DistributionDomain(
                        distributionOrderNumber = item.additionalInfo?.distribution?.distributionOrderNumber
                    )
                ),
                originalData = OriginalDataDomain(
                    assets = mapAssetsToDomain(item.originalData?.assets),
                    colorMarketing = ColorMarketingDomain(
                        code = item.originalData?.colorMarketing?.code
                    ),
                    harmony = HarmonyDomain(
                        code = item.originalData?.harmony?.code,
                        label = item.originalData?.harmony?.label
                    ),
                    model = ModelDomain(
                        code = item.originalData?.model?.code,
                        label = item.originalData?.model?.label
                    ),
                    options = mapOptionsToDomain(item.originalData?.options),
                    productId = item.originalData?.productId,
                    productType = item.originalData?.productType,
                    saddlery = SaddleryDomain(
                        code = item.originalData?.saddlery?.code,
                        label = item.originalData?.saddlery?.label
                    ),
                    version = VersionDomain(
                        code = item.originalData?.version?.code,
                        label = item.originalData?.version?.label
                    ),
                    engineEnergyType = item.originalData?.engineEnergyType
                ),
                productId = item.productId,
                productType = item.productType,
                quantity = item.quantity,
                removable = item.removable,
                statusHistory = mapStatusHistoryToDomain(item.statusHistory),
            )
        }
    }

    /**
     * The models.schema types are named in full because data.model types with the same simple
     * names (AssetSchema, RenditionSchema) are imported. Order and vehicle-details assets both map to
     * Asset and AssetRendition.
     */
    private fun mapOptionsToDomain(options: List<com.pelderio.carrepo.models.schema.OptionSchema>?) =
        options?.map { option ->
            OptionDomain2(
                code = option.code,
                label = option.label
            )
        }

    /**
     * Order assets keep assetRole and leave viewPoint unset, so that Asset field takes its
     * constructor default; the vehicle-detail path below does the reverse.
     */
    private fun mapAssetsToDomain(assets: List<com.pelderio.carrepo.models.schema.AssetSchema>?) =
        assets?.map { asset ->
            Asset(
                assetRole = asset.assetRole,
                assetType = asset.assetType,
                renditions = mapRenditionsToDomain(asset.renditions)
            )
        }

    /**
     * Copies resolutionType and url of each rendition, giving the same shape as the data.model
     * RenditionSchema overload but from the models.schema type.
     */
    private fun mapRenditionsToDomain(renditions: List<com.pelderio.carrepo.models.schema.RenditionSchema>?) =
        renditions?.map { rendition ->
            AssetRendition(
                resolutionType = rendition.resolutionType,
                url = rendition.url
            )
        }


    /**
     * The function reference resolves to the VehicleLinkSchema overload of mapToDomain, because
     * map here expects a function taking VehicleLinkSchema.
     */
    private fun mapVehicleLinkSchemaListToDomain(list: List<VehicleLinkSchema>?): List<VehicleLink>? =
        list?.map(::mapToDomain)

    /**
     * Plain fields are copied as they are. The four nested objects each go through their own
     * nullable overload, so a missing cancellation reason, driver, details or status becomes null
     * in the VehicleLink.
     */
    private fun mapToDomain(vehicleLinkSchema: VehicleLinkSchema): VehicleLink =
        VehicleLink(
            brand = vehicleLinkSchema.brand,
            vin = vehicleLinkSchema.vin,
            status = vehicleLinkSchema.status,
            linkType = vehicleLinkSchema.linkType,
            garageBrand = vehicleLinkSchema.garageBrand,
            startDate = vehicleLinkSchema.startDate,
            createdDate = vehicleLinkSchema.createdDate,
            lastModifiedDate = vehicleLinkSchema.lastModifiedDate,
            cancellationReason = mapToDomain(vehicleLinkSchema.cancellationReason),
            connectedDriver = mapToDomain(vehicleLinkSchema.connectedDriver),
            vehicleDetails = mapToDomain(vehicleLinkSchema.vehicleDetails),
            connectedStatus = mapToDomain(vehicleLinkSchema.connectedStatus)
        )

    /**
     * Null in, null out; otherwise code and label are copied.
     */
    private fun mapToDomain(cancellationReason: CancellationReasonSchema?): CancellationReason? =
        cancellationReason?.let { CancellationReason(it.code, it.label) }

    /**
     * Keeps role and both dates; null when the link has no connected driver.
     */
    private fun mapToDomain(connectedDriver: ConnectedDriverSchema?): ConnectedDriver? =
        connectedDriver?.let {
            ConnectedDriver(
                role = it.role,
                createdDate = it.createdDate,
                lastModifiedDate = it.lastModifiedDate
            )
        }

    /**
     * Scalar fields are copied unchanged, and coded sub-objects go through their overloads, coming
     * out null when absent. batteryType is the only field passed through BatteryType.from instead
     * of being copied. Assets take the data.model AssetSchema path, not the order-asset path.
     */
    private fun mapToDomain(vehicleDetails: VehicleDetailsSchema?): VehicleDetails? =
        vehicleDetails?.let {
            VehicleDetails(
                vin = it.vin,
                engineType = it.engineType,
                engineRatio = it.engineRatio,
                modelSCR = it.modelSCR,
                deliveryCountry = mapToDomain(it.deliveryCountry),
                family = mapToDomain(it.family),
                tcu = mapToDomain(it.tcu),
                navigationAssistanceLevel = mapToDomain(it.navigationAssistanceLevel),
                battery = mapToDomain(it.battery),
                radioType = mapToDomain(it.radioType),
                registrationCountry = mapToDomain(it.registrationCountry),
                brand = mapToDomain(it.brand),
                model = mapToDomain(it.model),
                gearBox = mapToDomain(it.gearBox),
                version = mapToDomain(it.version),
                energy = mapToDomain(it.energy),
                registrationNumber = it.registrationNumber,
                vcd = it.vcd,
                assets = mapAssetSchemaListToDomain(it.assets),
                yearsOfMaintenance = it.yearsOfMaintenance,
                connectivityTechnology = it.connectivityTechnology,
                easyConnectStore = it.easyConnectStore,
                electrical = it.electrical,
                rlinkStore = it.rlinkStore,
                deliveryDate = it.deliveryDate,
                retrievedFromDhs = it.retrievedFromDhs,
                engineEnergyType = it.engineEnergyType,
                radioCode = it.radioCode,
                batteryType= BatteryType.from(it.batteryType)
            )
        }

    /**
     * This overload and the small ones after it follow one rule: a null schema gives null,
     * otherwise code, label and, where the domain type has it, group are copied.
     */
    private fun mapToDomain(deliveryCountry: DeliveryCountrySchema?): DeliveryCountry? =
        deliveryCountry?.let { DeliveryCountry(code = it.code, label = it.label) }

    private fun mapToDomain(family: FamilySchema?): Family? =
        family?.let { Family(code = it.code, label = it.label, group = it.group) }

    private fun mapToDomain(tcu: TCUSchema?): TcuItem? =
        tcu?.let { TcuItem(code = it.code, label = it.label, group = it.group) }

    private fun mapToDomain(navigationAssistanceLevel: NavigationAssistanceLevelSchema?): NavigationAssistanceLevel? =
        navigationAssistanceLevel?.let {
            NavigationAssistanceLevel(
                code = it.code,
                label = it.label,
                group = it.group
            )
        }

    private fun mapToDomain(battery: BatterySchema?): BatteryItem? =
        battery?.let { BatteryItem(code = it.code, label = it.label, group = it.group) }

    private fun mapToDomain(radioType: RadioTypeSchema?): RadioType? =
        radioType?.let { RadioType(code = it.code, label = it.label, group = it.group) }

    /**
     * Only code is carried over for the registration country.
     */
    private fun mapToDomain(registrationCountry: RegistrationCountrySchema?): RegistrationCountry? =
        registrationCountry?.let { RegistrationCountry(code = it.code) }

    /**
     * Brand2 receives just the label.
     */
    private fun mapToDomain(brand: BrandSchema?): Brand2? =
        brand?.let { Brand2(label = it.label) }

    /**
     * ModelSchema and VersionSchema are named in full to pick the data.model types over the
     * models.schema ones with the same simple names.
     */
    private fun mapToDomain(model: com.pelderio.carrepo.data.model.ModelSchema?): VehicleModel? =
        model?.let { VehicleModel(code = it.code, label = it.label, group = it.group) }

    private fun mapToDomain(gearBox: GearBoxSchema?): GearBox? =
        gearBox?.let { GearBox(code = it.code, label = it.label, group = it.group) }

    /**
     * Only code reaches VersionInfo.
     */
    private fun mapToDomain(version: com.pelderio.carrepo.data.model.VersionSchema?): VersionInfo? =
        version?.let { VersionInfo(code = it.code) }

    private fun mapToDomain(energy: EnergySchema?): Energy? =
        energy?.let { Energy(code = it.code, label = it.label, group = it.group) }

    /**
     * A null list gives null, and each element maps through the AssetSchema overload below.
     */
    private fun mapAssetSchemaListToDomain(assetSchema: List<AssetSchema>?): List<Asset>? =
        assetSchema?.map(::mapToDomain)

    /**
     * The schema property viewpoint fills the domain field viewPoint; assetRole is not set here
     * and takes the Asset default.
     */
    private fun mapToDomain(asset: AssetSchema): Asset =
        Asset(
            assetType = asset.assetType,
            viewPoint = asset.viewpoint,
            renditions = mapRenditionSchemaListToDomain(asset.renditions)
        )

    /**
     * A null list stays null, and each rendition keeps resolutionType and url.
     */
    private fun mapRenditionSchemaListToDomain(renditionSchema: List<RenditionSchema>?): List<AssetRendition>? =
        renditionSchema?.map(::mapToDomain)

    private fun mapToDomain(rendition: RenditionSchema): AssetRendition =
        AssetRendition(
            resolutionType = rendition.resolutionType,
            url = rendition.url
        )

    /**
     * Most fields are copied unchanged, and vkServiceEndAt is copied into dkServiceEndDate.
     * Connectivity, applicable features and push button order go through their own mappers, each
     * staying null when absent.
     */
    private fun mapToDomain(connectedStatus: ConnectedStatusSchema?): ConnectedStatus? =
        connectedStatus?.let {
            ConnectedStatus(
                connected = it.connected,
                connectivity = mapConnectivitySchemaListToDomain(it.connectivity),
                serviceStatus = it.serviceStatus,
                serviceEndDate = it.serviceEndDate,
                dkServiceEndDate = it.vkServiceEndAt,
                privacyModeStatus = it.privacyModeStatus,
                privacyModeLastUpdate = it.privacyModeLastUpdate,
                services = it.services,
                applicableFeatures = mapApplicableFeaturesToDomain(it.applicableFeatures),
                pbo = it.pbo,
                svtStatus = it.svtStatus,
                pushButtonOrder = mapToDomain(it.pushButtonOrder),
                remoteSecurityProtocol = it.remoteSecurityProtocol,
                jwtUpdateTime = it.jwtUpdateTime,
                errorDetails = it.errorDetails
            )
        }

    /**
     * Each entry keeps carGateway and pairingMethod, and a null list stays null.
     */
    private fun mapConnectivitySchemaListToDomain(connectivitySchema: List<ConnectivitySchema>?): List<Connectivity>? =
        connectivitySchema?.map(::mapToDomain)

    private fun mapToDomain(connectivity: ConnectivitySchema): Connectivity =
        Connectivity(
            carGateway = connectivity.carGateway,
            pairingMethod = connectivity.pairingMethod
        )

    /**
     * Same null-in, null-out rule; each feature keeps featureId and status.
     */
    private fun mapApplicableFeaturesToDomain(applicableFeature: List<ApplicableFeatureSchema>?): List<ApplicableFeatureDomain2>? =
        applicableFeature?.map(::mapToDomain)

    private fun mapToDomain(applicableFeature: ApplicableFeatureSchema): ApplicableFeatureDomain2 =
        ApplicableFeatureDomain2(
            featureId = applicableFeature.featureId,
            status = applicableFeature.status
        )

    /**
     * Copies state, timestamp, touchpoint and capabilities; null when the status carries no push
     * button order.
     */
    private fun mapToDomain(pushButtonOrder: PushButtonOrderSchema?): PushButtonOrder? =
        pushButtonOrder?.let {
            PushButtonOrder(
                state = it.state,
                timestamp = it.timestamp,
                touchpoint = it.touchpoint,
                capabilities = it.capabilities
            )
        }

}
