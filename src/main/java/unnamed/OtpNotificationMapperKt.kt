/*
 * Converts OTP notification responses and their nested attributes into UI models, and null
 * attributes stay null.
 */
package unnamed

internal fun AttributeOtpResponse.toAttributeOtpResponseUiModel() = AttributeOtpResponseUiModel(
	status = status,
	code = code
)

internal fun OtpNotificationResponse.toOtpNotificationResponseUiModel() = OtpNotificationResponseUiModel(
	type = type,
	attributes = attributes?.toAttributeOtpResponseUiModel()
)
