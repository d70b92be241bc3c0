/*
 * Loads the wording from one of two providers of the same type, chosen by whether the indicator
 * reports a cached copy.
 */
package unnamed

import kotlinx.coroutines.rx2.await
import unnamed.WordingProvider2 as WordingProvider

class WordingLoader(
    var wordingWorkManagerRepo: WordingProvider,
    var wordingRepositoryContract: WordingProvider,
    private val wordingDownloadedIndicator: WordingDownloadedIndicator
) {
    suspend fun loadWording() {
        // Whichever source is picked, its result is awaited and discarded. An error from that
        // source is rethrown from this suspend call.
        if (wordingDownloadedIndicator.isCached()) {
            wordingWorkManagerRepo.wording.await()
        } else {
            wordingRepositoryContract.wording.await()
        }
    }
}
