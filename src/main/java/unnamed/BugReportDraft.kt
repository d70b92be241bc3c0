/*
 * Mutable holder for a bug report's contact details, text, attachments, screenshot Uri, file path
 * and Instabug State.
 */
package unnamed

import android.net.Uri
import com.instabug.library.model.Attachment
import com.instabug.library.model.State
import java.util.ArrayList

class BugReportDraft {
    var email: String? = null
    var comment: String? = null
    var userName: String? = null
    /**
     * Starts as an empty list, so attachments can be appended without a null check.
     */
    var attachments: MutableList<Attachment> = ArrayList()
    var type = 1
    var subject: String? = null
    var state: State? = null

    var screenshotUri: Uri? = null

    var filePath: String? = null
}
