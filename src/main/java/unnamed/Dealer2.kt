/*
 * Holds one dealer-of-interest string; toString prints it under the name Dealer.
 */
package unnamed

data class Dealer2(
    val dealerOfInterest: String
) {
    override fun toString(): String = "Dealer(dealerOfInterest=$dealerOfInterest)"
}
