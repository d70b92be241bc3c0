/*
 * Carries an optional fiscal id regex and province code list; @Keep shields it from shrinking.
 */
package com.pelderio.zepass.ui.models

import androidx.annotation.Keep

@Keep
data class ZePassFiscalDataUiModel (
    val fiscal_id_regex: String? = null,
    val province_code: List<ProvinceCodeUiModel>? = null
)
