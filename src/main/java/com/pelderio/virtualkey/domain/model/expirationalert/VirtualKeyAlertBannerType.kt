package com.pelderio.virtualkey.domain.model.expirationalert

/**
 * Two banner thresholds, plus NO_ALERT when neither banner applies.
 */
enum class VirtualKeyAlertBannerType {
    FIFTEEN_DAYS,
    TWENTY_FOUR_HOURS,
    NO_ALERT // No banner should be shown
}
