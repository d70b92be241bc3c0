/*
 * A header value made of a main content string and an ordered list of name/value parameters. It
 * turns back into "content; name=value" text and can be built from raw header text through parse.
 * Parameter lookup ignores case and returns the first match.
 */
package unnamed

import unnamed.HeaderValueParam
import io.ktor.http.parseHeaderValue

public abstract class HeaderValue2(content: String, parameters: List<HeaderValueParam> = emptyList()) {
    @Suppress("CanBePrimaryConstructorProperty")
    public val content: String = content

    @Suppress("CanBePrimaryConstructorProperty")
    public val parameters: List<HeaderValueParam> = parameters

    /**
     * Scans the list in order, so when names repeat the first one wins, and it returns null when
     * no name matches.
     */
    public fun parameter(name: String): String? {
        for (i in parameters.indices) {
            val parameter = parameters[i]
            if (parameter.name.equals(name, ignoreCase = true)) return parameter.value
        }
        return null
    }

    override fun toString(): String = when {
        parameters.isEmpty() -> content
        else -> {
            // "; " + name + "=" + value for each parameter
            val size = content.length + parameters.sumOf { it.name.length + it.value.length + 3 }
            // The size only sets the builder's starting capacity: quotes added to a value are not
            // counted, so the builder may still grow.
            StringBuilder(size).apply {
                append(content)
                for (parameter in parameters) {
                    append("; ")
                    append(parameter.name)
                    append("=")
                    val value = parameter.value
                    when {
                        value.needQuotes() -> append(value.quote())
                        else -> append(value)
                    }
                }
            }.toString()
        }
    }

    companion object {
        /**
         * Only the last item that parseHeaderValue finds is passed to init and earlier items are
         * dropped; if it finds none, last() throws.
         */
        public inline fun <R> parse(value: String, init: (String, List<HeaderValueParam>) -> R): R {
            return parseHeaderValue(value).last().run { init(this.value, params) }
        }
    }
}
