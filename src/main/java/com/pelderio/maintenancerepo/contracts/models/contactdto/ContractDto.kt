/*
 * Describes a contract as it arrives in JSON, with every field nullable and defaulting to null,
 * and converts it into the Contract entity. ContractDtoJsonAdapter fills the fields from JSON, and
 * toEntity then reshapes them for the Contract entity.
 */
package com.pelderio.maintenancerepo.contracts.models.contactdto

import androidx.annotation.Keep

import com.pelderio.maintenancerepo.contracts.models.db.Contract

import java.util.Date

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import unnamed.ConditionMapper
import unnamed.EntityConvertible

@Keep
@JsonClass(generateAdapter = true)
data class ContractDto(
    @param:Json(name = "code") val code: String? = null,
    @param:Json(name = "commercialInfo") val commercialInfo: CommercialInfo? = null,
    @param:Json(name = "conditions") val conditions: List<ConditionDto>? = null,
    @param:Json(name = "contractId") val contractId: String? = null,
    @param:Json(name = "description") val description: String? = null,
    @param:Json(name = "durationMonths") val durationMonths: Int? = null,
    @param:Json(name = "endDate") val endDate: Date? = null,
    @param:Json(name = "group") val group: String? = null,
    @param:Json(name = "startDate") val startDate: Date? = null,
    @param:Json(name = "status") val status: String? = null,
    @param:Json(name = "statusLabel") val statusLabel: String? = null,
    @param:Json(name = "type") val type: String? = null,
    @param:Json(name = "groupLabel") val groupLabel: String? = null
) : EntityConvertible<Contract> {
    
    /**
     * Copies fields one to one, except that a null code becomes an empty string, status is parsed
     * through Contract.ContractState.fromString, and imageUrl is the url of the first rendition of
     * the first asset; a null or empty list at any level gives a null imageUrl.
     */
    override fun toEntity(): Contract {
        return Contract(
            type = type,
            contractId = contractId,
            code = code.orEmpty(),
            group = group,
            groupLabel = groupLabel,
            durationMonths = durationMonths,
            startDate = startDate,
            endDate = endDate,
            status = Contract.ContractState.fromString(status),
            statusLabel = statusLabel,
            description = description,
            imageUrl = commercialInfo?.assets?.firstOrNull()?.renditions?.firstOrNull()?.url,
            marketingTeaser = commercialInfo?.marketingTeaser,
            conditions = ConditionMapper.convertToConditionEntity(conditions)
        )
    }
}
