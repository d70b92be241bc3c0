/*
 * Field exposing its selectable options and the selected index tied to its selected value.
 */
package unnamed

import com.lorrovia.sdk.ubform.sdk.field.model.common.Option

internal interface OptionsField {

    val options: List<Option>

    val selectedIndexFromSelectedValue: Int

}
