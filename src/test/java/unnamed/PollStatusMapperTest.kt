package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

/** A remote order's poll state as the long-poll notifications read it: done is the success state. */
class PollStatusMapperTest {

    private val mapper = PollStatusMapper()

    @Test
    fun aCompletedOrderIsTheSuccessStateAndAPendingOneIsStillLoading() {
        assertEquals(FeedbackState.Empty, mapper.toUi(PollErrorResult.Completed))
        assertEquals(FeedbackState.Loading, mapper.toUi(PollErrorResult.Pending))
    }
}
