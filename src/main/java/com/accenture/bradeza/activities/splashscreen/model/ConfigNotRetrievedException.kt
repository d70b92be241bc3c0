/*
 * Exception subclass with no message or cause, so only its type carries meaning.
 */
package com.accenture.bradeza.activities.splashscreen.model

class ConfigNotRetrievedException : Exception()
