package unnamed

import android.net.Uri
import androidx.core.net.toUri

/**
 * A [Mapper] that maps [String] to [Uri].
 */
public class StringToUriMapper : Mapper<String, Uri> {

    /**
     * The options are ignored, so a given string always maps to the same Uri.
     */
    override fun map(data: String, options: Options): Uri {

        return data.toUri()
    }

}
