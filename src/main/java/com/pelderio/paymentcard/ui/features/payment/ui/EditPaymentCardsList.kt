/*
 * Lets the user pick one of the loaded payment cards, confirm it and hand the outcome back to the
 * Activity that hosts the screen. EditPaymentMethodeCardList is the stateful entry point: it asks
 * the view model for cards once, then passes the card list model and loading flag to
 * EditPaymentMethodeCardListScreenContent. The content composable keeps the highlighted index, and
 * its confirm button sends that index to validatePayment. When validateResult becomes true or
 * false, a LaunchedEffect sets RESULT_OK or RESULT_CANCELED with a message extra and finishes the
 * Activity. The preview feeds the content composable two sample cards.
 */
package com.pelderio.paymentcard.ui.features.payment.ui

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.dacia.mydacia.one.fr.R
import com.pelderio.myrstyle.MyBrandTheme
import com.pelderio.myrui.composable.CustomButtonComposable
import com.pelderio.myrui.composable.Loader
import com.pelderio.myrui.composable.MyRTopBar
import com.pelderio.paymentcard.ui.features.payment.EditPaymentCardsListViewModel
import com.pelderio.paymentcard.ui.model.PaymentCardUiModel
import unnamed.MyBrandThemeProvider
import unnamed.PaymentDestinations
import unnamed.PaymentCardsListUiModel
import unnamed.Spacing

@Composable
fun EditPaymentMethodeCardList(
    viewModel: EditPaymentCardsListViewModel,
    navController: NavHostController,
) {
    MyBrandTheme {

        // The cast means this composable must be hosted directly by an Activity; any other context
        // makes it throw a ClassCastException.
        val context = LocalContext.current as Activity
        val isLoading by viewModel.loading.collectAsState()

        // Because the flag is remembered, getValidPaymentCards runs on the first composition and
        // is skipped on recompositions; if this composable leaves composition and comes back, the
        // flag starts at true again and the cards are reloaded.
        var isFirstRun by remember { mutableStateOf(true) }

        if (isFirstRun) {
            isFirstRun = false
            viewModel.getValidPaymentCards()
        }

        // The trailing lambda passes the confirmed list position to validatePayment, whose outcome
        // comes back through validateResult and the effect below.
        EditPaymentMethodeCardListScreenContent(
            viewModel.paymentCardsListUiModel,
            navController = navController,
            isLoading,
        ) { position: Int -> viewModel.validatePayment(position) }

        // Keyed on validateResult, so the effect restarts each time that value changes; any value
        // other than true or false leaves the screen open.
        LaunchedEffect(viewModel.validateResult) {
            when (viewModel.validateResult) {
                true -> {
                    // Success and failure both use the same extra key, so the caller reads the
                    // message from one key and tells the cases apart by result code.
                    val intent = Intent().apply {
                        putExtra(
                            "EXTRA_EDIT_PAYMENT_RESULT",
                            viewModel.paymentCardsListUiModel.successMessage
                        )
                    }
                    context.setResult(Activity.RESULT_OK, intent)
                    // setResult is called before finish so that the caller receives the code and
                    // message.
                    context.finish()
                }

                false -> {
                    val intent = Intent().apply {
                        putExtra(
                            "EXTRA_EDIT_PAYMENT_RESULT",
                            viewModel.paymentCardsListUiModel.errorMessage
                        )
                    }
                    context.setResult(Activity.RESULT_CANCELED, intent)
                    context.finish()
                }

                else -> {
                    // Do nothing
                }
            }
        }
    }
}

@Preview()
@Composable
fun EditPaymentMethodeCardListPreview() {
    // Two sample cards with most fields left null, each using a brand drawable, so the preview
    // renders without a view model.
    val paymentCardList: MutableList<PaymentCardUiModel> = arrayListOf(
        PaymentCardUiModel(
            "CardId1",
            "VISA",
            null,
            null,
            "Visa Card",
            null,
            null,
            cardImageId = R.drawable.ic_card_brand_visa
        ),
        PaymentCardUiModel(
            "CardId2",
            "AMERICAN EXPRESS",
            null,
            null,
            "American Express Card",
            null,
            null,
            cardImageId = R.drawable.ic_card_brand_american_express
        ),
    )

    // A throwaway NavController and an empty click handler are enough here, because the preview
    // never navigates or validates.
    EditPaymentMethodeCardListScreenContent(
        PaymentCardsListUiModel(
            paymentCardsList = paymentCardList,
            paymentTitle = "Payment Method",
            paymentInfo = "List Payment Cards",
        ),
        navController = rememberNavController(),
        isLoading = false,
    ) {}
}

@Composable
fun EditPaymentMethodeCardListScreenContent(
    paymentCardsListUiModel: PaymentCardsListUiModel,
    navController: NavHostController,
    isLoading: Boolean,
    buttonClicked: (index: Int) -> Unit,
) {
    Surface(modifier = Modifier.fillMaxSize()) {
        val context = LocalContext.current as Activity

        // Holds the index of the highlighted card, starting at 0 for the first card.
        val selectedValue = remember { mutableStateOf(0) }

        // Each time this block runs, the tapped choice is overwritten with the model's
        // selectedIndexPaymentCard, so the model's index wins whenever the block recomposes.
        selectedValue.value = paymentCardsListUiModel.selectedIndexPaymentCard

        val isSelectedItem: (Int) -> Boolean = { selectedValue.value == it }
        val onChangeState: (Int) -> Unit = { selectedValue.value = it }

        // While loading, only the Loader is drawn and the Scaffold is skipped; the state above is
        // declared before this early return, so it is kept when loading ends.
        if (isLoading) {
            Loader()
            return@Surface
        }

        Scaffold(
            topBar = {
                MyRTopBar(paymentCardsListUiModel.paymentTitle, onBackClick = {
                    if (navController.previousBackStackEntry != null) {
                        navController.popBackStack()
                    } else {
                        context.finish()
                    }
                })
            },
            modifier = Modifier
                .fillMaxSize()
                .background(MyBrandThemeProvider.semanticColors.bgSurface),
            bottomBar = {
                Row(
                    modifier = Modifier
                        .background(MyBrandThemeProvider.semanticColors.bgSurface)
                        .padding(Spacing.STACK_MD),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    CustomButtonComposable(
                        text = paymentCardsListUiModel.paymentValidateBtn,
                        modifier = Modifier.fillMaxWidth(),
                        onClick = { buttonClicked(selectedValue.value) },
                    )
                }
            },
        ) {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(it)
                    .background(MyBrandThemeProvider.semanticColors.bgSurface),
            ) {
                item {
                    Spacer(modifier = Modifier.height(Spacing.STACK_MD))
                    Text(
                        text = paymentCardsListUiModel.paymentInfo,
                        modifier = Modifier.padding(horizontal = Spacing.INLINE_MD),
                        color = MyBrandThemeProvider.semanticColors.textPrimary,
                        style = MyBrandThemeProvider.typography.fieldInfo,
                    )
                    Spacer(modifier = Modifier.height(Spacing.STACK_MD))
                }

                // If the list is null, no card rows appear, but the info text and the add-card
                // link are still shown.
                paymentCardsListUiModel.paymentCardsList?.let { paymentCardsItems ->
                    item {
                        // All cards are composed together inside a single lazy item, not one item
                        // per card; each row is selectable with a radio-button role, and tapping
                        // either the row or its own control sets the same index, which is the list
                        // position later passed to validatePayment.
                        paymentCardsItems.forEachIndexed { index: Int, item: PaymentCardUiModel ->
                            PaymentCardItem(
                                item,
                                Modifier
                                    .selectable(
                                        selected = isSelectedItem(index),
                                        role = Role.RadioButton,
                                        onClick = { onChangeState(index) },
                                    )
                                    .fillMaxWidth(),
                                isSelectedItem(index),
                                { onChangeState(index) },
                            )
                        }
                    }
                }

                item {
                    Spacer(modifier = Modifier.height(Spacing.STACK_MD))
                    // This clickable text opens the add-card destination inside the same
                    // navigation graph, and back on that screen returns here through popBackStack.
                    Text(
                        text = paymentCardsListUiModel.paymentAddCbBtn,
                        modifier = Modifier
                            .padding(horizontal = Spacing.INLINE_MD)
                            .clickable(onClick = {
                                navController.navigate(PaymentDestinations.AddCard.destination)
                            }),
                        color = MyBrandThemeProvider.semanticColors.textPrimary,
                        style = MyBrandThemeProvider.typography.actionHypertext,
                    )
                }
            }
        }
    }
}
