package unnamed

import com.bradeza.bookservice.data.model.BookServiceSchema
import com.bradeza.bookservice.data.service.BookServiceEndPoint
import io.reactivex.Completable

/** Posts a book-a-service request (a lead) to the commerce API with the signed-in user's key and token. */
class BookServiceRepository(
    private val credentialsProvider: CredentialsProvider,
    private val bookServiceEndPoint: BookServiceEndPoint,
) {
    fun postBookService(bookService: BookServiceSchema): Completable =
        bookServiceEndPoint.postBookService(credentialsProvider.targetApiKey, credentialsProvider.wiredToken, bookService)
}
