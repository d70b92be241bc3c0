/*
 * Turns vehicle alerts into banner data for the UI. A domain banner becomes a warning-styled
 * banner with a close icon. A list of alerts becomes an info-styled banner: a single alert keeps
 * its own title, text and icon, while several are summarised with the section wording and their
 * count.
 */
package unnamed

import com.accenture.bradeza.features.connectedmaintenance.ui.model.VehicleAlertUiModel
import com.dacia.mydacia.one.fr.R

/**
 * Mapper class to convert [InteractiveBannerDomain] to [InteractiveBannerData] ui models.
 */
class VehicleAlertUiMapper {

    /**
     * Converts a single [InteractiveBannerDomain] to its ui representation.
     */
    fun toUiModel(interactiveBannerDomain: InteractiveBannerDomain) =
        InteractiveBannerData(
            description = interactiveBannerDomain.description,
            actionTitle = interactiveBannerDomain.actionTitle,
            bannerMainIconResId = R.drawable.ic_warning_triangle,
            closeResId = R.drawable.ic_close_white_half_transparent_24dp,
            backgroundColorResId = R.attr.bgErrorColor
        )

    /**
     * Converts a list of [VehicleAlertUiModel] to its ui representation.
     */
    fun toUiModel(
        alertsCriticityFour: List<VehicleAlertUiModel>,
        wording: VehicleConditionUiModel
    ) =
        if (alertsCriticityFour.size == 1) {
            // This branch runs only for exactly one alert, whose own fields are used. An empty
            // list falls to the else branch and yields a count of 0.
            with(alertsCriticityFour.first()) {
                InteractiveBannerData(
                    title = title,
                    description = description,
                    actionTitle = wording.secondSectionTitle,
                    bannerMainIconResId = icon.idRes,
                    backgroundColorResId = R.attr.bgInfoColor
                )
            }
        } else {
            // Example: three alerts give firstSectionDescription.format(3), so a %d placeholder in
            // the wording shows 3.
            InteractiveBannerData(
                title = wording.firstSectionTitle,
                description = wording.firstSectionDescription.format(alertsCriticityFour.size),
                actionTitle = wording.secondSectionTitle,
                bannerMainIconResId = R.drawable.ic_warning_triangle,
                backgroundColorResId = R.attr.bgInfoColor
            )
        }
}
