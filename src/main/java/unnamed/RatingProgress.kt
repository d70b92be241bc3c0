package unnamed

/**
 * Describes optional label texts, an integer progress and rating bounds.
 */
interface RatingProgress {
    val labelProgressText: String?
    val textLow: String?
    val textHigh: String?
    val progress: Int
    val ratingMinValue: Int
    val ratingMaxValue: Int
}
