/*
 * Unchecked exception type with no fields or messages of its own.
 */
package com.pelderio.network;

public class NoNetworkException extends RuntimeException {}
