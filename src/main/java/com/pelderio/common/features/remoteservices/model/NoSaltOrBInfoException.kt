/*
 * LongPollException subtype that passes its message and ErrorFeedback through unchanged.
 */
package com.pelderio.common.features.remoteservices.model

import com.pelderio.myrui.error.model.ErrorFeedback

class NoSaltOrBInfoException(message: String, errorFeedback: ErrorFeedback) : LongPollException(message, errorFeedback)
