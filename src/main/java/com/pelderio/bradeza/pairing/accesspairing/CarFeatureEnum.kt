/*
 * Builds the ordered list of pager items shown in the pairing presentation for a car type. Only
 * features whose remote config switches are all on are kept. Each constant ties one CarTypeEnum to
 * one PairingPresentationPagerItem and a list of switch keys. getFeaturePreviewWith decides which
 * car types to include and passes them to the private mapper. The mapper scans every constant in
 * declaration order, keeps those of a matching type whose keys all read true, and returns their
 * pager items. One key can gate constants of several car types, so a single switch can hide pages
 * for many cars at once.
 */
package com.pelderio.bradeza.pairing.accesspairing

import com.dacia.mydacia.one.fr.R
import unnamed.PairingPresentationPagerItem
import unnamed.RemoteConfig

/**
 * This class tells how to preview a feature depending the car type, if its associated features switches are enabled
 *
 * [CarTypeEnum] * The expected car type
 * [PairingPresentationPagerItem] * The preview presented to the user
 * [String] * The remoteConfig items that must all be enabled for the preview to be shown
 */
enum class CarFeatureEnum(
    val carType: CarTypeEnum,
    val pairingPresentationPagerItem: PairingPresentationPagerItem,
    val values: List<String>
) {
    /**
     * ZE related features / cars
     */
    BATTERY_STATUS(
        carType = CarTypeEnum.ZE,
        pairingPresentationPagerItem = PairingPresentationPagerItem(
            image = R.drawable.ic_drawing_040_host,
            title = "pairing_ze_picture_1_title"
        ),
        values = listOf("battery_status")
    ),
    /**
     * This page shares its drawing with ELECTRIC_ROUTE_PLANNER, and only the title tells the two
     * apart on screen.
     */
    CHARGING_SPOT(
        carType = CarTypeEnum.ZE,
        pairingPresentationPagerItem = PairingPresentationPagerItem(
            image = R.drawable.ic_drawing_036_host,
            title = "pairing_ze_picture_4_title"
        ),
        values = listOf("ze_charging_spots")
    ),

    /**
     * The ZE_ACTIVATION_CODE entries are reached only through the ZE branch of
     * getFeaturePreviewWith. Because they are declared after the ZE entries, they always follow
     * them in the pager.
     */
    HVAC_DELAYED(
        carType = CarTypeEnum.ZE_ACTIVATION_CODE,
        pairingPresentationPagerItem = PairingPresentationPagerItem(
            image = R.drawable.ic_drawing_039_host,
            title = "pairing_ze_picture_3_title"
        ),
        values = listOf("hvac_delayed")
    ),
    /**
     * This is declared after HVAC_DELAYED, so with both switches on the scheduler page comes
     * second. Moving constants in this file reorders the pager.
     */
    CHARGE_SCHEDULER_ZE(
        carType = CarTypeEnum.ZE_ACTIVATION_CODE,
        pairingPresentationPagerItem = PairingPresentationPagerItem(
            image = R.drawable.ic_drawing_038_host,
            title = "pairing_ze_picture_2_title"
        ),
        values = listOf("ze_charging_schedule")
    ),
    ELECTRIC_ROUTE_PLANNER(
        carType = CarTypeEnum.ZE_ACTIVATION_CODE,
        pairingPresentationPagerItem = PairingPresentationPagerItem(
            image = R.drawable.ic_drawing_036_host,
            title = "pairing_ze_picture_5_title"
        ),
        values = listOf("ze_smart_route_planner")
    ),

    /**
     * OTP ELECTRIC cars features
     */
    OTP_ELECTRIC_CHARGE_HVAC_SCHEDULER(
        carType = CarTypeEnum.OTP_ELECTRIC,
        pairingPresentationPagerItem = PairingPresentationPagerItem(
            image = R.drawable.ic_drawing_038_host,
            title = "pairing_benefits_hvac_charge_schedule"
        ),
        values = listOf("ivi_charging_schedule", "hvac_schedule")
    ),
    /**
     * Both keys must be true. If battery_status is on but ze_reachable_area is off, all() fails
     * and this page is dropped.
     */
    OTP_ELECTRIC_REACHABLE_AREA(
        carType = CarTypeEnum.OTP_ELECTRIC,
        pairingPresentationPagerItem = PairingPresentationPagerItem(
            image = R.drawable.ic_drawing_086_host,
            title = "pairing_benefits_reachable_area"
        ),
        values = listOf("battery_status", "ze_reachable_area")
    ),
    /**
     * The find_my_car key also gates OTP_HYBRID_FIND_MY_CAR and OTP_THERMIC_FIND_MY_CAR, so
     * turning that one key off removes this page for all three OTP types.
     */
    OTP_ELECTRIC_FIND_MY_CAR(
        carType = CarTypeEnum.OTP_ELECTRIC,
        pairingPresentationPagerItem = PairingPresentationPagerItem(
            image = R.drawable.ic_drawing_080_host,
            title = "pairing_benefits_find_my_car"
        ),
        values = listOf("find_my_car")
    ),
    /**
     * OTP HYBRID cars features
     */
    OTP_HYBRID_FIND_MY_CAR(
        carType = CarTypeEnum.OTP_HYBRID,
        pairingPresentationPagerItem = PairingPresentationPagerItem(
            image = R.drawable.ic_drawing_080_host,
            title = "pairing_benefits_find_my_car"
        ),
        values = listOf("find_my_car")
    ),
    /**
     * The send_to_car key likewise gates OTP_THERMIC_SEND_TO_CAR and CCS2_SEND_TO_CAR.
     */
    OTP_HYBRID_SEND_TO_CAR(
        carType = CarTypeEnum.OTP_HYBRID,
        pairingPresentationPagerItem = PairingPresentationPagerItem(
            image = R.drawable.ic_drawing_005_host,
            title = "pairing_benefits_send_to_car"
        ),
        values = listOf("send_to_car")
    ),
    /**
     * The total_mileage key also gates OTP_THERMIC_DYNAMIC_MILEAGE and MILEAGE_TOTAL_MILEAGE.
     */
    OTP_HYBRID_DYNAMIC_MILEAGE(
        carType = CarTypeEnum.OTP_HYBRID,
        pairingPresentationPagerItem = PairingPresentationPagerItem(
            image = R.drawable.ic_drawing_047_host,
            title = "pairing_benefits_dynamic_mileage"
        ),
        values = listOf("total_mileage")
    ),

    /**
     * OTP THERMIC cars features
     */
    OTP_THERMIC_FIND_MY_CAR(
        carType = CarTypeEnum.OTP_THERMIC,
        pairingPresentationPagerItem = PairingPresentationPagerItem(
            image = R.drawable.ic_drawing_080_host,
            title = "pairing_benefits_find_my_car"
        ),
        values = listOf("find_my_car")
    ),
    OTP_THERMIC_SEND_TO_CAR(
        carType = CarTypeEnum.OTP_THERMIC,
        pairingPresentationPagerItem = PairingPresentationPagerItem(
            image = R.drawable.ic_drawing_005_host,
            title = "pairing_benefits_send_to_car"
        ),
        values = listOf("send_to_car")
    ),
    OTP_THERMIC_DYNAMIC_MILEAGE(
        carType = CarTypeEnum.OTP_THERMIC,
        pairingPresentationPagerItem = PairingPresentationPagerItem(
            image = R.drawable.ic_drawing_047_host,
            title = "pairing_benefits_dynamic_mileage"
        ),
        values = listOf("total_mileage")
    ),

    /**
     * OTP MILEAGE Slider item
     */

    MILEAGE_TOTAL_MILEAGE(
        carType = CarTypeEnum.MILEAGE,
        pairingPresentationPagerItem = PairingPresentationPagerItem(
            image = R.drawable.ic_battery_step_4,
            title = "mileage_pairing_v2_slider_1_subtitle_1"
        ),
        values = listOf("total_mileage")
    ),
    /**
     * Only the MILEAGE branch of getFeaturePreviewWith reaches the MILEAGE entries. The
     * MILEAGE_SLIDER and MILEAGE_STEPPER types fall to the else branch and get no pages.
     */
    MILEAGE_HVAC_INSTANT(
        carType = CarTypeEnum.MILEAGE,
        pairingPresentationPagerItem = PairingPresentationPagerItem(
            image = R.drawable.ic_resume,
            title = "mileage_pairing_v2_slider_1_subtitle_2"
        ),
        values = listOf("hvac_instant")
    ),
    MILEAGE_PUSH_NOTIF_CONN_SERVICES(
        carType = CarTypeEnum.MILEAGE,
        pairingPresentationPagerItem = PairingPresentationPagerItem(
            image = R.drawable.ic_plan_air_con_bl,
            title = "mileage_pairing_v2_slider_1_subtitle_3"
        ),
        values = listOf("push_notifications_connected_services_OTP")
    ),

    /**
     * CCS2  cars features
     */
    CCS2_HVAC(
        carType = CarTypeEnum.CCS2_THERMIC,
        pairingPresentationPagerItem = PairingPresentationPagerItem(
            image = R.drawable.ic_drawing_039_host,
            title = "pairing_mileage_benefits_2"
        ),
        values = listOf("hvac_instant")
    ),
    /**
     * This uses the same two keys and the same pager item as OTP_ELECTRIC_REACHABLE_AREA, so the
     * page shows or hides for both car types together.
     */
    CCS2_REACHABLE_AREA(
        carType = CarTypeEnum.CCS2_THERMIC,
        pairingPresentationPagerItem = PairingPresentationPagerItem(
            image = R.drawable.ic_drawing_086_host,
            title = "pairing_benefits_reachable_area"
        ),
        values = listOf("battery_status", "ze_reachable_area")
    ),
    CCS2_SEND_TO_CAR(
        carType = CarTypeEnum.CCS2_THERMIC,
        pairingPresentationPagerItem = PairingPresentationPagerItem(
            image = R.drawable.ic_drawing_005_host,
            title = "pairing_benefits_send_to_car"
        ),
        values = listOf("send_to_car")
    );

    companion object {

        /**
         * The mapper runs two filters and then a map over values(), which lists constants in
         * declaration order, so pager order follows this file. A constant with an empty values
         * list would always pass, because all() on an empty list is true.
         */
        private fun mapPairingPresentationPagerItemByCarType(
            remoteConfig: RemoteConfig,
            carTypes: List<CarTypeEnum>
        ) = values()
            .filter { carFeatureEnum -> carFeatureEnum.carType in carTypes }
            .filter { carFeatureEnum -> carFeatureEnum.values.all { value -> remoteConfig.getBoolean(value) } }
            .map { carFeatureEnum -> carFeatureEnum.pairingPresentationPagerItem }

        @JvmStatic
        fun getFeaturePreviewWith(
            carType: CarTypeEnum,
            remoteConfig: RemoteConfig
        ): List<PairingPresentationPagerItem> = when (carType) {
            // ZE widens to both ZE and ZE_ACTIVATION_CODE. With every switch on, it yields five
            // pages in this order: BATTERY_STATUS, CHARGING_SPOT, HVAC_DELAYED,
            // CHARGE_SCHEDULER_ZE and ELECTRIC_ROUTE_PLANNER.
            CarTypeEnum.ZE -> mapPairingPresentationPagerItemByCarType(
                remoteConfig,
                listOf(CarTypeEnum.ZE, CarTypeEnum.ZE_ACTIVATION_CODE)
            )
            // These types match only their own constants; for example, OTP_HYBRID with all
            // switches on gives find my car, send to car and dynamic mileage. Any other type,
            // including ZE_ACTIVATION_CODE on its own, hits else and gets an empty list.
            CarTypeEnum.OTP_ELECTRIC,
            CarTypeEnum.OTP_HYBRID,
            CarTypeEnum.OTP_THERMIC,
            CarTypeEnum.CCS2_THERMIC,
            CarTypeEnum.MILEAGE -> mapPairingPresentationPagerItemByCarType(
                remoteConfig,
                listOf(carType)
            )
            else -> listOf()
        }
    }
}
