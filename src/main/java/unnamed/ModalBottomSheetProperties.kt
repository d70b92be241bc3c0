/*
 * Holds the window secure-flag policy and whether back press dismisses a modal bottom sheet, with
 * value equality over both fields.
 */
package unnamed

import androidx.compose.ui.window.SecureFlagPolicy

class ModalBottomSheetProperties(
    val securePolicy: SecureFlagPolicy = SecureFlagPolicy.Inherit,
    val shouldDismissOnBackPress: Boolean = true
) {

    /**
     * Fixes the policy at Inherit, so callers can set only the back-press flag.
     */
    constructor(shouldDismissOnBackPress: Boolean = true) : this(
        SecureFlagPolicy.Inherit,
        shouldDismissOnBackPress
    )

    @Deprecated(
        message = "'isFocusable' param is no longer used. Use constructor without this parameter.",
        ReplaceWith("ModalBottomSheetProperties(securePolicy, shouldDismissOnBackPress)"),
        DeprecationLevel.WARNING
    )
    /**
     * isFocusable is accepted but dropped; only the policy and back-press flag are stored.
     */
    constructor(
        securePolicy: SecureFlagPolicy,
        isFocusable: Boolean,
        shouldDismissOnBackPress: Boolean
    ) : this(
        securePolicy,
        shouldDismissOnBackPress
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ModalBottomSheetProperties) return false
        return securePolicy == other.securePolicy &&
            shouldDismissOnBackPress == other.shouldDismissOnBackPress
    }

    override fun hashCode(): Int {
        // Gives policyHash * 31 + flagHash, built from the same two fields that equals compares.
        var result = securePolicy.hashCode() * 31
        result += shouldDismissOnBackPress.hashCode()
        return result
    }
}
