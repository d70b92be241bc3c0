/*
 * Every field is nullable and has a default, so an instance can be built with only some fields
 * set. The eligibility and price-block flags default to true, and the certificate flags default to
 * false.
 */
package unnamed

data class BatteryCertificate(
  val eligibilityCheck: Boolean? = true,
  val existingCertificate: Boolean? = false,
  val urlImage: String? = null,
  val name: String? = "",
  val productTilte: String? = "",
  val listDescription: List<String>? = null,
  val price: Double? = null,
  val currency: String? = null,
  val actualCapacity: Double? = null,
  val createdDate: String? = null,
  val healthCheckCriticality: String? = null,
  val rDocId: String? = null,
  val isBlocPriceVisible: Boolean? = true,
  val isButtonCertificateVisible: Boolean? = false,
  val productDescription: String? = null
)
