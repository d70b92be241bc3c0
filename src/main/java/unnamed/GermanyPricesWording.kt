/*
 * Holds the display strings for a price screen: a header, two labels, basic and active prices for
 * DC, AC and ionity, and an intense ionity price.
 */
package unnamed

/**
 * All ten fields are strings, so prices arrive already formatted for display.
 */
data class GermanyPricesWording(val priceHeader : String,
                                val priceLabel : String,
                                val priceSubscriptionLabel : String,
                                val dcBasicPrice : String,
                                val dcActivePrice : String,
                                val acBasicPrice : String,
                                val acActivePrice : String,
                                val ionityBasicPrice : String,
                                val ionityActivePrice : String,
                                val ionityIntensePrice : String)
