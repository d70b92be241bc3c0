/*
 * Exception type that carries only a message text and no cause.
 */
package com.google.android.gms.internal.connectionservice

class MessageException(message: String) : Exception(message)
