package unnamed

import androidx.cardview.widget.CardView

/**
 * Data class to render a charge mode
 */
data class ChargeModeUiModel(
    val topCardView: CardView,
    val bottomCardView: CardView,
    val index: Int,
    val wordingKey: String
) {

    /***
     * Override string method
     *
     * @return string value
     */
    override fun toString(): String {
        // The printed prefix reads ChargeModeUIModel, not ChargeModeUiModel, so search logs for
        // that spelling.
        return "ChargeModeUIModel(topCardView=$topCardView, bottomCardView=$bottomCardView, index=$index, wordingKey=$wordingKey)"
    }
}
