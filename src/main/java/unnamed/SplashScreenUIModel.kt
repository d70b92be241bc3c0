package unnamed

import com.pelderio.security.domain.model.IntegrityResult

/**
 * different states the SplashScreen can have
 */
data class SplashScreenUIModel(
    var connectionStatus: Int? = null,
    val isRooted: Boolean = false,
    val integrityResult: IntegrityResult? = null
)
