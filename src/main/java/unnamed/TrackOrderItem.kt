/*
 * Models the entries of the order tracking list as one sealed type, with an id taken from the
 * orderId for an order and from the VIN for a vehicle or an older car model item. Order and
 * Vehicle share their display fields through TrackItemInfo, and only Vehicle adds the OTP flag, so
 * callers can handle either through these interfaces. Many of the fields are var, so selection,
 * connection and display state can be changed on existing items.
 */
package unnamed

import com.pelderio.core.ui.model.trackorder.OrderUiModel

sealed class TrackOrderItem(val id: String) {

    /**
     * The id comes from orderId, so supplying a vin (null by default) does not change the item's
     * id.
     */
    data class Order(
        val orderId: String,
        val uuid: String,
        val order: OrderUiModel,
        override var pictureUrl: String?,
        override var label: String?,
        override var modelName: String?,
        override var isRegistrationNumber: Boolean,
        override var isCurrentlySelected: Boolean = false,
        override var isCarConnected: Boolean = false,
        override val version: String?,
        override val vin: String? = null,
    ) : TrackOrderItem(orderId), TrackItemInfo

    data class Vehicle(
        override val vin: String,
        override var pictureUrl: String?,
        override var modelName: String?,
        override var label: String?,
        override var version: String?,
        override val isOtp: Boolean,
        override var isRegistrationNumber: Boolean,
        override var isCarConnected: Boolean = false,
        override var isCurrentlySelected: Boolean = false
    ) : TrackOrderItem(vin),
        TrackItemInfo, OtpStatus

    /**
     * A car of the older selection model, which the mobility platform page and the older car selector dialog read
     * (its electric theme; the dialog also its model name and whether it is the current car).
     */
    data class CarModelItem(
        val vin: String,
        val isThemedElectric: Boolean,
        var modelName: String? = null,
        var isCurrentlySelected: Boolean = false
    ) : TrackOrderItem(vin) {
        /**
         * The property already compiles to a JVM getter named isThemedElectric, so this function
         * needs a different JVM name to avoid a signature clash.
         */
        @JvmName("themedElectric")
        fun isThemedElectric(): Boolean = isThemedElectric
    }

    interface OtpStatus {
        val isOtp: Boolean
    }

    interface TrackItemInfo {
        val pictureUrl: String?
        val label: String?
        val modelName: String?
        var isRegistrationNumber: Boolean
        /**
         * These flags are var in the interface, so every implementer must let callers change the
         * flags on existing items.
         */
        var isCurrentlySelected: Boolean
        var isCarConnected: Boolean
        val version: String?
        val vin: String?
    }
}
