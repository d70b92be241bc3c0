package unnamed

import io.ktor.http.Parameters
import unnamed.ParametersBuilder
import io.ktor.http.decodeURLQueryComponent

/**
 * Parses an URI query string into an immutable [Parameters] instance.
 *
 * @param query query string without the leading '?' symbol.
 * @param startIndex the inclusive 0-based character index to start parsing from.
 * @param limit the maximum number of parameters to parse.
 * @param decode specifies if each parameter should be decoded. `true` by default.
 *
 * @return [Parameters] built from the query string.
 */
fun parseQueryString(
    query: String,
    startIndex: Int = 0,
    limit: Int = 1000,
    decode: Boolean = true
): Parameters {
    // An empty query, or a start past its end, returns the shared empty instance without building
    // anything.
    if (startIndex > query.lastIndex) return Parameters.Empty

    val builder = ParametersBuilder()
    builder.parse(query, startIndex, limit, decode)
    return builder.build()
}

/**
 * Parses a URL query. Query string is expected to start from the first character.
 *
 * @param query query string without the leading '?' symbol.
 * @param startIndex the inclusive 0-based character index to start parsing from.
 * @param limit the maximum number of parameters to parse.
 * @param decode specifies if each parameter should be decoded.
 */
private fun ParametersBuilder.parse(query: String, startIndex: Int, limit: Int, decode: Boolean) {
    var equalIndex: Int = -1
    var keyValuePairsCount = 0
    var lastKeyValuePairStartIndex = startIndex
    for (index in startIndex..query.lastIndex) {
        // The limit is checked before each character, so later pairs are ignored. With
        // "a=1&b=2&c=3" and limit 2, only a and b are kept. A limit of 0 parses nothing.
        if (keyValuePairsCount == limit) {
            return
        }

        when (query[index]) {
            '&' -> {
                this.appendParam(query, lastKeyValuePairStartIndex, equalIndex, index, decode)
                equalIndex = -1
                lastKeyValuePairStartIndex = index + 1
                keyValuePairsCount++
            }
            '=' -> if (equalIndex == -1) {
                equalIndex = index
            }
        }
    }

    // The trailing segment also counts toward the limit. An empty segment after a final '&' is
    // dropped by appendParam.
    if (keyValuePairsCount == limit) {
        return
    }
    this.appendParam(query, lastKeyValuePairStartIndex, equalIndex, query.length, decode)
}

/**
 * Appends a single query parameter, trimming surrounding whitespace. If the name is empty the
 * parameter is skipped.
 *
 * @param query query string without the leading '?' symbol.
 * @param start the inclusive 0-based character index to start parsing from.
 * @param equalIndex the 0-based character index of the '=' separator, or -1 if there is none.
 * @param end the exclusive 0-based character index where to stop parsing.
 * @param decode specifies if each parameter should be decoded.
 */
private fun ParametersBuilder.appendParam(
    query: String,
    start: Int,
    equalIndex: Int,
    end: Int,
    decode: Boolean
) {
    // Without '=', the name is appended with an empty value list. Names that are blank after
    // trimming are dropped.
    if (equalIndex == -1) {
        val parameterStart = query.startIndex(startIndex = start, endIndex = end)
        val parameterEnd = query.endIndex(startIndex = parameterStart, endIndex = end)
        if (parameterEnd > parameterStart) {
            val name = if (decode) {
                query.decodeURLQueryComponent(parameterStart, parameterEnd)
            } else {
                query.substring(parameterStart, parameterEnd)
            }
            appendAll(name, emptyList())
        }

        return
    }

    val keyStart = query.startIndex(startIndex = start, endIndex = equalIndex)
    val keyEnd = query.endIndex(startIndex = keyStart, endIndex = equalIndex)

    // A key that is empty after trimming drops the whole pair, so "=x" adds nothing.
    if (keyEnd > keyStart) {
        val key = if (decode) {
            query.decodeURLQueryComponent(keyStart, keyEnd)
        } else {
            query.substring(keyStart, keyEnd)
        }
        val valueStart = query.startIndex(startIndex = equalIndex + 1, endIndex = end)
        val valueEnd = query.endIndex(startIndex = valueStart, endIndex = end)
        val value = if (decode) {
            // Only values pass plusIsSpace = true; keys and bare names do not.
            query.decodeURLQueryComponent(valueStart, valueEnd, plusIsSpace = true)
        } else {
            query.substring(valueStart, valueEnd)
        }

        append(key, value)
    }
}

/**
 * Trims trailing whitespace but never moves below startIndex, so an all-blank slice becomes empty.
 */
private fun CharSequence.endIndex(startIndex: Int, endIndex: Int): Int {
    var current = endIndex
    while (current > startIndex) {
        if (!this[current - 1].isWhitespace()) break
        current--
    }
    return current
}

/**
 * Returns endIndex when the slice is all whitespace.
 */
private fun CharSequence.startIndex(startIndex: Int, endIndex: Int): Int {
    var current = startIndex
    while (current < endIndex) {
        if (!this[current].isWhitespace()) break
        current++
    }
    return current
}
