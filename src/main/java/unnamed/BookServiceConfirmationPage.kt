package unnamed

import com.dacia.mydacia.one.fr.R

/** The book-service confirmation step: its destination in book_service_graph (Feature hides the breadcrumb there). */
object BookServiceConfirmationPage {
    val CONFIRMATION_PAGE_DESTINATION_TAG = R.id.bookServiceConfirmationPage
}
