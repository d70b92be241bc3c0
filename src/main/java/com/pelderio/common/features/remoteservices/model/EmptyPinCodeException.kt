/*
 * RemoteServiceException subtype that carries only a message, with no ErrorFeedback.
 */
package com.pelderio.common.features.remoteservices.model

class EmptyPinCodeException(message: String) : RemoteServiceException(message)
