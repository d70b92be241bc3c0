/*
 * Composable screen that starts adding a payment card. It shows an illustration, an intro text, an
 * add button, a note and a data-info line, and shows a progress loader while the view model's
 * loading flow is true. The button only opens a local confirmation dialog, and only the dialog's
 * main button asks the view model for a URL. The view model's addCardUrlsResult and errorMessage
 * act as one-shot signals. Each is watched by a keyed effect, acted on when non-empty, then set
 * back to null by this screen. Once the URL is opened in an external viewer, the screen pops
 * itself from the navigation back stack.
 */
package com.pelderio.paymentcard.ui.features.payment.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.core.content.ContextCompat.startActivity
import androidx.navigation.NavController
import com.dacia.mydacia.one.fr.R
import com.pelderio.myrstyle.MyBrandTheme
import com.pelderio.myrui.composable.CustomButtonComposable
import com.pelderio.myrui.composable.InformationView
import com.pelderio.myrui.composable.Loader
import com.pelderio.myrui.composable.MyRDialogTopBar
import com.pelderio.myrui.composable.PncDialog
import com.pelderio.paymentcard.ui.features.payment.AddCardsViewModel
import unnamed.InformationUiModel
import unnamed.MyBrandThemeProvider
import unnamed.Spacing
import unnamed.getResIdFromAttribute
import unnamed.safe

@Composable
fun AddCard(viewModel: AddCardsViewModel, navController: NavController) {
    MyBrandTheme {
        val paymentCardUiModel = viewModel.paymentCardUiModel
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = MyBrandThemeProvider.semanticColors.bgSurface
        ) {
            // The cast requires the screen to be hosted directly by an Activity, since the back
            // handler calls finish() and the URL launch needs an Activity context; with any other
            // context the cast throws.
            val context = LocalContext.current as Activity
            // Held with remember, so the dialog flag lives only as long as this composition and
            // starts closed each time the screen is entered.
            val openDialogState = remember { mutableStateOf(false) }

            val isLoading by viewModel.loading.collectAsState()
            if (isLoading) Loader()

            // Keyed on the result reference, so the block reruns whenever the view model assigns a
            // new object; a null or empty URL makes that run do nothing.
            LaunchedEffect(viewModel.addCardUrlsResult) {
                if (!viewModel.addCardUrlsResult?.worldPayWebViewUrl.isNullOrEmpty()) {
                    // ACTION_VIEW with a parsed URI lets the system pick an app, usually a
                    // browser, to show the page.
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data =
                        Uri.parse(viewModel.addCardUrlsResult?.worldPayWebViewUrl)
                    startActivity(context, intent, null)
                    // Clearing the result changes the effect key; that rerun sees null and does
                    // nothing. It also keeps the page from being opened again if this screen is
                    // composed anew while the view model still holds the old result.
                    viewModel.addCardUrlsResult = null

                    // Need to remove this page from NavHost backState.
                    navController.popBackStack()

                }
            }

            val snackbarHostState = remember { SnackbarHostState() }
            // Same one-shot pattern for errors. showSnackbar suspends until the snackbar is
            // dismissed, so errorMessage is cleared only after it has been shown. A new message
            // arriving first cancels this coroutine and restarts the effect with the new key.
            LaunchedEffect(viewModel.errorMessage) {
                if (!viewModel.errorMessage.isNullOrEmpty()) {
                    snackbarHostState.showSnackbar(viewModel.errorMessage.safe())
                    viewModel.errorMessage = null
                }
            }

            // Back pops this destination when another entry sits below it on the back stack; if
            // this is the first destination, the whole activity is finished instead.
            Scaffold(
                topBar = {
                    MyRDialogTopBar(
                        title = paymentCardUiModel.pncAddCardTitle,
                        onBackClick = {
                            if (navController.previousBackStackEntry != null)
                                navController.popBackStack()
                            else context.finish()
                        }
                    )
                },
                snackbarHost = {
                    SnackbarHost(hostState = snackbarHostState)
                },
                content = { padding ->
                    ConstraintLayout(
                        modifier = Modifier
                            .background(color = MyBrandThemeProvider.semanticColors.bgSurface)
                            .padding(padding)
                            .fillMaxSize(),
                    ) {
                        // One reference per constrained child; each constrainAs block below
                        // positions the child with that reference.
                        val (img, txtAddCard, btnAddCard, txtNote, txtDataInfo) = createRefs()
                        Image(
                            painter = painterResource(
                                id = context.getResIdFromAttribute(
                                    R.attr.icIllustration028
                                )
                            ),
                            contentDescription = null,
                            modifier = Modifier.constrainAs(img) {
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                                // The illustration sits 78dp below the top of the content area,
                                // which is already inset by the Scaffold padding.
                                top.linkTo(parent.top, margin = 78.dp)
                                width = Dimension.wrapContent
                            })

                        Text(
                            text = paymentCardUiModel.pncAddCardIntro,
                            textAlign = TextAlign.Center,
                            color = MyBrandThemeProvider.semanticColors.textPrimary,
                            style = MyBrandThemeProvider.semanticTypography.body2,
                            modifier = Modifier
                                .padding(horizontal = Spacing.INLINE_MD)
                                .constrainAs(txtAddCard) {
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                                // The illustration, intro, button and note form a vertical chain,
                                // each placed STACK_LG below the bottom of the previous one.
                                top.linkTo(img.bottom, margin = Spacing.STACK_LG)
                                width = Dimension.wrapContent
                            })

                        CustomButtonComposable(
                            text = paymentCardUiModel.pncAddCardBtn,
                            modifier = Modifier.constrainAs(btnAddCard)
                            {
                                start.linkTo(
                                    parent.start,
                                    margin = Spacing.INLINE_MD
                                )
                                end.linkTo(parent.end, margin = Spacing.INLINE_MD)
                                top.linkTo(txtAddCard.bottom, margin = Spacing.STACK_LG)
                                // The button spans the full width, with INLINE_MD margins on both
                                // sides.
                                width = Dimension.matchParent
                            },
                            onClick = {
                                openDialogState.value = true
                            },
                        )

                        InformationView(
                            InformationUiModel(
                                paymentCardUiModel.pncAddCardNote
                            ),
                            modifier = Modifier.constrainAs(txtNote) {
                                start.linkTo(parent.start, margin = Spacing.INLINE_MD)
                                end.linkTo(parent.end, margin = Spacing.INLINE_MD)
                                top.linkTo(btnAddCard.bottom, margin = Spacing.STACK_LG)
                                width = Dimension.matchParent
                                // The note keeps full width but takes only the height its content
                                // needs.
                                height = Dimension.wrapContent
                            }
                        )

                        Text(
                            text = paymentCardUiModel.pncAddCardDataInfo,
                            textAlign = TextAlign.Center,
                            color = MyBrandThemeProvider.semanticColors.textPrimary,
                            style = MyBrandThemeProvider.semanticTypography.body1,
                            modifier = Modifier
                                .padding(horizontal = Spacing.INLINE_MD)
                                .constrainAs(txtDataInfo) {
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                                // The data-info text is anchored only to the parent's bottom, not
                                // to the note, so its position does not depend on the chain above.
                                bottom.linkTo(parent.bottom, margin = Spacing.STACK_LG)
                                width = Dimension.wrapContent
                            })
                    }
                })

            // The dialog's main button starts the URL request and closes the dialog; cancel and
            // outside dismissal only close it, so no request is made.
            if (openDialogState.value) {
                PncDialog(
                    dialogUiModel = paymentCardUiModel.dialogUiModel,
                    // add card
                    onButtonClick = {
                        viewModel.getWebViewUrl()
                        openDialogState.value = false
                    },
                    onCancelClick = { openDialogState.value = false },
                    onDismissRequest = { openDialogState.value = false }
                )
            }
        }
    }
}
