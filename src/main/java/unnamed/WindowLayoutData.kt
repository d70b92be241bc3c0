package unnamed

/**
 * The display features reported to an activity by the window manager.
 */
class WindowLayoutData(
    /**
     * The display features; empty if the device has none.
     */
    val displayFeatures: List<BoundsProvider>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match, so a subclass instance never equals a base instance.
        if (other == null || this::class != other::class) return false

        other as WindowLayoutData

        return displayFeatures == other.displayFeatures
    }

    /**
     * Uses the same list as equals, so equal objects hash equally.
     */
    override fun hashCode(): Int {
        return displayFeatures.hashCode()
    }

    override fun toString(): String {
        // An empty list gives "WindowLayoutInfo{ DisplayFeatures[] }".
        return displayFeatures.joinToString(
            separator = ", ", prefix = "WindowLayoutInfo{ DisplayFeatures[",
            postfix = "] }"
        )
    }
}
