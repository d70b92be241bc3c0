/*
 * Province code and name. toString shows only the name, or an empty string when the name is null.
 */
package com.pelderio.zepass.ui.models

import androidx.annotation.Keep

@Keep
data class ProvinceCodeUiModel(val iso_code: String? = null, val name: String? = null) {
    override fun toString(): String {
        return name ?: ""
    }
}
