/*
 * RemoteServiceException subtype that carries only a message, with no ErrorFeedback.
 */
package com.pelderio.common.features.remoteservices.model

class EmptyTransactionIdException(message: String) : RemoteServiceException(message)
