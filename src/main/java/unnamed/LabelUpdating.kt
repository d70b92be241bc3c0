package unnamed

/**
 * The card label update in progress: PaymentCardManagementViewModel publishes it before the
 * request starts.
 */
internal object LabelUpdating : DefaultsBase()
