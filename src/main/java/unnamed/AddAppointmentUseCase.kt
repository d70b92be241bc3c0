/*
 * Passes the schema straight to the repository and returns the repository's Completable unchanged.
 */
package unnamed

import com.bradeza.bookservice.data.model.BookServiceSchema
import io.reactivex.Completable

/** Sends the appointment that BookServiceViewModel.postAppointment built (BookServiceUiMapper.fromDomain). */
class AddAppointmentUseCase(private val bookServiceRepository: BookServiceRepository) {
    fun execute(bookService: BookServiceSchema): Completable = bookServiceRepository.postBookService(bookService)
}
