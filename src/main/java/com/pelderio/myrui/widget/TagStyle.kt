/*
 * Lists the visual variants a tag chip can take. Each variant holds three theme attribute ids, for
 * background, text and stroke colour, which TagView resolves against the current theme when the
 * style is applied. Because they are attributes and not colours, the same entry follows whatever
 * colours the active theme assigns. TagView picks an entry by its position in values() from an XML
 * integer, so the order of the entries is part of the layout contract.
 */
package com.pelderio.myrui.widget

import androidx.annotation.AttrRes

import com.dacia.mydacia.one.fr.R.attr.labelAlert
import com.dacia.mydacia.one.fr.R.attr.labelPrimaire1Color
import com.dacia.mydacia.one.fr.R.attr.labelPrimaire2Color
import com.dacia.mydacia.one.fr.R.attr.labelWarning
import com.dacia.mydacia.one.fr.R.attr.tagActiveColor
import com.dacia.mydacia.one.fr.R.attr.tagCancelColor
import com.dacia.mydacia.one.fr.R.attr.tagEntretienColor
import com.dacia.mydacia.one.fr.R.attr.tagExpire2Color
import com.dacia.mydacia.one.fr.R.attr.tagExpireColor
import com.dacia.mydacia.one.fr.R.attr.tagExtentionColor
import com.dacia.mydacia.one.fr.R.attr.tagInprogressColor
import com.dacia.mydacia.one.fr.R.attr.tagMobilizeColor
import com.dacia.mydacia.one.fr.R.attr.tagNewColor
import com.dacia.mydacia.one.fr.R.attr.tagNouveauColor
import com.dacia.mydacia.one.fr.R.attr.tagSoonColor
import com.dacia.mydacia.one.fr.R.attr.tagUsedColor
import com.dacia.mydacia.one.fr.R.attr.transparent

/**
 * Two patterns recur. Filled tags use one attribute for both background and stroke, with
 * labelPrimaire2Color text. Outlined tags have a transparent background, and their text and stroke
 * share one attribute.
 */
enum class TagStyle(
        @AttrRes var backgroundColor: Int,
        @AttrRes var textColor: Int,
        @AttrRes var strokeColor: Int,
) {
    /**
     * This is ordinal 0, the default both for TagView.tagStyle and for the XML attribute when it
     * is absent. It has no fill and no visible stroke.
     */
    NORMAL(
            transparent,
            labelPrimaire1Color,
            transparent,
    ),
    EXPIRED(
            tagExpireColor,
            labelPrimaire2Color,
            tagExpireColor
    ),
    EXPIRED_SECOND_STYLE(
            transparent,
            tagExpire2Color,
            tagExpire2Color
    ),
    NEW(
            transparent,
            tagNewColor,
            tagNewColor
    ),
    USED(
            transparent,
            tagUsedColor,
            tagUsedColor
    ),
    SOON_EXPIRED(
            tagSoonColor,
            labelPrimaire2Color,
            tagSoonColor
    ),
    INACTIVE(
            transparent,
            tagNouveauColor,
            tagNouveauColor
    ),
    ACTIVE(
            tagActiveColor,
            labelPrimaire2Color,
            tagActiveColor
    ),
    ONGOING(
            tagInprogressColor,
            labelPrimaire2Color,
            tagInprogressColor
    ),
    CANCELLED(
            tagCancelColor,
            labelPrimaire2Color,
            tagCancelColor
    ),
    EXTENDED(
            tagExtentionColor,
            labelPrimaire2Color,
            tagExtentionColor
    ),
    MAINTENANCE(
            tagEntretienColor,
            labelPrimaire2Color,
            tagEntretienColor
    ),
    NEWS(
            tagNouveauColor,
            labelPrimaire2Color,
            tagNouveauColor
    ),
    ASAP_MAINTENANCE_BLOCK(
            transparent,
            labelAlert,
            labelAlert
    ),
    FUTURE_MAINTENANCE_BLOCK(
            transparent,
            labelWarning,
            labelWarning
    ),
    RFID(
            transparent,
            tagMobilizeColor,
            tagMobilizeColor
    ),
    /**
     * Shares tagInprogressColor with ONGOING, but as an outline instead of a fill.
     */
    PNC(
            transparent,
            tagInprogressColor,
            tagInprogressColor
    ),
}
