package unnamed

/** The texts of the interactive guide's version selection screen. */
data class GuideWording(
    val title: String,
    val subtitle: String,
    val button: String,
    val buttonSecondary: String,
    val label: String
)
