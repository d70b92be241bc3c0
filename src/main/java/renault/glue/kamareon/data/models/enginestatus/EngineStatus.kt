package renault.glue.kamareon.data.models.enginestatus

import androidx.annotation.Keep
import java.util.Locale
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class EngineStatus(
    val code: String? = null,
    val details: String? = null
) {
    // The code is a numeric string; a missing, non-numeric or unknown code maps to ERROR_CODE.
    fun calculateStatus(): RemoteEngineStatus {
        val code = this.code ?: return RemoteEngineStatus.ERROR_CODE

        // Lowercasing leaves digits unchanged, so "42" gives RUNNING_BY_RES. A value outside the
        // Long range fails to parse and gives ERROR_CODE.
        val code2 = code.lowercase(Locale.getDefault()).toLongOrNull()
            ?.let {
                RemoteEngineStatus.fromLong(it)
            }
            ?: RemoteEngineStatus.ERROR_CODE
        return code2
    }
}
