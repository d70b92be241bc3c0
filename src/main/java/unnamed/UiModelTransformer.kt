package unnamed

/**
 * Transforms the given [moduleDescriptor] into another [ModuleDescriptor].
 */
fun interface UiModelTransformer {
    /**
     * As a fun interface, any lambda from ModuleDescriptor to ModuleDescriptor implements it.
     */
    fun transform(moduleDescriptor: ModuleDescriptor): ModuleDescriptor
}
