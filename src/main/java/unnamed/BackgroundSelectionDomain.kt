package unnamed

/**
 * Selection of vehicle background
 * @property titleText Text displayed in selection screen
 * @property buttonText Text displayed in button in selection screen
 * @property vehicleUrl Image of the vehicle in selection screen
 * @property assetsList List of the possible backgrounds
 * @property selectedBackground Selected background customisation
 */
data class BackgroundSelectionDomain(
    val titleText: String,
    val buttonText: String,
    val vehicleUrl: String,
    val assetsList: List<BackgroundCustomisationDomain>,
    val selectedBackground: BackgroundCustomisationDomain?
)
