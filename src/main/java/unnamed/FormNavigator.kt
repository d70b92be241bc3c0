/*
 * Contract for paging through a form: the page count, progress per page, whether to move between
 * two page ids, and submission.
 */
package unnamed

import com.lorrovia.sdk.ubform.sdk.field.model.common.ClientModel
import com.lorrovia.sdk.ubform.sdk.form.model.FormModel

interface FormNavigator {

    val maxPages: Int

    fun getProgress(page: Int): Int

    fun shouldContinueToNextPage(currentPageId: String?, nextPageId: String?): Boolean

    fun submitForm(ubID: String, name: String, form: FormModel, client: ClientModel)
}
