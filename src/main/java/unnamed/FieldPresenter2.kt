/*
 * Defines what a form field presenter for model type M and value type V must provide beyond
 * BaseView: validation, error labels, value updates, visibility and a check that maps field values
 * to affected rule models.
 */
package unnamed

import com.lorrovia.sdk.ubform.sdk.field.view.common.FieldView
import com.lorrovia.sdk.ubform.sdk.rule.RuleFieldModel

interface FieldPresenter2<M, V>: BaseView {

    fun validate(): Boolean

    fun showErrorLabel(shouldShowMessage: Boolean)

    override fun populateView()

    fun fieldUpdate(value: V)

    var fieldView: FieldView<*>?

    fun getFieldModel(): M

    fun getFieldTitle(): String

    override fun attachView(viewType: Any?)

    override fun detachView()

    fun setFieldModelVisibility(visible: Boolean)

    fun checkForRuleChange(
        fieldsMap: Map<String, List<String>>,
        ruleFieldMap: Map<String, RuleFieldModel>
    ): List<RuleFieldModel>
}
