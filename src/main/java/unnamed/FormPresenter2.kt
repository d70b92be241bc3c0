/*
 * Runs a multi-page feedback form by building one PagePresenter per page, moving the attached view
 * between pages, and closing the form. attachView must come before populateView, because
 * createPages and every view update do nothing while formView is null. A proceed click submits the
 * current page through pageHandler, which then decides whether to advance or finish. Finishing
 * removes the form and either offers a Play Store review or sends the entries and form-closing
 * broadcasts. formModel.currentPageIndex is the shared position, and the view is kept in step with
 * it.
 */
package unnamed

import com.lorrovia.sdk.ubform.sdk.UbScreenshot
import com.lorrovia.sdk.ubform.sdk.entity.FeedbackResult
import com.lorrovia.sdk.ubform.sdk.field.model.common.ClientModel
import com.lorrovia.sdk.ubform.sdk.form.FormInternal
import com.lorrovia.sdk.ubform.sdk.form.model.FormModel
import com.lorrovia.sdk.ubform.sdk.page.PageType
import com.lorrovia.sdk.ubform.sdk.page.model.PageModel
import com.lorrovia.sdk.ubform.sdk.page.presenter.PagePresenter

internal class FormPresenter2(
    private val formFragment: FormInternal,
    override val formModel: FormModel,
    private val pageHandler: PageHandler,
    private val clientModel: ClientModel,
    private val inviteForReview: Boolean
) : FormPresenterContract {

    override val pagePresenters = ArrayList<PagePresenter>()

    private var formView: FormView? = null

    /**
     * With two or fewer pages the progress bar is hidden.
     */
    override val minPageSize = 2

    override fun getMaxPages(): Int {
        return pageHandler.maxPages
    }

    override fun getPageModelForPageIndex(index: Int): PageModel? {
        val pageModels = formModel.pages
        // An index at or beyond the page count gives null instead of throwing.
        return if (pageModels.size <= index) {
            null
        } else pageModels[index]
    }

    /**
     * Linear search that returns the first page with this name, or -1 if no page has it.
     */
    private fun getIndexFromPageName(pageName: String): Int {
        var result = -1
        for ((index, page) in formModel.pages.withIndex()) {
            if (page.name == pageName) {
                result = index
                break
            }
        }
        return result
    }

    override fun navigationButtonPushed() {
        formView?.let {
            // pagePresenters is filled in page order, so the view's current item indexes the
            // matching presenter.
            pagePresenters[it.currentItem].buttonProceedClicked()
        }
    }

    override fun buttonProceedClicked(nameNextPage: String) {
        val currentPageIndex = formModel.currentPageIndex
        var nextPageIndex = getIndexFromPageName(nameNextPage)
        // An unknown or empty page name falls back to the next page in sequence. For example, from
        // index 1 it goes to index 2.
        if (nextPageIndex == -1) {
            nextPageIndex = currentPageIndex + 1
        }

        val currentPageModel = formModel.pages[currentPageIndex]
        // Past the last page the next type is an empty string. For example, with 2 pages and
        // current index 1, the fallback index is 2, so the type is "".
        val nextPageType = if (nextPageIndex < formModel.pages.size) formModel.pages[nextPageIndex].type else ""

        // The current page is submitted before deciding whether to continue, so it is sent on both
        // the advance and the finish paths.
        pageHandler.submitForm(currentPageModel.type, nextPageType, formModel, clientModel)

        if (!pageHandler.shouldContinueToNextPage(currentPageModel.type, nextPageType)) {
            if (nextPageType == PageType.TOAST.type) {
                // The toast text comes from the next page, which is of TOAST type and is not shown
                // as a page.
                finishFormWithToast(formModel.pages[nextPageIndex].toastText)
            } else {
                finishFormWithoutToast()
            }
        } else {
            goToNextPage(nextPageIndex)
            notifyNextButtonText()
        }
    }

    override fun buttonCancelClicked() {
        finishFormCancelling()

    }

    override fun attachView(view: Any) {
        // Throws ClassCastException if the view is not a FormView; subscribe is paired with
        // unsubscribe in detachView.
        this.formView = view as FormView
        clientModel.subscribe()
    }

    override fun populateView() {
        formView?.run {
            setupProgressBar(formModel.theme.colors.background, formModel.theme.colors.accent, getMaxPages())
            setInsetBufferView()
        }
        setUserCustomisation()
        // Pages must exist before goToNextPage so the viewpager can show the current index.
        createPages()
        shouldHideProgressbar()
        goToNextPage(formModel.currentPageIndex)
        notifyNextButtonText()
    }

    private fun createPages() {
        formView?.let { formView ->
            for (pageModel in formModel.pages) {
                val pagePresenter = PagePresenter(this,
                    pageModel)
                pagePresenters.add(pagePresenter)
            }
            formView.initializeViewpager(pagePresenters)
        }
    }

    private fun goToNextPage(index: Int) {
        // The model index is set first so notifyNextButtonText reads the new page.
        formModel.currentPageIndex = index
        formView?.goToSpecificPage(index)
        formView?.updateProgress(pageHandler.getProgress(index))
    }

    private fun notifyNextButtonText() {
        val index = formModel.currentPageIndex
        val buttonText = formModel.getButtonTextForIndex(index)
        val reference = formModel.sdkCallbackReference
        // A blank button text leaves the listener's current text unchanged, and a null reference
        // or referent skips the update.
        if (!buttonText.isBlank()) {
            if (reference != null) {
                val listener = reference.get() as MainButtonListener?
                listener?.mainButtonTextUpdated(buttonText)
            }
        }
    }

    private fun shouldHideProgressbar() {
        // Also hidden whenever the model turns the progress bar off. For example, 3 pages stay
        // visible only if isProgressBarVisible is true.
        if (formModel.pages.size <= minPageSize || !formModel.isProgressBarVisible) {
            formView?.hideProgressBar()
        }
    }

    override fun detachView() {
        formView = null
        clientModel.unsubscribe()
    }

    override fun startScreenshotActivity(imageFilePath: UbScreenshot) {
        val internalTheme = formModel.theme
        formFragment.openCamera(internalTheme, imageFilePath)
    }

    private fun setUserCustomisation() {
        formView?.setTheme(formModel.theme)
    }

    private fun finishFormWithoutToast() {
        val feedbackResult = formModel.generateFeedbackResultFromPage()
        formFragment.removeFormFromView()
        handlePlayStoreDialog(feedbackResult, formModel.generateEntriesString())
    }

    private fun finishFormWithToast(toast: String) {
        val feedbackResult = formModel.generateFeedbackResultFromToast()
        formFragment.removeFormFromView()
        handlePlayStoreDialog(feedbackResult, formModel.generateEntriesString())
        formFragment.showToast(toast)
    }

    private fun finishFormCancelling() {
        // Cancelling on the END page goes through the review path like a normal finish, while on
        // any other page it broadcasts directly.
        formFragment.removeFormFromView()
        val lastPage = formModel.pages[formModel.currentPageIndex]
        val feedbackResult = formModel.generateFeedbackResultFromPage()
        if (lastPage.type == PageType.END.type) {
            handlePlayStoreDialog(feedbackResult, formModel.generateEntriesString())
        } else {
            sendBroadcasts(feedbackResult, formModel.generateEntriesString())
        }
    }

    private fun handlePlayStoreDialog(feedbackResult: FeedbackResult, entriesString: String) {
        // Both the constructor flag and the model must allow the review invitation, or else
        // results are broadcast.
        if (inviteForReview && formModel.shouldInviteForPlayStoreReview()) {
            formFragment.showPlayStoreDialog(feedbackResult, entriesString)
        } else {
            sendBroadcasts(feedbackResult, formModel.generateEntriesString())
        }
    }

    private fun sendBroadcasts(feedbackResult: FeedbackResult, entriesString: String) {
        // Entries are broadcast before the closing broadcast.
        formFragment.sendEntriesBroadcast(entriesString)
        formFragment.sendFormClosingBroadcast(feedbackResult)
    }
}
