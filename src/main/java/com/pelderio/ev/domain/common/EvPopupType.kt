package com.pelderio.ev.domain.common

/**
 * The popups of the EV programs screens; PopupContentMapper gives each its texts and
 * PopupUiModelMapper its illustration.
 */
enum class EvPopupType {
    DELETE_PROGRAM,
    CANCEL_WITHOUT_SAVING,
    LAUNCH_CHARGE_MANUALLY,
    ON_BOARDING,
}
