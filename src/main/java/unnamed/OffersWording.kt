/*
 * Groups four wording strings: three offer titles and a car offer limit date.
 */
package unnamed

data class OffersWording(
    val titleNoOffers: String,
    val titleCarOffersForMe: String,
    val titleCarOffersForMyCar: String,
    val carOfferLimitDate: String
)
