package renault.glue.kamareon.domain.otpnotif.model

import androidx.annotation.Keep

/**
 * Catégorie d'alerte contenant la liste des canaux associés
 */
@Keep
data class Category(
    val categoryKey: String? = null,
    val channels: List<String>? = null
)
