package unnamed

import okhttp3.internal.connection.RealConnection

/** Encodes HTTP requests and decodes HTTP responses. */
interface HttpExchangeCodec {
  val connection: RealConnection?

  /** Returns an output stream where the request body can be streamed. */
  fun createRequestBody(
    request: ab9,
    contentLength: Long,
  ): j2a

  /** Writes the request headers. */
  fun writeRequestHeaders(request: ab9)

  /**
   * Flushes the request data written so far.
   */
  fun flushRequest()

  /**
   * Marks the request as fully written.
   */
  fun finishRequest()

  /** Parses bytes of a response header from an HTTP transport. */
  fun readResponseHeaders(expectContinue: Boolean): fe9.a_2?

  /** Returns a stream that reads the response body. */
  fun openResponseBodySource(response: fe9): t4a

  /** Returns the trailers after the HTTP response. */
  fun trailers(): or5

  /** Cancel this stream. */
  fun cancel()

  /**
   * Gives the body length the response itself reports.
   */
  fun reportedContentLength(response: fe9): Long
}
