/*
 * Exposes wording work as an RxJava Completable, which signals only completion or error.
 */
package unnamed

import io.reactivex.Completable

interface WordingProvider2 {
    val wording: Completable
}
