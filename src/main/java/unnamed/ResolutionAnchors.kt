package unnamed

/**
 * Returns the resolution anchor of this module, or null when no anchor provider is registered.
 */
internal fun ModuleDescriptor.resolveAnchor(): ModuleDescriptor? {
    return getCapability(resolutionAnchorKey)?.transform(this)
}

/**
 * Shared key naming the capability that resolveAnchor looks up.
 */
private val resolutionAnchorKey = NamedKey<UiModelTransformer>("ResolutionAnchorProvider")
