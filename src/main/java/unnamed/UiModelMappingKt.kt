/*
 * Maps "not available" wording to a result screen model with a fixed illustration.
 */
package unnamed

import com.dacia.mydacia.one.fr.R
import com.pelderio.myrui.fragment.ResultUiModel

/**
 * The icon is passed as a theme attribute id, not a drawable.
 */
fun PnCNotAvailableWording.mapToUiModel(): ResultUiModel {
    return ResultUiModel(
        R.attr.icIllustration201,
        title,
        subTitle,
        btnAction = ctaBtn
    )
}
