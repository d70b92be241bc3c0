/*
 * Holds one vehicle contract's fields, a cache timestamp and an id, and turns itself into a
 * ContractDto. ContractState maps status codes to enum values through a lookup table built once in
 * its companion. toDTO passes the condition list through ConditionMapper and writes the status out
 * as text.
 */
package com.pelderio.maintenancerepo.contracts.models.db

import androidx.annotation.Keep
import com.pelderio.maintenancerepo.contracts.models.contactdto.ContractDto
import java.util.Date
import unnamed.CacheableEntry as BatteryEntity
import unnamed.ConditionMapper
import unnamed.DtoConvertible

@Keep
data class Contract(
        var vin:String? = null,
        var type:String? = null,
        var contractId:String? = null,
        var code:String = "",
        var group:String? = null,
        var durationMonths:Int? = 0,
        var startDate: Date? = null,
        var endDate: Date? = null,
        var status: ContractState? = null,
        var statusLabel:String? = null,
        var description:String? = null,
        var imageUrl:String? = null,
        var marketingTeaser:String? = null,
        var conditions:List<ConditionEntity>? = null,
        var groupLabel:String? = null,

        override var lastUpdateCacheInMilli: Long = System.currentTimeMillis()
) : BatteryEntity, DtoConvertible<ContractDto> {

    /**
     * Declared in the body, so it is left out of equals, hashCode, toString and copy.
     */
    var id:Long? = null

    @Keep
    enum class ContractState(val code:kotlin.String) {
        ACTIVE("ACTIVE"),
        PENDING("PENDING"),
        TO_BE_ACTIVATED("TO_BE_ACTIVATED"),
        DEACTIVATION_IN_PROGRESS("DEACTIVATION_IN_PROGRESS"),
        ENDED("ENDED"),
        CANCELLED("CANCELLED"),
        REJECTED("REJECTED"),
        DEACTIVATION_ERROR("DEACTIVATION_ERROR"),
        SOON_EXPIRED("SOON_EXPIRED");

        companion object {
            private val stringToEnum: MutableMap<String, ContractState> = HashMap()

            /**
             * Runs once and fills the table from each value's code; since every code equals its
             * name, "ACTIVE" maps to ACTIVE.
             */
            init {
                values().forEach { stringToEnum[it.code] = it }
            }

            /**
             * A null or unknown symbol gives null; matching is case-sensitive, so "active" also
             * gives null.
             */
            fun fromString(symbol: String?): ContractState? {
                return if (symbol != null) stringToEnum[symbol] else null
            }
        }
    }

    /**
     * vin, imageUrl, marketingTeaser, groupLabel and the cache time are not passed on. A null
     * status becomes the text "null", and a set one becomes its name, such as "ENDED".
     */
    override fun toDTO(): ContractDto {
        return ContractDto(
                this.code,
                conditions = ConditionMapper.convertToConditionDto(this.conditions),
                contractId = this.contractId,
                description = this.description,
                durationMonths = this.durationMonths,
                endDate = this.endDate,
                group = this.group,
                startDate = this.startDate,
                status = this.status.toString(),
                statusLabel = this.statusLabel,
                type = this.type
        )
    }
}
