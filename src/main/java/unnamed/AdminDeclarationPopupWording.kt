/*
 * Four display strings for a declaration popup: title, message and two button labels.
 */
package unnamed

data class AdminDeclarationPopupWording(
    val declarationTitle: String,
    val declarationMessage: String,
    val validateCta: String,
    val cancelCta: String
)
