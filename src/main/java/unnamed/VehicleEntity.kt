/*
 * Vehicle record whose toString prints each field on its own indented line, with trimMargin
 * stripping the bar prefixes.
 */
package unnamed

data class VehicleEntity(
    val id: String,
    val modelName: String,
    val zipFileName: String,
    val imageUrl: String,
    val listVersion: String,
) {
    override fun toString(): String {
        return """
  |VehicleEntity [
  |  id: $id
  |  modelName: $modelName
  |  zipFileName: $zipFileName
  |  imageUrl: $imageUrl
  |  listVersion: $listVersion
  |]
  """.trimMargin()
    }
}
