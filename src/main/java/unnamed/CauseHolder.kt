/*
 * Wraps a possibly null Throwable as a single value.
 */
package unnamed

class CauseHolder(val cause: Throwable?)
