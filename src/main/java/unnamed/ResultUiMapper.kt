package unnamed

import com.dacia.mydacia.one.fr.R

/**
 * Maps a result screen's domain texts to the [ResultUiModel2] that ResultScreen shows.
 */
class ResultUiMapper {

    fun map(domain: FailureResultScreenDomain): ResultUiModel2 = ResultUiModel2(
        imageId = R.attr.icIllustration201,
        title = domain.title,
        description = domain.description,
        button = domain.button
    )
}
