/*
 * Maps cancellation wording and cancellation results to ResultUiModel2, pairing an illustration
 * attribute with title, description and button text.
 */
package unnamed

import com.dacia.mydacia.one.fr.R

fun CancellationServicesWording.mapToUiModel(): ResultUiModel2 {
    return ResultUiModel2(
        imageId = R.attr.icIllustration136,
        title = title,
        description = subTitle,
        button = cancellationCta
    )
}

fun CancellationResult.mapToUiModel(isAlternate: Boolean): ResultUiModel2 {
    // isAlternate picks one of two illustrations. The wording mapper always uses a third.
    val illustrationId = if (isAlternate) R.attr.icIllustration197 else R.attr.icIllustration201

    return ResultUiModel2(
        imageId = illustrationId,
        title = title,
        description = message,
        button = ctaText
    )
}
