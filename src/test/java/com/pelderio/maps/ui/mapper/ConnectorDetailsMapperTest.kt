/*
 * Calls the German connector mapper once with a power and type that match the
 * GermanyConnectorsValues and once with a pair that matches neither. It checks that both results
 * are flagged, and that the unmatched one takes the wording's header as its title and has no days.
 */
package com.pelderio.maps.ui.mapper

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.GermanyConnectorsValues
import unnamed.GermanyPricesWording

/** German charging spots get the wording-driven price, flagged so the price screen shows it alone. */
class ConnectorDetailsMapperTest {
    private val wording = GermanyPricesWording(
        "header", "label", "subscription", "dc basic", "dc active", "ac basic", "ac active",
        "ionity basic", "ionity active", "ionity intense"
    )

    @Test
    fun germanDetailsAreFlaggedAsOverridden() {
        val values = GermanyConnectorsValues("42", listOf("CCS"))
        val ionity = getGermanyConnectorDetailsUiModel(wording, 42, "CCS", values)
        val ac = getGermanyConnectorDetailsUiModel(wording, 7, "TYPE2", values)
        assertTrue(ionity.isOverridenForGermany)
        assertTrue(ac.isOverridenForGermany)
        assertEquals("header", ac.title)
        assertEquals(null, ac.days)
    }
}
