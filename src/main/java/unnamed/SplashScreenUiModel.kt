package unnamed

import com.pelderio.security.domain.model.IntegrityResult

/**
 * What the splash screen knows after its start-up jobs: the integrity check's result and, for a
 * Play services error, the status code that the recovery dialog is built from.
 */
data class SplashScreenUiModel(
    val integrityResult: IntegrityResult? = null,
    var connectionStatus: Int? = null,
)
