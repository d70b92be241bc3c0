/*
 * Shows a screen where the user types a new name for a payment card and submits it to
 * CardRenameViewModel. CardRename holds the typed text in one remembered MutableState, which both
 * the text field and the bottom-bar button read. It collects the loading flow and watches the view
 * model's renameCardResult and errorMessage through LaunchedEffects. Saving can start from the
 * button or from the keyboard Done action. Success and error both end in navigateToDestination,
 * which picks the next screen from paymentFlowFromPref and drops the rename entry from the back
 * stack.
 */
package com.pelderio.paymentcard.ui.features.payment.ui

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.Divider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import com.dacia.mydacia.one.fr.R
import com.pelderio.myrstyle.MyBrandTheme
import com.pelderio.myrui.composable.CustomButtonComposable
import com.pelderio.myrui.composable.Loader
import com.pelderio.myrui.composable.MyRTopBar
import com.pelderio.paymentcard.ui.features.payment.CardRenameViewModel
import com.pelderio.paymentcard.ui.features.payment.PaymentFlow
import unnamed.SpacingSizes as BorderSizes
import unnamed.CardRenameUiModel
import unnamed.MyBrandThemeProvider
import androidx.navigation.NavHostController as NavigationController
import unnamed.PaymentDestinations
import unnamed.Spacing
import unnamed.safe

/**
 * Fills the Scaffold bottom slot: an empty BottomAppBar, then the OK button as its sibling.
 * Pressing the button clears focus and saves the current text.
 */
@Composable
private fun BuildBottomBar(
    uiModel: CardRenameUiModel,
    textInput: MutableState<String>,
    focusManager: FocusManager,
    viewModel: CardRenameViewModel
) {
    // The bar has no content of its own. The button below is emitted after it in the same slot,
    // not inside it.
    BottomAppBar(
        containerColor = MyBrandThemeProvider.semanticColors.bgSurface
    ) { }
    // The third argument is the non-empty check. For example, an empty string "" gives false, and
    // "Work" gives true.
    CustomButtonComposable(
        uiModel.okButton,
        Modifier.fillMaxWidth()
            .padding(
                start = Spacing.INLINE_MD,
                top = Spacing.STACK_SM,
                end = Spacing.INLINE_MD
            ),
        textInput.value.length > 0
    ) {
        // Focus is cleared before the save call, so the text field is no longer focused while the
        // save runs.
        focusManager.clearFocus()
        // The outcome does not come back through this call. CardRename picks it up by watching
        // renameCardResult and errorMessage.
        viewModel.saveCardName(textInput.value)
    }
}

/**
 * Lays out the scrollable-free body: a divider, the card image row, a divider, the name field and
 * the mandatory-field note. It also moves focus to the field on first show.
 */
@Composable
fun BuildMainContent(
    uiModel: CardRenameUiModel,
    textInput: MutableState<String>,
    contentPadding: PaddingValues,
    viewModel: CardRenameViewModel
) {
    // It is remembered, so the same requester survives recompositions. The LaunchedEffect below
    // then targets the field that got this instance.
    val focusRequester = remember { FocusRequester() }

    // Focus the input field once when the screen is first shown
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

    // contentPadding comes from the Scaffold, so the column sits between the top and bottom bars
    // instead of under them.
    Column(
        modifier = Modifier.fillMaxSize()
            .padding(contentPadding)
            .background(MyBrandThemeProvider.semanticColors.bgSurface)
    ) {
        Divider(
            modifier = Modifier.fillMaxWidth(),
            thickness = BorderSizes.SMALL,
            color = MyBrandThemeProvider.semanticColors.lineLight
        )

        CardImageAndBulletRow()

        Divider(
            modifier = Modifier.fillMaxWidth(),
            thickness = BorderSizes.SMALL,
            color = MyBrandThemeProvider.semanticColors.lineLight
        )

        // The requester is passed down and attached to the TextField with Modifier.focusRequester.
        // Without that, requestFocus above would have no target.
        TextInputField(
            uiModel = uiModel,
            textInput = textInput,
            focusRequester = focusRequester,
            viewModel = viewModel
        )

        Text(
            text = uiModel.mandatoryTitle,
            modifier = Modifier.fillMaxWidth()
                .padding(
                    start = Spacing.INLINE_MD,
                    top = Spacing.STACK_MD,
                    end = Spacing.INLINE_MD
                ),
            color = MyBrandThemeProvider.semanticColors.textSecondary,
            textAlign = TextAlign.Start,
            style = MyBrandThemeProvider.typography.tileSmall2Info
        )
    }
}

@Composable
private fun BuildSnackbarHost(
    snackbarHostState: SnackbarHostState
) {
    // Each message shown through snackbarHostState is drawn with a plain Snackbar.
    SnackbarHost(hostState = snackbarHostState) { snackbarData ->
        Snackbar(snackbarData)
    }
}

@Composable
private fun BuildTopBar(
    uiModel: CardRenameUiModel,
    navController: NavigationController,
    context: Activity
) {
    // The back action pops the navigation stack when there is an entry to return to. Otherwise it
    // finishes the hosting Activity, so the user never lands on an empty stack.
    MyRTopBar(uiModel.title) {
        if (navController.previousBackStackEntry != null) {
            navController.popBackStack()
        } else {
            context.finish()
        }
    }
}

@Composable
private fun CardImageAndBulletRow() {
    Row(
        modifier = Modifier.fillMaxWidth()
            .padding(top = Spacing.STACK_MD),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.drawable.ic_card_brand_generic),
            contentDescription = "Card Image",
            modifier = Modifier.padding(
                start = Spacing.INLINE_MD,
                top = Spacing.STACK_SM,
                bottom = Spacing.STACK_SM
            )
        )

        Spacer(modifier = Modifier.width(Spacing.INLINE_SM))

        Image(
            painter = painterResource(R.drawable.ic_bullet_card),
            contentDescription = null,
            modifier = Modifier.padding(
                start = Spacing.INLINE_SM,
                top = Spacing.STACK_SM,
                bottom = Spacing.STACK_SM
            )
        )
    }
}

/**
 * Entry point of the screen. It wires the view-model state into the Scaffold slots and turns
 * rename results and errors into navigation.
 */
@Composable
fun CardRename(
    viewModel: CardRenameViewModel,
    navController: NavigationController
) {
    MyBrandTheme {
        // The cast needs the composition to be hosted directly in an Activity. Any other context
        // type throws ClassCastException here.
        val context = LocalContext.current as Activity
        val focusManager = LocalFocusManager.current
        val uiModel = viewModel.cardRenameUiModel

        // The text starts empty, so the OK button receives false until the user types.
        val textInput = remember { mutableStateOf("") }

        val loadingState by viewModel.loading.collectAsState()

        // The effect restarts whenever the key value differs from the last composition. It only
        // navigates when the value is true.
        LaunchedEffect(viewModel.renameCardResult) {
            if (viewModel.renameCardResult == true) {
                navigateToDestination(navController, viewModel)
                // Resetting to false changes the key. The restarted effect then sees false and
                // does nothing, so a recomposition cannot navigate twice.
                viewModel.renameCardResult = false
            }
        }

        val snackbarHostState = remember { SnackbarHostState() }

        // Show the error, then leave the screen once the snackbar is gone
        LaunchedEffect(viewModel.errorMessage) {
            if (!viewModel.errorMessage.isNullOrEmpty()) {
                // showSnackbar suspends until the snackbar is dismissed or times out. That is why
                // the two lines after it run only after the message has gone.
                snackbarHostState.showSnackbar(viewModel.errorMessage.safe())
                // Setting the value to null changes the key. The restarted effect finds it null or
                // empty and skips, so the same error is not shown again.
                viewModel.errorMessage = null
                navigateToDestination(navController, viewModel)
            }
        }

        Surface(
            modifier = Modifier.fillMaxSize(),
            color = MyBrandThemeProvider.semanticColors.bgSurface
        ) {
            // The loader is emitted in the same Surface as the Scaffold, before it, and only while
            // loadingState is true.
            if (loadingState) {
                Loader()
            }
            Scaffold(
                topBar = {
                    BuildTopBar(
                        uiModel = uiModel,
                        navController = navController,
                        context = context
                    )
                },
                bottomBar = {
                    BuildBottomBar(
                        uiModel = uiModel,
                        textInput = textInput,
                        focusManager = focusManager,
                        viewModel = viewModel
                    )
                },
                snackbarHost = {
                    BuildSnackbarHost(
                        snackbarHostState = snackbarHostState
                    )
                }
            ) { contentPadding ->
                BuildMainContent(
                    uiModel = uiModel,
                    textInput = textInput,
                    contentPadding = contentPadding,
                    viewModel = viewModel
                )
            }
        }
    }
}

/**
 * The name field shows a label and a hint from uiModel. It writes every keystroke into the shared
 * textInput state and submits on the keyboard Done action.
 */
@Composable
private fun TextInputField(
    uiModel: CardRenameUiModel,
    textInput: MutableState<String>,
    focusRequester: FocusRequester,
    viewModel: CardRenameViewModel
) {
    // The transparent containers leave only the lineLight indicator line visible, in both focused
    // and unfocused states.
    val textFieldColors = TextFieldDefaults.colors(
        focusedTextColor = MyBrandThemeProvider.semanticColors.textSecondary,
        focusedContainerColor = Color.Transparent,
        unfocusedContainerColor = Color.Transparent,
        focusedIndicatorColor = MyBrandThemeProvider.semanticColors.lineLight,
        unfocusedIndicatorColor = MyBrandThemeProvider.semanticColors.lineLight,
        focusedLabelColor = MyBrandThemeProvider.semanticColors.textSecondary
    )

    TextField(
        value = textInput.value,
        onValueChange = { newText ->
            textInput.value = newText
        },
        modifier = Modifier.fillMaxWidth()
            .padding(top = Spacing.STACK_MD)
            .focusRequester(focusRequester),
        label = {
            Text(
                text = uiModel.textInputField,
                modifier = Modifier.wrapContentWidth(),
                color = MyBrandThemeProvider.semanticColors.textSecondary,
                textAlign = TextAlign.Start,
                style = MyBrandThemeProvider.typography.tileSmall2Info
            )
        },
        placeholder = {
            Text(
                text = uiModel.textInputHint,
                modifier = Modifier.wrapContentWidth(),
                color = MyBrandThemeProvider.semanticColors.textPrimary,
                textAlign = TextAlign.Start,
                style = MyBrandThemeProvider.typography.inputText
            )
        },
        keyboardOptions = KeyboardOptions(
            imeAction = ImeAction.Done
        ),
        keyboardActions = KeyboardActions(
            onDone = {
                if (textInput.value.length > 0) {
                    // This uses the same non-empty check as the button's third argument. Unlike
                    // the button, it does not clear focus before saving.
                    viewModel.saveCardName(textInput.value)
                }
            }
        ),
        colors = textFieldColors
    )
}

/**
 * Chooses the screen that follows the rename and navigates there. It removes the rename entry so
 * back navigation skips it.
 */
private fun navigateToDestination(
    navController: NavigationController,
    viewModel: CardRenameViewModel
) {
    // If the stored flow equals PlugAndChargeEdit.flow, the user goes to EditPaymentMethod. Any
    // other stored value goes to CardsList.
    val destination = if (viewModel.paymentFlowFromPref == PaymentFlow.PlugAndChargeEdit.flow)
        PaymentDestinations.EditPaymentMethod.destination
    else
        PaymentDestinations.CardsList.destination

    navController.navigate(destination) {
        // inclusive = true pops the CardRename entry itself along with everything above it.
        // saveState = true keeps the popped entries' state for a later navigation that restores
        // it.
        popUpTo(PaymentDestinations.CardRename.destination) {
            inclusive = true
            saveState = true
        }
    }
}
