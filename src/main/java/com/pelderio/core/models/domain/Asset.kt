/*
 * Describes a media asset by type, role, viewpoint and renditions; each nested enum turns raw
 * strings into constants through a map keyed by value, falling back to UNKNOWN.
 */
package com.pelderio.core.models.domain

import androidx.annotation.Keep
import com.pelderio.core.models.Rendition

@Keep
data class Asset(
    val type: TypeEnum = TypeEnum.UNKNOWN,
    val role: RoleEnum = RoleEnum.UNKNOWN,
    val viewpoint: String = "",
    val renditions: List<Rendition> = emptyList()
) {

    @Keep
    enum class RoleEnum(val value: String) {
        GUIDE("GUIDE"),
        UNKNOWN("UNKNOWN");

        companion object {
            private val map = values().associateBy(RoleEnum::value)

            /**
             * The lookup is exact-case, so "guide" yields UNKNOWN rather than GUIDE.
             */
            operator fun get(value: String) = map[value] ?: UNKNOWN
        }
    }

    @Keep
    enum class TypeEnum(val value: String) {
        URL("URL"),
        PICTURE("PICTURE"),
        PDF("PDF"),
        UNKNOWN("UNKNOWN");

        companion object {
            private val map = values().associateBy(TypeEnum::value)

            /**
             * Same fallback as RoleEnum: "pdf" maps to UNKNOWN.
             */
            operator fun get(value: String) = map[value] ?: UNKNOWN
        }
    }
}
