/*
 * Wraps a sink so that an IOException from close, flush or write sets failed and goes to
 * errorHandler instead of propagating.
 */
package unnamed

import java.io.IOException

/**
 * A wrapper around a [Sink] that reports errors when they occur, but doesn't re-throw them.
 */
class ErrorReportingSink(
  delegate: Sink,
  private val errorHandler: (ioe: IOException) -> Unit
) : DelegatingSink(delegate) {
  internal var failed = false

  override fun close() {
    try {
      super.close()
    } catch (ioe: IOException) {
      failed = true
      errorHandler(ioe)
    }
  }

  override fun flush() {
    try {
      super.flush()
    } catch (ioe: IOException) {
      failed = true
      errorHandler(ioe)
    }
  }

  override fun write(source: Buffer, byteCount: Long) {
    // Once failed is set, writes drop their bytes from source without passing them on. The caller
    // still sees the data consumed.
    if (failed) {
      source.skip(byteCount)
      return
    }
    try {
      super.write(source, byteCount)
    } catch (ioe: IOException) {
      failed = true
      errorHandler(ioe)
    }
  }
}
