package com.pelderio.common.features.remoteservices.model

import com.pelderio.myrui.error.model.ErrorFeedback

/**
 * Exception thrown when a vehicle ack fails
 */
class VehicleAckException(message: String, errorFeedback: ErrorFeedback) : LongPollException(message, errorFeedback)
