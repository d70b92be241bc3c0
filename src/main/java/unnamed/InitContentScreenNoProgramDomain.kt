/*
 * Holds the toolbar, title, subtitle, button and FAQ texts plus two flags for one screen; only
 * textInformation may be null.
 */
package unnamed

data class InitContentScreenNoProgramDomain(
    val titleToolBar: String,
    val title: String,
    val subtitle1: String,
    val subtitle2: String,
    val btnAddProgram: String,
    val btnAddProgramDisabled: Boolean,
    val textInformation: String?,
    val titleFaqEvPrograms: String,
    val delegatedActivated: Boolean,
)
