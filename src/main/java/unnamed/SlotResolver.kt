/*
 * Maps the two presence flags to a slot number, or null when neither is set.
 */
package unnamed

class SlotResolver {

    fun retrieveSlot(hasPrimary: Boolean, hasSecondary: Boolean): Int? =
        when {
            // Checked first because otherwise both flags set would match the primary-only branch
            // and give 0.
            hasPrimary && hasSecondary -> 9
            hasPrimary -> 0
            hasSecondary -> 1
            else -> null
        }
}
