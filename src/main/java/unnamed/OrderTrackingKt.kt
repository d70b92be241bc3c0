package unnamed

public fun SelectedCarAndOrderEntity.toTrackingInfo(): SelectedCarOrderTrackingInfo {
    // A selected car wins; else the first order product, else all-null info.
    car?.let {
        return SelectedCarOrderTrackingInfo(modelName = it.modelName, energyType = it.energyType.value)
    }
    return orderEntity?.products?.firstOrNull()?.let {
        SelectedCarOrderTrackingInfo(modelName = it.model, energyType = it.energyType)
    } ?: SelectedCarOrderTrackingInfo(modelName = null, energyType = null)
}
