/*
 * LongPollException subtype, so LongPollException or RemoteServiceException handlers also receive
 * it.
 */
package com.pelderio.shared.errorhandling.remoteservice

class NoSaltOrBInfoException(message: String) : LongPollException(message)
