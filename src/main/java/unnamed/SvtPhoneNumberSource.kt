package unnamed

import com.pelderio.help.data.SvtRepository
import io.reactivex.Single

/**
 * Exposes the SVT phone number provided by [svtRepository].
 */
class SvtPhoneNumberSource(val svtRepository: SvtRepository) {

    fun getSvtPhoneNumber(): Single<String> {
        // The repository's Single is passed through unchanged, with no caching or error mapping.
        // Rx emits no null: a missing number reaches the observer as an error, so the type is String.
        @Suppress("UNCHECKED_CAST")
        return svtRepository.getSvtPhoneNumber() as Single<String>
    }
}
