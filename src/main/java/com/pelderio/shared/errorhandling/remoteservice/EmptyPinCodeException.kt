/*
 * Unchecked RemoteServiceException subtype that handlers can single out by type.
 */
package com.pelderio.shared.errorhandling.remoteservice

class EmptyPinCodeException(message: String) : RemoteServiceException(message)
