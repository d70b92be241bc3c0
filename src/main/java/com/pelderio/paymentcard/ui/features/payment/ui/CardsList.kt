/*
 * Shows a screen for choosing a payment card and accepting terms before validating. CardsList asks
 * the view model for valid cards once and passes its loading flag and ui model to
 * CardListScreenContent. It also listens for the view model's Done navigation event and then opens
 * the result destination. CardListScreenContent keeps the selected card index and the
 * all-terms-ticked flag as local Compose state. The validate button is enabled only by that flag,
 * and its click hands the selected index back through buttonClicked, which CardsList forwards to
 * activateServiceFlow. Other taps go back, open the add-card destination or open web views for the
 * terms and privacy links, and CardListPreview renders the content with two sample cards.
 */
package com.pelderio.paymentcard.ui.features.payment.ui

import android.app.Activity
import android.widget.TextView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.dacia.mydacia.one.fr.R
import com.pelderio.core.observeAsEvents
import com.pelderio.myrstyle.MyBrandTheme
import com.pelderio.myrui.composable.CustomButtonComposable
import com.pelderio.myrui.composable.Loader
import com.pelderio.myrui.composable.MyRTopBar
import com.pelderio.myrui.composable.TermsAndConditionsCheckbox
import com.pelderio.paymentcard.ui.features.payment.PaymentCardsListViewModel
import com.pelderio.paymentcard.ui.model.PaymentCardUiModel
import unnamed.FileDownloader
import unnamed.MyBrandThemeProvider
import unnamed.PaymentDestinations
import unnamed.PaymentCardsListUiModel
import unnamed.Spacing
import unnamed.fromHtml
import unnamed.getResIdFromAttribute
import unnamed.safe

/**
 * Stateful entry point that wires the view model to the stateless content: it starts the card
 * fetch, forwards the chosen card index to activateServiceFlow and navigates once the view model
 * reports Done.
 */
@Composable
internal fun CardsList(
    paymentCardsListViewModel: PaymentCardsListViewModel,
    navController: NavHostController
) {
    MyBrandTheme {
        // The flag is cleared before getValidPaymentCards is called, so later recompositions skip
        // the fetch. Because remember only keeps the value while this composable stays in
        // composition, composing the screen again from scratch fetches again.
        var isFirstLaunch by remember { mutableStateOf(true) }
        if (isFirstLaunch) {
            isFirstLaunch = false
            paymentCardsListViewModel.getValidPaymentCards()
        }
        // Both values are read directly from the view model on each run of this composable, so the
        // content always gets the latest flag and ui model instance.
        val isLoading = paymentCardsListViewModel.loading.value
        val paymentCardUiModel = paymentCardsListViewModel.paymentCardsListUiModel

        CardListScreenContent(
            paymentCardsListUiModel = paymentCardUiModel,
            navController = navController,
            isLoading,
            buttonClicked = { newIndex ->
                paymentCardsListViewModel.activateServiceFlow(newIndex)
            }
        )

        // Only the Done event leads anywhere; any other event emitted on this flow is ignored
        // here.
        paymentCardsListViewModel.navigationEventsChannelFlow.observeAsEvents(LocalLifecycleOwner.current) { event ->
            if (event == PaymentCardsListViewModel.NavigationEvent.Done) {
                navController.navigate(PaymentDestinations.Result.destination)
            }
        }
    }
}

/**
 * Stateless screen body: everything it shows comes from paymentCardsListUiModel, and the only
 * outward effects are navigation, finishing the activity, opening web views and calling
 * buttonClicked with the selected index.
 */
@Composable
fun CardListScreenContent(
    paymentCardsListUiModel: PaymentCardsListUiModel,
    navController: NavHostController,
    isLoading: Boolean,
    buttonClicked: (Int) -> Unit,
) {
    Surface(Modifier.fillMaxSize()) {
        val context = LocalContext.current
        // The activity is needed to finish the screen when there is nothing to pop, to open web
        // views and to resolve the text appearance theme attribute for the legal TextViews.
        val activity = context as Activity
        // Selection starts at index 0, so the first card is preselected. If the card list is null
        // or empty, pressing the button still reports 0.
        val selectedValue = remember {
            mutableStateOf(0)
        }
        // Both lambdas are keyed on selectedValue, which is the same remembered state object for
        // the life of this composable, so each lambda is created only once.
        val isSelectedItem: (Int) -> Boolean = remember(selectedValue) {
            { selectedValue.value == it }
        }
        val onChangeState: (Int) -> Unit = remember(selectedValue) {
            { selectedValue.value = it }
        }
        // While loading, only the loader is composed. allChecked is remembered inside the other
        // branch, so every time loading ends it starts again from the visible terms' ticks.
        if (isLoading) {
            // Nothing else is shown while loading, including the top bar, so back navigation from
            // the toolbar is unavailable until loading ends.
            Loader()
        } else {

            // Example: with three terms where one is hidden and unticked and two are visible and
            // ticked, the filter keeps the two visible ones and all returns true, so the button
            // starts enabled. If the list is null, null == true gives false.
            var allChecked by remember {
                mutableStateOf(paymentCardsListUiModel.termsAndConditionsUiModelList?.filter { it.showTermsAndCondition }
                    ?.all { termsItem -> termsItem.checked } == true)
            }

            Scaffold(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = MyBrandThemeProvider.semanticColors.bgSurface),
                topBar = {
                    MyRTopBar(
                        title = paymentCardsListUiModel.paymentTitle,
                        onBackClick = {
                            if (navController.previousBackStackEntry != null) {
                                // Back pops this destination when there is one below it on the
                                // back stack; otherwise this is the first screen of the graph and
                                // the whole activity is closed.
                                navController.popBackStack()
                            } else {
                                activity.finish()
                            }
                        }
                    )
                },
                bottomBar = {
                    Row(
                        modifier = Modifier
                            .background(color = MyBrandThemeProvider.semanticColors.bgSurface)
                            .padding(Spacing.STACK_MD),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The click reads selectedValue at the moment of tapping, not at
                        // composition time, so it always sends the currently highlighted card.
                        CustomButtonComposable(
                            text = paymentCardsListUiModel.paymentValidateBtn,
                            modifier = Modifier.fillMaxWidth(),
                            isEnable = allChecked,
                            onClick = { buttonClicked(selectedValue.value) }
                        )
                    }
                })
            { values ->
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(values)
                        .background(color = MyBrandThemeProvider.semanticColors.bgSurface),
                ) {
                    // Header item: the info text framed by medium vertical spacing.
                    item {
                        Spacer(modifier = Modifier.height(Spacing.STACK_MD))
                        Text(
                            text = paymentCardsListUiModel.paymentInfo,
                            modifier = Modifier
                                .padding(horizontal = Spacing.INLINE_MD),
                            color = MyBrandThemeProvider.semanticColors.textPrimary,
                            style = MyBrandThemeProvider.typography.fieldInfo
                        )
                        Spacer(modifier = Modifier.height(Spacing.STACK_MD))
                    }

                    // A null card list adds no item at all. A non-null list is placed in one lazy
                    // item, so every card is composed together rather than row by row.
                    paymentCardsListUiModel.paymentCardsList?.let { paymentCardsList ->
                        item {
                            // The same index is used for the selectable modifier and for the
                            // card's own onClick. Tapping either selects the card, and the
                            // radio-button role makes accessibility services announce the rows as
                            // a single-choice group.
                            paymentCardsList.forEachIndexed { index, paymentCardUiModel ->
                                PaymentCardItem(
                                    paymentCardUiModel = paymentCardUiModel,
                                    modifier = Modifier
                                        .selectable(
                                            selected = isSelectedItem(index),
                                            role = Role.RadioButton,
                                            onClick = { onChangeState(index) }
                                        )
                                        .fillMaxWidth(),
                                    isSelected = isSelectedItem(index),
                                    onClick = { onChangeState(index) }
                                )
                            }
                        }
                    }

                    // The add-card link navigates within the same controller, so going back from
                    // that destination returns to this list.
                    item {
                        Spacer(modifier = Modifier.height(Spacing.STACK_MD))
                        Text(
                            text = paymentCardsListUiModel.paymentAddCbBtn,
                            modifier = Modifier
                                .padding(horizontal = Spacing.INLINE_MD)
                                .clickable { navController.navigate(route = PaymentDestinations.AddCard.destination) },
                            color = MyBrandThemeProvider.semanticColors.textPrimary,
                            style = MyBrandThemeProvider.typography.actionHypertext,
                        )
                    }

                    item {
                        // allChecked is recomputed inside a checkbox callback, and hidden terms are
                        // left out. A terms list with no visible term enables the button from the
                        // start; with no terms list it stays disabled.
                        paymentCardsListUiModel.termsAndConditionsUiModelList?.forEach { termsAndConditionsUiModel ->
                            if (termsAndConditionsUiModel.showTermsAndCondition) {
                                Spacer(modifier = Modifier.height(Spacing.STACK_LG))
                                // The tick is written back into the term's model object, and
                                // allChecked is later rebuilt from those fields, so ticks made
                                // before a loading phase are still honoured after it.
                                TermsAndConditionsCheckbox(
                                    termsAndConditionsUiModel.textAppearance,
                                    termsAndConditionsUiModel.checked,
                                    onCheckedChange = {
                                        termsAndConditionsUiModel.checked = it
                                        allChecked = paymentCardsListUiModel.termsAndConditionsUiModelList.filter { it.showTermsAndCondition }
                                            .all { termsItem -> termsItem.checked }
                                    },
                                    onClick = {
                                        // Only open the web view when a URL is present
                                        if (termsAndConditionsUiModel.termsAndConditionUrl.safe().isNotEmpty()) {
                                            // The activity is passed as the context, together with
                                            // the term's own URL.
                                            FileDownloader.callWebView(
                                                context = activity,
                                                url = termsAndConditionsUiModel.termsAndConditionUrl
                                            )
                                        }
                                    }
                                )
                            }
                        }
                    }

                    // Footer item: the legal text, two privacy notices, and the powered-by text
                    // with its logo.
                    item {
                        Spacer(modifier = Modifier.height(Spacing.STACK_LG))

                        // A TextView is used so the HTML returned by fromHtml is shown with its
                        // spans. The factory creates the view once, and update sets the text and
                        // the theme-derived text appearance each time it runs.
                        AndroidView(
                            factory = { context ->
                                TextView(context)
                            },
                            modifier = Modifier.padding(horizontal = Spacing.INLINE_MD),
                            update = {
                                it.text = paymentCardsListUiModel.shortLegalTerms.fromHtml()
                                it.setTextAppearance(
                                    activity.getResIdFromAttribute(
                                        R.attr.b1NormalSecondaire
                                    )
                                )
                            }
                        )
                        Spacer(modifier = Modifier.height(Spacing.STACK_MD))
                        AndroidView(
                            factory = { context ->
                                TextView(context).apply {
                                    // The whole TextView is the tap target, not just a link inside
                                    // the text. When rciUrl is null the tap does nothing, and the
                                    // literal "NO_TITLE" is passed as the title argument.
                                    setOnClickListener {
                                        paymentCardsListUiModel.rciUrl?.let { rciUrl ->
                                            FileDownloader.callWebView(
                                                context,
                                                "NO_TITLE",
                                                rciUrl
                                            )
                                        }
                                    }
                                }
                            },
                            modifier = Modifier.padding(horizontal = Spacing.INLINE_MD),
                            update = {
                                it.text = paymentCardsListUiModel.dataPrivacyTermsRCI.fromHtml()
                                it.setTextAppearance(
                                    activity.getResIdFromAttribute(
                                        R.attr.b1NormalSecondaire
                                    )
                                )
                            }
                        )
                        Spacer(modifier = Modifier.height(Spacing.STACK_MD))
                        AndroidView(
                            factory = { context ->
                                TextView(context).apply {
                                    // Same pattern as the previous notice, using plugsurfingUrl. A
                                    // null URL makes the tap a no-op.
                                    setOnClickListener {
                                        paymentCardsListUiModel.plugsurfingUrl?.let { plugsurfingUrl ->
                                            FileDownloader.callWebView(
                                                context,
                                                "NO_TITLE",
                                                plugsurfingUrl
                                            )
                                        }
                                    }
                                }
                            },
                            modifier = Modifier.padding(horizontal = Spacing.INLINE_MD),
                            update = {
                                it.text = paymentCardsListUiModel.dataPrivacyTermsPlugSurfing.fromHtml()
                                it.setTextAppearance(
                                    activity.getResIdFromAttribute(
                                        R.attr.b1NormalSecondaire
                                    )
                                )
                            }
                        )
                        Spacer(modifier = Modifier.height(Spacing.STACK_LG))

                        Column(
                            modifier = Modifier
                                .background(color = MyBrandThemeProvider.semanticColors.bgSurface)
                                .fillMaxWidth()
                        ) {
                            // Both the text and the logo are centred horizontally inside a
                            // full-width column.
                            Text(
                                text = paymentCardsListUiModel.poweredBy,
                                modifier = Modifier.align(Alignment.CenterHorizontally),
                                color = MyBrandThemeProvider.semanticColors.textPrimary,
                                style = MyBrandThemeProvider.semanticTypography.body3
                            )
                            // The null content description makes accessibility services treat the
                            // logo as decorative and skip it.
                            Image(
                                painter = painterResource(id = R.drawable.rci_copyright),
                                contentDescription = null,
                                modifier = Modifier
                                    .align(Alignment.CenterHorizontally)
                                    .padding(
                                        top = Spacing.STACK_XS,
                                        bottom = Spacing.STACK_MD
                                    )

                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Preview with two sample cards and no terms list. By the rules above, the first card is
 * preselected and the validate button is disabled.
 */
@Preview
@Composable
fun CardListPreview() {
    // The button callback is a no-op and a fresh nav controller is used, so back and add-card taps
    // in the preview have no real destination to reach.
    CardListScreenContent(
        paymentCardsListUiModel = PaymentCardsListUiModel(
            paymentCardsList = mutableListOf(
                PaymentCardUiModel(
                    cardId = "CardId1",
                    brand = "VISA",
                    label = "Visa Card",
                    cardImageId = R.drawable.ic_card_brand_visa
                ),
                PaymentCardUiModel(
                    cardId = "CardId2",
                    brand = "AMERICAN EXPRESS",
                    label = "American Express Card",
                    cardImageId = R.drawable.ic_card_brand_american_express
                )
            ),
            paymentTitle = "Payment Method",
            paymentValidateBtn = "List Payment Cards"
        ),
        navController = rememberNavController(),
        isLoading = false,
        buttonClicked = { newIndex -> }
    )
}
