/*
 * Open unchecked base of every remote service error shown here.
 */
package com.pelderio.common.features.remoteservices.model

open class RemoteServiceException(message: String) : RuntimeException(message)
