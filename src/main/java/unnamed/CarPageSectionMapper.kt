/*
 * Builds the car page from a section schema: for every schema section it looks up the title in
 * wording and keeps only the tiles whose gates pass, in schema order. Each tile key's titleKey
 * selects a branch in addTiles, which combines RemoteConfig flags with the car's service ids,
 * applicable features, connected flag and other CarPageTilesDomain values, then appends a
 * CarPageTile through addCarPageTile. toUiModel runs execute and turns every tile into a
 * CarPageTileUiModel, taking its action from the tile's TileKey through tileAction. The mapper
 * keeps no state between calls beyond its constructor arguments.
 */
package unnamed

import com.accenture.bradeza.features.carpage.ui.model.TileActionEnum
import com.dacia.mydacia.one.fr.R
import com.pelderio.carrepo.domain.model.tileswording.TileKey
import com.pelderio.myrui.composable.ImageWithBadgeUiModel
import com.pelderio.carrepo.domain.model.tileswordingkey.CarPageSectionSchema
import com.pelderio.carrepo.domain.model.tileswordingkey.CarPageTileKey
import com.pelderio.carrepo.models.connectedvehicles.RemoteSecurityProtocolEnum
import com.pelderio.core.utils.PairingMethodEnum

class CarPageSectionMapper(
    private val wording: Map<String, String>,
    private val remoteConfigRepository: RemoteConfig
) {

    /**
     * Returns one CarPageSection per schema section, in schema order, even when none of its tiles
     * pass their gates, so a section can come back with an empty tile list.
     */
    fun execute(
        carPageSectionSchema: CarPageSectionSchema,
        carPageTilesDomain: CarPageTilesDomain
    ): List<CarPageSection> {
        val sections = mutableListOf<CarPageSection>()

        carPageSectionSchema.sections.forEach { section ->
            val title = wording.getOrKey(section.sectionKey)
            val tiles = mutableListOf<CarPageTile>()

            // Each tile key adds zero or one tile; a titleKey with no branch in addTiles adds
            // nothing.
            section.tiles.forEach { tileKeys ->
                addTiles(tileKeys, tiles, carPageTilesDomain)
            }

            val newSection = CarPageSection(
                title = title,
                tiles = tiles
            )
            sections.add(newSection)
        }
        return sections
    }

    /** The sections of [execute] as the car page shows them: each tile with its icon and action. */
    fun toUiModel(
        carPageSectionSchema: CarPageSectionSchema,
        carPageTilesDomain: CarPageTilesDomain
    ): List<CarPageSectionUiModel> = execute(carPageSectionSchema, carPageTilesDomain).map { section ->
        CarPageSectionUiModel(
            title = section.title,
            items = section.tiles.map { tile ->
                CarPageTileUiModel(
                    idTesting = tile.idTesting,
                    tileKey = tile.typeKey,
                    icon = ImageWithBadgeUiModel(R.drawable.ic_car_services),
                    title = tile.title,
                    subtitle = tile.subtitle,
                    tileActionEnum = tileAction(tile.typeKey)
                )
            }
        )
    }

    /**
     * Maps every TileKey constant to the action its tile opens; the when has no else, so a new
     * TileKey constant needs a branch here before this compiles.
     */
    private fun tileAction(tileKey: TileKey): TileActionEnum = when (tileKey) {
        TileKey.CARPAGE_TILE_PROGRAMS_TITLE -> TileActionEnum.PROGRAMS
        TileKey.CARPAGE_TILE_BATTERY_SETTINGS_TITLE -> TileActionEnum.BATTERY_SETTINGS
        TileKey.CARPAGE_TILE_CHARGE_HISTORY_TITLE -> TileActionEnum.CHARGE_HISTORY
        TileKey.CAR_PAGE_TYRE_PRESSURE_TITLE -> TileActionEnum.TYRE_PRESSURE
        TileKey.CARPAGE_VEHICLE_HEALTH -> TileActionEnum.VEHICLE_HEALTH
        TileKey.CARPAGE_PINCODE_TITLE -> TileActionEnum.PIN_CODE
        TileKey.TRUSTED_DEVICE_CHANNEL_NAME -> TileActionEnum.TRUSTED_DEVICE
        TileKey.CARPAGE_ECODRIVE -> TileActionEnum.GUIDE_AND_TIPS
        TileKey.CARPAGE_CARACTERISTICS -> TileActionEnum.VEHICLE_INFORMATION
        TileKey.CARPAGE_VEHICLE_QUOTATION -> TileActionEnum.RESALE_ASSISTANCE
        TileKey.CARPAGE_TILE_AGENDA_TITLE -> TileActionEnum.AGENDA
        TileKey.CARPAGE_TILE_CONTRACTS_TITLE -> TileActionEnum.CONTRACTS
        TileKey.CARPAGE_TILE_OFFRES_TITLE -> TileActionEnum.OFFERS
        TileKey.CARPAGE_HVAC_STATUS -> TileActionEnum.HVAC_STATUS
        TileKey.CARPAGE_HVAC_SETTINGS -> TileActionEnum.HVAC_SETTINGS
        TileKey.CARPAGE_CHARGE_SCHEDULE -> TileActionEnum.CHARGE_SCHEDULE
        TileKey.CARPAGE_CHARGE_SCHEDULE_LONG_POLL -> TileActionEnum.CHARGE_SCHEDULE_LONG_POLL
        TileKey.CARPAGE_VIRTUAL_KEY -> TileActionEnum.VIRTUAL_KEY
        TileKey.DEFAULT -> TileActionEnum.NO_ACTION
    }

    private fun addTiles(
        tileKeys: CarPageTileKey,
        tiles: MutableList<CarPageTile>,
        carPageTileModel: CarPageTilesDomain
    ) {
        // Branches on the schema's raw titleKey string, so these literals must match the schema
        // keys exactly; tiles added without an explicit TileKey get one derived from titleKey in
        // addCarPageTile.
        when (tileKeys.titleKey) {
            "charge_car_page_title" -> {
                // At most one charge tile: the schedule tile with service 725 and flag
                // charge_schedule_b10ph1 wins, and only when it fails is the long-poll tile with
                // service 726 and flag charge_schedule tried; both need connected and isNotThermic
                // true.
                if (hasChargeSchedule(carPageTileModel.services, carPageTileModel.connected, carPageTileModel.isNotThermic)) {
                    addCarPageTile("ChargeSchedule",
                        tileKeys,
                        tiles,
                        TileKey.CARPAGE_CHARGE_SCHEDULE
                    )
                } else {
                    hasChargeScheduleLongPoll(carPageTileModel.services, carPageTileModel.connected, carPageTileModel.isNotThermic).also {
                        if (it) {
                            addCarPageTile("ChargeScheduleLongPoll",
                                tileKeys,
                                tiles,
                                TileKey.CARPAGE_CHARGE_SCHEDULE_LONG_POLL
                            )
                        }
                    }
                }
            }

            "car_page_battery_settings_title" -> {
                // Two gates: the global flags from isBatterySettingsActivated, then the car-level
                // check that pairs each service id with its own flag. Example: soc_target on,
                // soc_min off and services holding only 3002 pass the first gate but fail the
                // second, so no tile is added.
                isBatterySettingsActivated().takeIf { it }?.let {

                    if (isEligibleEvBatterySettings(carPageTileModel)) {
                        addCarPageTile(
                            "BatterySettings",
                            tileKeys,
                            tiles,
                            TileKey.CARPAGE_TILE_BATTERY_SETTINGS_TITLE
                        )
                    }
                }
            }

            "car_page_program_title" -> {
                // Needs the program_schedule flag plus a connected car with any service from 952
                // to 955.
                isProgramScheduleActivated().takeIf { it }?.let {

                    if (isEligibleEvProgramSchedules(carPageTileModel)) {
                        addCarPageTile(
                            "Programs",
                            tileKeys,
                            tiles,
                            TileKey.CARPAGE_TILE_PROGRAMS_TITLE
                        )
                    }
                }
            }

            "car_page_virtual_key_title" -> {
                // Needs the virtual_key flag; service 590 may come either from the service list or
                // from an ACTIVATED applicable feature.
                if (isVirtualKeyActivated() && hasVirtualKeyService(carPageTileModel.services, carPageTileModel.applicableFeatures)) {
                    addCarPageTile("VirtualKey", tileKeys, tiles, TileKey.CARPAGE_VIRTUAL_KEY)
                }
            }

            "carpage_vehicle_quotation" -> {
                // Reads a string config value rather than a boolean; any non-empty value shows the
                // tile.
                if (remoteConfigRepository.getString("quotation").isNotEmpty()) {
                    addCarPageTile("Quotation", tileKeys, tiles)
                }
            }
            "carpage_tile_agenda_title" -> {
                // Agenda, offers, ecodrive, characteristics and contracts depend only on their
                // RemoteConfig flag, not on the car's services or connected state.
                if (remoteConfigRepository.getBoolean("maintenance_display")) {
                    addCarPageTile("Agenda", tileKeys, tiles)
                }
            }
            "carpage_tile_offres_title" -> {
                if (remoteConfigRepository.getBoolean("offers")) {
                    addCarPageTile("Offers", tileKeys, tiles)
                }
            }
            "carpage_ecodrive" -> {
                if (remoteConfigRepository.getBoolean("eco_advice")) {
                    addCarPageTile("Ecodrive", tileKeys, tiles)
                }
            }
            "car_page_vehicle_condition_title" -> {
                // Computed here and again in the tyre pressure branch, where a true value
                // suppresses that tile.
                val isVehicleHealthServiceActivated =
                    isVehicleHealthServiceActivated(
                        carPageTileModel.services,
                        carPageTileModel.connected
                    )
                if (isVehicleHealthServiceActivated) {
                    addCarPageTile(
                        "VehicleHealth",
                        tileKeys,
                        tiles,
                        TileKey.CARPAGE_VEHICLE_HEALTH
                    )
                }
            }
            "carpage_pincode_title" -> {
                // Requires the set_pin_code flag, one of services 27, 97 or 96, the SRP security
                // protocol and a connected car.
                hasPinCodeActivated(
                    carPageTileModel.services,
                    carPageTileModel.remoteSecurityProtocol,
                    carPageTileModel.connected
                ).takeIf { it }?.let {
                    addCarPageTile("PinCode", tileKeys, tiles)
                }
            }
            "carpage_tile_charge_history_title" -> {
                // Requires the charge_history flag, service 344 and a connected car.
                val isChargeHistoryActivated = hasChargeHistoryActivated(
                    carPageTileModel.services, carPageTileModel.connected
                )
                if (isChargeHistoryActivated) {
                    addCarPageTile("ChargeHistory", tileKeys, tiles)
                }
            }

            "carpage_caracteristics" -> {
                if (remoteConfigRepository.getBoolean("caracteristics_vehicle")) {
                    addCarPageTile("Characteristics", tileKeys, tiles)
                }
            }
            "carpage_tile_contracts_title" -> {
                if (remoteConfigRepository.getBoolean("contracts_and_warranties")) {
                    addCarPageTile("Contracts", tileKeys, tiles)
                }
            }
            "car_page_tyre_pressure_title" -> {
                val isTyrePressureActivated = hasTyrePressureActivated(
                    carPageTileModel.services,
                    carPageTileModel.connected
                )
                val isVehicleHealthServiceActivated =
                    isVehicleHealthServiceActivated(
                        carPageTileModel.services,
                        carPageTileModel.connected
                    )
                // The tyre pressure tile is dropped whenever vehicle health is active. Example:
                // services [831, 820] with all flags on and a connected car make vehicle health
                // true, so only the vehicle health tile appears.
                if (isTyrePressureActivated && !isVehicleHealthServiceActivated) {
                    addCarPageTile("TyrePressure", tileKeys, tiles)
                }
            }
            "trusted_device_channel_name" -> {
                // Shown when the trusted_device flag is on and the car pairs through
                // PairingMethodEnum.ONBOARD.
                if (isCompanionAppEligible(carPageTileModel)) {
                    addCarPageTile("TrustedDevice", tileKeys, tiles)
                }
            }
            "carpage_tile_hvac_schedule_title" -> {
                // HVAC settings (service 308 or 806 with hvac_schedule) take precedence over HVAC
                // status (service 723 with hvac_schedule_b10ph1); both share one titleKey, so at
                // most one of them is added.
                if (hvacSettingsActivated(carPageTileModel.services)) {
                    addCarPageTile(
                        "HvacSettings",
                        tileKeys, tiles,
                        TileKey.CARPAGE_HVAC_SETTINGS
                    )
                } else {
                    hvacStatusActivated(carPageTileModel.services).also {
                        if (it) {
                            addCarPageTile(
                                "HvacStatus",
                                tileKeys, tiles,
                                TileKey.CARPAGE_HVAC_STATUS
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * True only if the flag is on and the car's service list shares at least one id with
     * featureIds. Example: services [10, 726] checked against [726] give true when the flag is
     * set; an empty service list always gives false.
     */
    private fun hasActivated(key: String, serviceList: List<Int>, featureIds: List<Int>): Boolean =
        remoteConfigRepository.getBoolean(key) && serviceList.any { featureIds.contains(it) }


    /**
     * Callers pass the car's connected flag as electric.
     */
    private fun hasTyrePressureActivated(carServices: List<Int>, electric: Boolean): Boolean {
        return hasActivated("display_tyre_pressure", carServices, listOf(831)) && electric
    }

    private fun isCompanionAppEligible(carPageModel: CarPageTilesDomain): Boolean =
        remoteConfigRepository.getBoolean("trusted_device") &&
            carPageModel.pairingMethodEnum == PairingMethodEnum.ONBOARD

    /**
     * Both booleans come from CarPageTilesDomain: connected as electric and isNotThermic as
     * notThermic.
     */
    private fun hasChargeSchedule(carServices: List<Int>, electric: Boolean, notThermic: Boolean): Boolean =
        hasActivated("charge_schedule_b10ph1", carServices, listOf(725)) && electric && notThermic

    private fun hasChargeScheduleLongPoll(carServices: List<Int>, electric: Boolean, notThermic: Boolean): Boolean =
        hasActivated("charge_schedule", carServices, listOf(726)) && electric && notThermic

    private fun hvacSettingsActivated(carServices: List<Int>): Boolean =
        hasActivated("hvac_schedule", carServices, listOf(308, 806))

    private fun hvacStatusActivated(carServices: List<Int>): Boolean =
        hasActivated("hvac_schedule_b10ph1", carServices, listOf(723))

    /**
     * Unlike hasActivated, no RemoteConfig flag is read here; the caller checks virtual_key
     * separately.
     */
    private fun hasVirtualKeyService(carServices: List<Int>, applicableFeatures: List<ApplicableFeatureDomain>): Boolean {
        return carServices.contains(590) ||
                applicableFeatures.any {
                    it.featureId == 590 &&
                            it.status == "ACTIVATED"
                }
    }

    /**
     * Global switch for battery settings: battery_settings must be on, along with at least one of
     * soc_min or soc_target.
     */
    private fun isBatterySettingsActivated(): Boolean {

        val isBatterySettingsActivating = remoteConfigRepository.getBoolean("battery_settings")
        val isSocMinOrTargetActivating = remoteConfigRepository.getBoolean("soc_min") ||
            remoteConfigRepository.getBoolean("soc_target")

        return isBatterySettingsActivating && isSocMinOrTargetActivating
    }
    private fun hasChargeHistoryActivated(carServices: List<Int>, electric: Boolean): Boolean =
        hasActivated("charge_history", carServices, listOf(344)) && electric

    private fun isVirtualKeyActivated(): Boolean {
        return remoteConfigRepository.getBoolean("virtual_key")
    }

    private fun hasPinCodeActivated(
        carServices: List<Int>,
        remoteSecurityProtocol: RemoteSecurityProtocolEnum,
        electric: Boolean
    ): Boolean =
        hasActivated("set_pin_code", carServices, listOf(27, 97, 96)) && remoteSecurityProtocol == RemoteSecurityProtocolEnum.SRP && electric

    private fun hasSocMinEnabled(carServices: CarPageTilesDomain): Boolean =
        carServices.services.contains(3002) && remoteConfigRepository.getBoolean(
            "soc_min"
        )

    private fun hasSocTargetEnabled(carServices: CarPageTilesDomain): Boolean =
        carServices.services.contains(3001) && remoteConfigRepository.getBoolean(
            "soc_target"
        )

    /**
     * Car-level battery check: connected, plus service 3001 with soc_target or service 3002 with
     * soc_min; each id only counts together with its own flag.
     */
    private fun isEligibleEvBatterySettings(carServices: CarPageTilesDomain): Boolean=
        carServices.connected && (hasSocTargetEnabled(
            carServices
        ) || hasSocMinEnabled(carServices))


    private fun isEligibleEvProgramSchedules(carServices: CarPageTilesDomain): Boolean=
        carServices.services.any { it in setOf(952, 953, 954, 955) } && carServices.connected

    private fun isProgramScheduleActivated(): Boolean {
        return remoteConfigRepository.getBoolean("program_schedule")
    }


    /**
     * Either service 820 or 204 counts; the flag and the connected value are both required as
     * well.
     */
    private fun isVehicleHealthServiceActivated(carServices: List<Int>, electric: Boolean) =
        carServices.any { it in setOf(820, 204) } &&
            remoteConfigRepository.getBoolean("vehicle_condition_menu_display") && electric

    private inline fun <reified T : Enum<T>> safeValueOf(type: String?): T? {
        return java.lang.Enum.valueOf(T::class.java, type as String)
    }


    private fun addCarPageTile(
        path: String? = null,
        tileKey: CarPageTileKey,
        tiles: MutableList<CarPageTile>,
        knnTileKey: TileKey? = null
    ) {

        // path becomes idTesting. Example: the Quotation tile with key carpage_vehicle_quotation
        // and no knnTileKey gets typeKey CARPAGE_VEHICLE_QUOTATION by uppercasing, which
        // tileAction maps to RESALE_ASSISTANCE; a titleKey matching no TileKey name would make
        // valueOf throw IllegalArgumentException.
        val carPageTile =
            CarPageTile(
                idTesting = path,
                title = wording.getOrKey(tileKey.titleKey),
                subtitle = wording.getOrKey(tileKey.subtitleKey),
                typeKey = knnTileKey
                        ?: tileKey.titleKey.uppercase().run { TileKey.valueOf(this) }
            )
        tiles.add(carPageTile)
    }
}
