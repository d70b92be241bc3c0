/*
 * Open root of these errors; extending RuntimeException, callers need not declare it.
 */
package com.pelderio.shared.errorhandling.remoteservice

open class RemoteServiceException(message: String) : RuntimeException(message)
