/*
 * Open RemoteServiceException subtype that also exposes an ErrorFeedback to catchers.
 */
package com.pelderio.common.features.remoteservices.model

import com.pelderio.myrui.error.model.ErrorFeedback

open class LongPollException(message: String, val errorFeedback: ErrorFeedback) : RemoteServiceException(message)
