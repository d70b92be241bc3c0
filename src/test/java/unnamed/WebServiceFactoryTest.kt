/*
 * Builds the FAQ service on makeMoshiWebService with an interceptor that builds the response
 * itself and never calls proceed, so no request leaves the test. Each test sets the status, the
 * body and a last_modification_date header, then reads the ApiResponse that fetchDynamicFaq
 * returns.
 */
package unnamed

import androidx.test.core.app.ApplicationProvider
import com.pelderio.commons.features.faq.data.network.FaqEndPoint
import com.pelderio.commons.features.faq.data.service.FaqAPIService
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The content server's answers reach the FAQ whatever their status: the services return ApiResponse. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WebServiceFactoryTest {

    private fun faqService(code: Int, body: String) = FaqAPIService(
        WebServiceFactory.makeMoshiWebService(
            ApplicationProvider.getApplicationContext(), false, FaqEndPoint::class.java, "http://localhost/",
            headerInterceptor = Interceptor { chain ->
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("-")
                    .header("last_modification_date", "2024-01-02")
                    .body(body.toByteArray().toResponseBody()).build()
            },
        ),
        FaqResponseMapper(),
    )

    @Test
    fun aNewFaqComesWithItsDateAndText() {
        val schema = runBlocking { faqService(200, """{"faqCategory":{}}""").fetchDynamicFaq("app", "fr-FR", "", "generalfaq") }
        assertEquals(200, schema.statusCode)
        assertEquals("2024-01-02", schema.date)
        assertEquals("""{"faqCategory":{}}""", schema.data)
    }

    @Test
    fun anUnchangedFaqIsNotAnError() {
        // Here the last known date is passed and the server answers 304 with an empty body.
        val schema = runBlocking { faqService(304, "").fetchDynamicFaq("app", "fr-FR", "2024-01-02", "generalfaq") }
        assertEquals(304, schema.statusCode)
        // A 304 yields a result with its status code and null data rather than an exception.
        assertNull(schema.data)
    }
}
