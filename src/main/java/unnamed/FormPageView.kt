/*
 * The contract a paged form screen implements: the view holds its FormPresenter, receives page
 * presenters for its pager, and exposes progress, theming and page navigation.
 */
package unnamed

import com.lorrovia.sdk.ubform.sdk.form.model.UbInternalTheme
import com.lorrovia.sdk.ubform.sdk.page.presenter.PagePresenter

interface FormPageView {

    var formPresenter: FormPresenter?

    fun initializeViewpager(pagePresenters: MutableList<PagePresenter>)

    fun setupProgressBar(min: Int, max: Int, current: Int)

    fun goToSpecificPage(page: Int)

    fun updateProgress(progress: Int)

    fun hideProgressBar()

    fun setTheme(theme: UbInternalTheme)

    fun getCurrentItem(): Int

    fun setInsetBufferView()
}
