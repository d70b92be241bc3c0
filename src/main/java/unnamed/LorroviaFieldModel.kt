/*
 * Exposes a form field's selected values and its optional list of choices.
 */
package unnamed

import com.lorrovia.sdk.ubform.sdk.field.model.common.Option

// Lorrovia SDK
internal interface LorroviaFieldModel {
  val fieldValue: List<String>
  val options: List<Option>?
}
