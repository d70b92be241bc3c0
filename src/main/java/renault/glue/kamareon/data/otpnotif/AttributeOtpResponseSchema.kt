package renault.glue.kamareon.data.otpnotif

import androidx.annotation.Keep

/**
 * Class used to store and retrieve an attribute OTP schema
 *
 * @property status String? Status
 * @property code Int? Code
 **/
@Keep
data class AttributeOtpResponseSchema(
  val status: String? = null,
  val code: Int? = 0
)
