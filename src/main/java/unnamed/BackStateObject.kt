package unnamed

/**
 * The book-service flow's back event: BookServiceViewModel.backPressed posts it (imported there as
 * BackPressed) and BookServiceActivity steps the breadcrumb back and pops the step.
 */
object BackStateObject : SealedBase<Nothing>()
