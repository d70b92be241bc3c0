/*
 * Wraps an HTTP method name in a value type, with shared constants for seven common methods, also
 * grouped in a list.
 */
package unnamed

data class HttpMethod(val value: String) {
    companion object {
        val Get = HttpMethod("GET")
        val Post = HttpMethod("POST")
        val Put = HttpMethod("PUT")
        val Patch = HttpMethod("PATCH")
        val Delete = HttpMethod("DELETE")
        val Head = HttpMethod("HEAD")
        val Options = HttpMethod("OPTIONS")
        val DefaultMethods = listOf(Get, Post, Put, Patch, Delete, Head, Options)

        /**
         * Matching is exact and case-sensitive, so "GET" returns the shared Get, while "get" or an
         * unknown name builds a new instance; equality still compares value.
         */
        fun parse(method: String) = when (method) {
            Get.value -> Get
            Post.value -> Post
            Put.value -> Put
            Patch.value -> Patch
            Delete.value -> Delete
            Head.value -> Head
            Options.value -> Options
            else -> HttpMethod(method)
        }
    }
}
