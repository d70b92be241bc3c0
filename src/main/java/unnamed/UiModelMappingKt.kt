package unnamed

import com.dacia.mydacia.one.fr.R

/**
 * Illustration is fixed; title, subtitle and button come from the wording.
 */
fun PnCNotAvailableWording.mapToUiModel(): ResultUiModel {
    return ResultUiModel(
        R.attr.icIllustration201,
        title,
        subTitle,
        ctaBtn = ctaBtn
    )
}
