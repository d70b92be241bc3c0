package unnamed

/**
 * Provides access to the actual [ActionModel].
 */
internal interface KotlinTypeProvider {
    fun kotlinType(): ActionModel?

    object NullKotlinTypeProvider : KotlinTypeProvider {
        // Default provider that never supplies a type, so callers must handle null.
        override fun kotlinType(): ActionModel? = null
    }
}
