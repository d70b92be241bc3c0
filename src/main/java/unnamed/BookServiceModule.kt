/*
 * Builds the book-service endpoint by passing the context and the endpoint interface class to the
 * Moshi web-service factory.
 */
package unnamed

import android.content.Context
import com.bradeza.bookservice.data.service.BookServiceEndPoint

class BookServiceModule {

    fun provideBookServiceEndPoint(
        context: Context,
        gigyaRetrofitHelper: MoshiWebServiceFactory,
    ): BookServiceEndPoint {
        return gigyaRetrofitHelper.makeMoshiWebService(context, BookServiceEndPoint::class.java)
    }
}
