/*
 * Exception subclass with no message or cause; only its type carries meaning.
 */
package com.pelderio.carrepo.models.connectedvehicles

class ServiceNotActivatedException: Exception()
