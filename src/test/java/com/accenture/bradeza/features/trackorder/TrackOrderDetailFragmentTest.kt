package com.accenture.bradeza.features.trackorder

import app.launch.Jobs.waitUntil
import com.accenture.bradeza.features.carpage.ui.CarTab
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Test

/**
 * An ordered car: the account holds no car yet but an order, so the car tab shows the order's status
 * timeline from its tracking: the statuses the order reached (done) and the next one.
 */
class TrackOrderDetailFragmentTest : CarTab() {
    @Test
    fun theCarTabOfAnOrderShowsItsTimeline() {
        fun status(code: String, order: Int, key: String) = """{"status":"$code","order":$order,"titleWordingKey":"${key}_title",
            "subtitleWordingKey":"${key}_text","titleWordingKeyPastStatus":"${key}_done_title","subtitleWordingKeyPastStatus":"${key}_done_text"}"""
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("track_order" to true,
            "track_order_status" to "[${status("FLEXIBILITY_END", 0, "ordered")},${status("MANUFACTURING", 1, "manufacturing")},${status("SHIPMENT", 2, "shipment")}]"))
        vehicles = """{"accountId":"account-1","country":"FR","vehicleLinks":[],"activeOrders":[{"orderId":"ORDER-1",
            "ordered":"2026-11-02T10:00:00","orders":[{"orderUuid":"uuid-1","deliveryInfo":{"trackingHistory":[
            {"eventDate":"2026-11-02","eventType":"FLEXIBILITY_END"},{"eventDate":"2026-11-20","eventType":"MANUFACTURING"}]},
            "products":[{"quantity":1,"productType":"vehicle","originalData":{"model":{"label":"Spring"}}}]}]}]}"""
        openCarTab()
        // the page's compositions and the order's timeline (a list in the page)
        val timeline = listOf("Spring", "ordered_done_title", "manufacturing_done_title", "shipment_title")
        try {
            waitUntil { (texts() + viewTexts()).containsAll(timeline) }
        } catch (e: AssertionError) {
            throw AssertionError("the screen shows " + texts() + viewTexts() + "\nrequests " + server.requests, e)
        }
    }
}
