package renault.glue.kamareon.data.otpnotif

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Class used to store and retrieve an attribute notification schema
 *
 * @property categories List<CategorySchema>? Categories
 **/
@Keep
@JsonClass(generateAdapter = true)
data class AttributeNotificationSchema(
    val categories: List<CategorySchema>? = null
)
