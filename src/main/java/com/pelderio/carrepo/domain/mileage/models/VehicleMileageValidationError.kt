/*
 * Lists the mileage validation error kinds, each carrying a pipe-separated label exposed through
 * stringValue.
 */
package com.pelderio.carrepo.domain.mileage.models

enum class VehicleMileageValidationError(val stringValue: String) {
    IVC_ERROR_CAR_STOLEN("ivc | error | car stolen"),
    IVC_ERROR_TECH_WAIT("ivc | error | tech wait"),
    IVC_ERROR_TECH_RETRY("ivc | error | tech retry"),
    IVC_ERROR_MAX_DEMAND("ivc | error | max demand"),
    IVC_ERROR_TIME("ivc | error | time")
}
