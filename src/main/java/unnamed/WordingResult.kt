package unnamed

/**
 * The content of one mileage pairing step as WordingTemplate resolves it: the image and the two
 * header numbers pass through, the texts are the wording's values.
 */
data class WordingResult(
    val presentationImageView: Int,
    val subtitle: String,
    val listOfWording: List<String>,
    val btnText: String,
    val titleIcon: Int,
    val iconOverride: Int?,
)
