package unnamed

/*
 * The texts of the subscription details screens, read from the wording service (a missing key
 * shows as the key itself). The keys that ManageSubscriptionUiModelFactory reads are shared; the
 * other keys follow the same naming.
 */
private const val KEY_SCREEN_TITLE = "mobilize_manage_subscription_screen_title"
private const val KEY_CURRENT_SUBSCRIPTION = "mobilize_your_current_subscription_label"
private const val KEY_SUBSCRIPTION_NAME = "mobilize_manage_subscription_name_label"
private const val KEY_PRICE = "mobilize_manage_subscription_price_label"
private const val KEY_START_DATE = "mobilize_manage_subscription_startdate_label"
private const val KEY_END_DATE = "mobilize_manage_subscription_enddate_label"
private const val KEY_OFFER_TILE = "mobilize_manage_subscription_my_offer_tile"
private const val KEY_BILLING_PAYMENT_SECTION = "mobilize_manage_subscription_billing_payment_section_title"
private const val KEY_BILLING_TILE = "mobilize_manage_subscription_billing_tile"
private const val KEY_PAYMENT_TILE = "mobilize_manage_subscription_payment_tile"
private const val KEY_INVOICES_TILE = "mobilize_manage_subscription_invoices_tile"
private const val KEY_ACTIVE_STATUS = "mobilize_manage_subscription_active_msg"
private const val KEY_PENDING_STATUS = "mobilize_manage_subscription_pending_msg"
private const val KEY_EVERGREEN_INFO = "mobilize_manage_subscription_evergreen_info"
private const val KEY_CANCEL_SECTION = "mobilize_manage_subscription_cancel_section_title"
private const val KEY_CANCEL_INFO = "mobilize_manage_subscription_cancel_info"
private const val KEY_CANCEL_CTA = "mobilize_manage_subscription_cancel_cta_btn"
private const val KEY_CANCEL_TILE = "mobilize_manage_subscription_cancel_tile"
private const val KEY_PENDING_CANCEL = "mobilize_manage_subscription_cancellation_msg"
private const val KEY_TERMINATE_SECTION = "mobilize_manage_subscription_terminate_section_title"
private const val KEY_TERMINATE_INFO = "mobilize_manage_subscription_terminate_info"
private const val KEY_TERMINATE_CTA = "mobilize_manage_subscription_terminate_cta_btn"
/** Remote config flag: whether the invoices tile is shown. */
private const val SHOW_INVOICES = "mobilize_subscription_invoices"

/** Texts of the active subscription screen. */
class ActiveSubscriptionWordingUseCase(
    private val wording: Map<String, String>,
    private val remoteConfig: RemoteConfig
) {
    fun execute(): ActiveSubscriptionWording = ActiveSubscriptionWording(
        screenTitle = wording.getOrKey(KEY_SCREEN_TITLE),
        subscriptionName = wording.getOrKey(KEY_SUBSCRIPTION_NAME),
        priceTitle = wording.getOrKey(KEY_PRICE),
        startAtTitle = wording.getOrKey(KEY_START_DATE),
        endAtTitle = wording.getOrKey(KEY_END_DATE),
        offerDetailsTileTitle = wording.getOrKey(KEY_OFFER_TILE),
        billingAndPaymentSectionTitle = wording.getOrKey(KEY_BILLING_PAYMENT_SECTION),
        billingAddressTileTitle = wording.getOrKey(KEY_BILLING_TILE),
        paymentMethodTileTitle = wording.getOrKey(KEY_PAYMENT_TILE),
        invoicesTileTitle = wording.getOrKey(KEY_INVOICES_TILE),
        statusDescription = wording.getOrKey(KEY_ACTIVE_STATUS),
        showInvoicesTile = remoteConfig.getBoolean(SHOW_INVOICES),
        evergreenInfo = wording.getOrKey(KEY_EVERGREEN_INFO),
        currentSubscriptionLabel = wording.getOrKey(KEY_CURRENT_SUBSCRIPTION),
        cancelSubsectionTitle = wording.getOrKey(KEY_CANCEL_SECTION),
        cancelSubscriptionInfo = wording.getOrKey(KEY_CANCEL_INFO),
        cancelSubscriptionCTA = wording.getOrKey(KEY_CANCEL_CTA)
    )
}

/** Texts of the screen of a subscription waiting for its activation. */
class PendingActivationSubscriptionWordingUseCase(
    private val wording: Map<String, String>,
    private val remoteConfig: RemoteConfig
) {
    /** showCancelSubscriptionSection is false here; the view model sets it. */
    fun execute(): PendingActivationSubscriptionWording = PendingActivationSubscriptionWording(
        screenTitle = wording.getOrKey(KEY_SCREEN_TITLE),
        subscriptionName = wording.getOrKey(KEY_SUBSCRIPTION_NAME),
        priceTitle = wording.getOrKey(KEY_PRICE),
        startAtTitle = wording.getOrKey(KEY_START_DATE),
        endAtTitle = wording.getOrKey(KEY_END_DATE),
        offerDetailsTileTitle = wording.getOrKey(KEY_OFFER_TILE),
        billingAndPaymentSectionTitle = wording.getOrKey(KEY_BILLING_PAYMENT_SECTION),
        billingAddressTileTitle = wording.getOrKey(KEY_BILLING_TILE),
        paymentMethodTileTitle = wording.getOrKey(KEY_PAYMENT_TILE),
        invoicesTileTitle = wording.getOrKey(KEY_INVOICES_TILE),
        statusDescription = wording.getOrKey(KEY_PENDING_STATUS),
        showInvoicesTile = remoteConfig.getBoolean(SHOW_INVOICES),
        cancelSubscriptionSectionTitle = wording.getOrKey(KEY_CANCEL_SECTION),
        cancelSubscriptionTileTitle = wording.getOrKey(KEY_CANCEL_TILE),
        pendingCancelMsg = wording.getOrKey(KEY_PENDING_CANCEL),
        evergreenInfo = wording.getOrKey(KEY_EVERGREEN_INFO),
        terminateSubSectionLabel = wording.getOrKey(KEY_TERMINATE_SECTION),
        terminateInfo = wording.getOrKey(KEY_TERMINATE_INFO),
        terminateCTA = wording.getOrKey(KEY_TERMINATE_CTA),
        currentSubscriptionLabel = wording.getOrKey(KEY_CURRENT_SUBSCRIPTION),
        showCancelSubscriptionSection = false
    )
}

/** Texts of the screen of a subscription still being processed. */
class PendingSubscriptionWordingUseCase(private val wording: Map<String, String>) {
    fun execute(): PendingSubscriptionWording = PendingSubscriptionWording(
        screenTitle = wording.getOrKey(KEY_SCREEN_TITLE),
        statusDescription = wording.getOrKey(KEY_PENDING_STATUS)
    )
}
