/*
 * Hosts the payment-card screens as one Compose navigation graph inside a single activity.
 * onCreate injects dependencies, copies launch extras into the screen view models, reads an
 * optional PaymentFlow parcelable and builds a NavHost whose start destination comes from the
 * activity view model. That view model is shared state for two paths: a card check that runs on
 * first composition, and a rename flag that onNewIntent raises and the composition consumes. Both
 * the result screen's button and the back button set RESULT_OK and finish the activity.
 */
package com.pelderio.paymentcard.ui.features.payment

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.pelderio.myrui.composable.ResultScreen
import com.pelderio.paymentcard.ui.features.payment.ui.AddCard
import com.pelderio.paymentcard.ui.features.payment.ui.CardRename
import com.pelderio.paymentcard.ui.features.payment.ui.CardsList
import com.pelderio.paymentcard.ui.features.payment.ui.EditPaymentMethodeCardList
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import unnamed.BaseActivity
import dagger.android.AndroidInjection
import unnamed.PaymentDestinations
import unnamed.safe

class PaymentCardActivity : BaseActivity(), HasAndroidInjector {
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>
    /**
     * Exposes the injected dispatcher so objects hosted by this activity can be injected through
     * it.
     */
    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var navController: NavHostController
    private lateinit var viewModel: PaymentCardActivityViewModel
    private var paymentFlow: PaymentFlow? = null

    /**
     * The factory lambda is only read on first access to the view model, which happens after
     * injection in onCreate.
     */
    private val paymentCardsListLazy =
        viewModels<PaymentCardsListViewModel>(factoryProducer = { viewModelFactory })
    private val viewModelPaymentCardsList by paymentCardsListLazy

    private val editPaymentCardsListLazy =
        viewModels<EditPaymentCardsListViewModel>(factoryProducer = { viewModelFactory })
    private val viewModelEditPaymentCardsList by editPaymentCardsListLazy

    private val cardRenameLazy =
        viewModels<CardRenameViewModel>(factoryProducer = { viewModelFactory })
    private val viewModelCardRename by cardRenameLazy
    private val addCardsLazy =
        viewModels<AddCardsViewModel>(factoryProducer = { viewModelFactory })
    private val viewModelAddCards by addCardsLazy

    companion object {
        /**
         * Key for the vinEmaid extra; the other extras in onCreate use inline string keys.
         */
        private const val EXTRA_SELECTED_VIN_EMAID = "EXTRA_SELECTED_VIN_EMAID"
        private const val PAYMENT_FLOW_EXTRA = "PAYMENT_FLOW"
    }

    /**
     * Shared exit path for the result screen and the back button; it reports RESULT_OK whichever
     * way the user leaves.
     */
    private fun handleButtonPressed() {
        setResult(RESULT_OK)
        finish()
    }

    private fun navigateToCardRename(navController: NavController) {
        // Popping up to the start destination inclusively clears the back stack, so the rename
        // screen becomes its only entry.
        navController.navigate(PaymentDestinations.CardRename.destination) {
            popUpTo(navController.graph.startDestinationId) { inclusive = true }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come first because viewModelFactory is lateinit and is used for every
        // view model below.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory)[PaymentCardActivityViewModel::class.java]
        viewModelPaymentCardsList.carVin = intent.getStringExtra("SELECTED_VIN")

        viewModelEditPaymentCardsList.vinCardId = intent.getStringExtra("EXTRA_SELECTED_VIN_CARD_ID")
        viewModelEditPaymentCardsList.giftId = intent.getStringExtra("EXTRA_GIFT_ID")
        viewModelEditPaymentCardsList.vinEmaid = intent.getStringExtra(EXTRA_SELECTED_VIN_EMAID)
        // API 33 and above use the typed lookup; older versions use a cast that yields null when
        // the extra is missing or of another type.
        paymentFlow =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(PAYMENT_FLOW_EXTRA, PaymentFlow::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra(PAYMENT_FLOW_EXTRA) as? PaymentFlow
            }

        setContent {
            com.pelderio.myrstyle.MyBrandTheme {
                navController = rememberNavController()

                // Check if payment activity has valid payment cards on first composition
                LaunchedEffect(Unit) {
                    // Runs once per composition lifetime and only when a flow was passed; with no
                    // flow the check is skipped.
                    paymentFlow?.let { viewModel.hasValidPaymentCards(it) }
                }

                // Observe navigation event to rename card
                val shouldNavigateToRename by viewModel.navigateToRenameCard.collectAsState()
                // The flag is reset right after navigating so later recompositions do not navigate
                // again.
                if (shouldNavigateToRename) {
                    navigateToCardRename(navController)
                    viewModel.onRenameCardNavigationHandled()
                }

                NavHost(
                    navController = navController,
                    startDestination = viewModel.paymentStartDestination.value,
                ) {
                    composable(PaymentDestinations.CardsList.destination) {
                        CardsList(viewModelPaymentCardsList, navController)
                    }
                    composable(PaymentDestinations.Placeholder.destination) {
                        PlaceHolderScreen()
                    }
                    composable(PaymentDestinations.AddCard.destination) {
                        // This runs each time this destination's content composes, not once per
                        // navigation.
                        viewModel.savePaymentFlow(paymentFlow)
                        AddCard(viewModelAddCards, navController)
                    }
                    composable(PaymentDestinations.Result.destination) {
                        ResultScreen(viewModelPaymentCardsList.resultUiModel) {
                            handleButtonPressed()
                        }
                    }
                    composable(PaymentDestinations.EditPaymentMethod.destination) {
                        EditPaymentMethodeCardList(viewModelEditPaymentCardsList, navController)
                    }
                    composable(PaymentDestinations.CardRename.destination) {
                        // Hand the deep link URI, if any, to the rename view model
                        val uri = intent.data
                        uri?.let { viewModelCardRename.handleRedirectionUri(it) }

                        CardRename(viewModelCardRename, navController)
                    }
                }

                // Handle button pressed to leave activity
                LaunchedEffect(Unit) {
                    // Registered once and bound to the activity's lifecycle, so back finishes the
                    // activity from any destination instead of popping the nav stack.
                    onBackPressedDispatcher.addCallback(this@PaymentCardActivity) {
                        handleButtonPressed()
                    }
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent lets later reads of intent, such as the rename screen's URI,
        // see this one.
        setIntent(intent)

        val paymentFlow =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent?.getParcelableExtra(PAYMENT_FLOW_EXTRA, PaymentFlow::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent?.getParcelableExtra(PAYMENT_FLOW_EXTRA) as? PaymentFlow
            }

        // Only a new intent carrying the rename flow triggers navigation; any other intent just
        // replaces the stored intent.
        if (paymentFlow?.flow.safe() == PaymentFlow.CardRename.flow) {
            viewModel.requestNavigateToRenameCard()
        }
    }
}
