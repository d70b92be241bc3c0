/*
 * Open RemoteServiceException subtype; NoSaltOrBInfoException and VehicleAckException extend it.
 */
package com.pelderio.shared.errorhandling.remoteservice

open class LongPollException(message: String) : RemoteServiceException(message)
