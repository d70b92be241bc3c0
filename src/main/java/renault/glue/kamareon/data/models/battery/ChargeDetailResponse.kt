package renault.glue.kamareon.data.models.battery

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * チャージの詳細レスポンス
 *
 *
 *   JSON形式のレスポンスのサンプル
 * ```
 *   {
 *       "charges": [
 *           ...
 *       ]
 *   }
 * ```
 *
 */
@JsonClass(generateAdapter = true)
@Keep
data class ChargeDetailResponse(
    /** チャージ */
    val charges: List<Charge>?
)
