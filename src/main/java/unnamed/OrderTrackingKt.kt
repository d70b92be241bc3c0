/*
 * Builds tracking info from the selected car when present, otherwise from the order's first
 * product, and otherwise with both fields null, which also covers an order with no products.
 */
package unnamed

public fun SelectedCarAndOrderEntity.toTrackingInfo(): SelectedCarOrderTrackingInfo {
    car?.let {
        return SelectedCarOrderTrackingInfo(modelName = it.modelName, energyTypeEnum = it.energyType.value)
    }
    return orderEntity?.products?.firstOrNull()?.let {
        SelectedCarOrderTrackingInfo(modelName = it.model, energyTypeEnum = it.energyType)
    } ?: SelectedCarOrderTrackingInfo(modelName = null, energyTypeEnum = null)
}
