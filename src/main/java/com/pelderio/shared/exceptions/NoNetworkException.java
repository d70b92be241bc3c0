/*
 * An IOException subtype that adds no fields or constructors of its own.
 */
package com.pelderio.shared.exceptions;

import java.io.IOException;

public class NoNetworkException extends IOException { }
