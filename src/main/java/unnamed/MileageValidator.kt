package unnamed

import javax.inject.Inject

/**
 * Checks the mileage typed on the book-a-service first step: a whole number of kilometres that is
 * not below the car's known mileage. The error is a wording key.
 */
class MileageValidator @Inject constructor() {

    fun isValid(input: String, currentMileage: Long?): Boolean = getErrorKeyOrNull(input, currentMileage) == null

    /** Null when [input] is valid, else the wording key of the error to show. */
    fun getErrorKeyOrNull(input: String, currentMileage: Long?): String? {
        val mileage = input.trim().toLongOrNull()
        return when {
            mileage == null || mileage < 0 -> KEY_INVALID_MILEAGE
            currentMileage != null && mileage < currentMileage -> KEY_MILEAGE_TOO_LOW
            else -> null
        }
    }

    companion object {
        const val KEY_INVALID_MILEAGE = "book_a_service_mileage_error_invalid"
        const val KEY_MILEAGE_TOO_LOW = "book_a_service_mileage_error_too_low"
    }
}
