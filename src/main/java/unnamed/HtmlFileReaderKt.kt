package unnamed

import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader

/**
 * Reads the UTF-8 encoded HTML text of [inputStream] into a [String] and closes the stream.
 */
public fun readHTMLFromUTF8File(inputStream: InputStream) =
    inputStream.use {
        try {
            // readLines splits on any line ending, so CRLF becomes LF and a trailing newline is
            // dropped.
            BufferedReader(InputStreamReader(it, "utf-8"))
                .readLines().joinToString("\n")
        } catch (e: Exception) {
            throw RuntimeException("Can't parse HTML file.")
        }
    }
