/*
 * Top-level envelope whose data field carries one Kamereon2Data; both accessors unwrap straight to
 * its attributes and return null when data is null.
 */
package renault.glue.kamareon.data.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Kamereon2Resource<T>(
    @Json(name = "data") val data: Kamereon2Data<T>?
) {
    /**
     * The attributes property below renames its getter to attributesOf, because its default JVM
     * getter would clash with this method's signature.
     */
    fun getAttributes(): T? {
        return data?.attributes
    }

    /** The same attributes, read as a property (Kotlin callers write `resource.attributes`). */
    val attributes: T?
        @JvmName("attributesOf") get() = data?.attributes

    companion object {
        /**
         * Builds an outgoing resource with id left null and type set to actionType.
         */
        fun <T> makeInstance(attributes: T?, actionType: String): Kamereon2Resource<T> {
            return Kamereon2Resource(
                Kamereon2Data(
                    type = actionType,
                    attributes = attributes
                )
            )
        }
    }
}
