/*
 * Maps OTP notification response schemas to response objects field by field. A null attributes
 * schema stays null; otherwise toAttributeOtpResponse converts it.
 */
package unnamed

import renault.glue.kamareon.data.otpnotif.AttributeOtpResponseSchema
import renault.glue.kamareon.data.otpnotif.OtpNotificationResponseSchema

fun AttributeOtpResponseSchema.toAttributeOtpResponse() =
    AttributeOtpResponse(
        status = status, code = code
    )

fun OtpNotificationResponseSchema.toOtpNotificationResponse() =
    OtpNotificationResponse(
        type = type, attributes = attributes?.toAttributeOtpResponse()
    )
