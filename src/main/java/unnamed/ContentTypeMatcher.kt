/*
 * Fun interface that tests whether a ContentType matches, so a lambda can implement it.
 */
package unnamed

import io.ktor.http.ContentType

public fun interface ContentTypeMatcher {
    public fun contains(contentType: ContentType): Boolean
}
