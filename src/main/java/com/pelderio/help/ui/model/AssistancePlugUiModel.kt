package com.pelderio.help.ui.model

import androidx.annotation.Keep

/**
 * One block of the plug-surfing assistance page (AssistancePlugAdapter): the first is the
 * callback request (bullets, privacy text), the others fold open on their title and may dial
 * [phoneNumber] when they have a [buttonText].
 */
@Keep
data class AssistancePlugUiModel(
    val title: String,
    val description: String,
    val imageSrc: Int? = null,
    val buttonText: String? = null,
    val phoneNumber: String? = null,
    val bullets: List<String> = emptyList(),
    val privacyText: String? = null,
    var isExpanded: Boolean = false,
)
