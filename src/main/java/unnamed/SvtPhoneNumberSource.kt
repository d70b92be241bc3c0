package unnamed

import com.pelderio.help.data.SvtRepository
import io.reactivex.Single

/**
 * Exposes the SVT phone number provided by [svtRepository].
 */
class SvtPhoneNumberSource(val svtRepository: SvtRepository) {

    fun getSvtPhoneNumber(): Single<String?> {
        // The repository's Single is passed through unchanged, with no caching or error mapping.
        return svtRepository.getSvtPhoneNumber()
    }
}
