/*
 * Wraps a single nullable comment body that is null unless given.
 */
package com.pelderio.help.ui.model

import androidx.annotation.Keep

@Keep
data class CommentUiModel (

    val body: String? = null

)
