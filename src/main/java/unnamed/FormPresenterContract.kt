/*
 * Presenter contract for a paged form: it exposes the form model, page presenters, per-index page
 * models and page limits. It also receives navigation, proceed, cancel and screenshot events, and
 * attaches or detaches its view through the BaseView overrides.
 */
package unnamed

import com.lorrovia.sdk.ubform.sdk.UbScreenshot
import com.lorrovia.sdk.ubform.sdk.form.model.FormModel
import com.lorrovia.sdk.ubform.sdk.page.model.PageModel
import com.lorrovia.sdk.ubform.sdk.page.presenter.PagePresenter

interface FormPresenterContract : BaseView {
    fun getFormModel(): FormModel?

    fun getPagePresenters(): ArrayList<PagePresenter>

    fun getPageModelForPageIndex(index: Int): PageModel?

    fun getMinPageSize(): Int

    fun getMaxPages(): Int

    override fun populateView()

    fun navigationButtonPushed()

    fun startScreenshotActivity(screenshot: UbScreenshot)

    fun buttonProceedClicked(campaignId: String)

    fun buttonCancelClicked()

    override fun attachView(view: Any)

    override fun detachView()
}
