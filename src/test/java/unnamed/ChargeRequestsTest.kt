package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The charge requests sent to the car: a (delayed) start carries its start time, pause/resume its verb. */
class ChargeRequestsTest {

    @Test
    fun aStartRequestSendsItsStartTimeWithTheStartAction() {
        val attributes = makeInstantChargeRequest("2026-12-16T22:30:00Z").data?.attributes
        assertEquals("start", attributes?.action)
        assertEquals("2026-12-16T22:30:00Z", attributes?.startDateTime)
    }

    @Test
    fun aPauseRequestSendsThePauseVerbAsItsAction() {
        val data = makePauseResumeRequest(true).data
        assertEquals("ChargePauseResume", data?.type)
        assertEquals("pause", data?.attributes?.action)
        assertNull(data?.attributes?.startDateTime)
        assertEquals("resume", makePauseResumeRequest(null).data?.attributes?.action)
    }
}
