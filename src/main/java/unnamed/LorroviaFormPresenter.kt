package unnamed

import androidx.annotation.LayoutRes
import com.lorrovia.sdk.ubform.sdk.UbScreenshot
import com.lorrovia.sdk.ubform.sdk.field.presenter.common.FieldPresenter
import com.lorrovia.sdk.ubform.sdk.rule.RuleFieldModel

/**
 * Presenter contract for a feedback form. attachView, detachView and populateView are redeclared
 * from BasePresenter with the same signatures.
 */
interface LorroviaFormPresenter : BasePresenter<Any> {

    /**
     * The view is typed Any, so nothing at compile time ties a presenter to a particular view
     * class.
     */
    override fun attachView(view: Any)

    override fun detachView()

    override fun populateView()

    /**
     * Listen to if the value on a passive field has changed.
     *
     * @param fieldId The field ID.
     * @param values The field value.
     */
    fun fieldChanged(fieldId: String, values: List<String?>?)

    /**
     * Returns the values of the [FieldPresenter] which have currently answer.
     *
     * @return The field values
     */
    fun getFieldValues(): Map<String, List<String?>>

    /**
     * Returns the rules that apply to the fields.
     * @return A map of [RuleFieldModel] keyed by ID.
     */
    fun getFieldRules(): Map<String, RuleFieldModel>

    /**
     * Called on the presenter after the field is created and finished its initialization.
     *
     * @param fieldPresenter A reference to the field presenter.
     */
    fun addFieldPresenter(fieldPresenter: FieldPresenter<*, *>)

    /**
     * Returns the layout resource used to render the view.
     */
    @get:LayoutRes
    val layoutResource: Int

    /**
     * Starts the screenshot activity for the given screenshot.
     *
     * @param screenshot The screenshot to work with.
     */
    fun startScreenshotActivity(screenshot: UbScreenshot)

    /**
     * User has clicked on the footer logo.
     */
    fun footerLogoClicked()

    /**
     * User has clicked proceed button.
     */
    fun buttonProceedClicked()

    /**
     * User has clicked on cancel button.
     */
    fun buttonCancelClicked()
}
