/*
 * Message-only RemoteServiceException subtype, not part of the LongPollException branch.
 */
package com.pelderio.common.features.remoteservices.model

class NoSaltOrBException (message: String) : RemoteServiceException(message)
