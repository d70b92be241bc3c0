/*
 * Gson-mapped equipment entry: code, description, label and group come from nullable JSON fields,
 * while optional has no annotation and defaults to false.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class EquipmentsItemExpanded (

  @SerializedName("code"        ) var code        : String?,
  @SerializedName("description" ) var description : String?,
  @SerializedName("label"       ) var label       : String?,
  @SerializedName("group"       ) var group       : String?,
  var optional: Boolean = false
)
