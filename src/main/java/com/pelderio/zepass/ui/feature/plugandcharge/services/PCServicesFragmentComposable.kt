/*
 * Builds the plug-and-charge services screen in Compose from a PncServicesViewModel. A LiveData UI
 * model supplies the texts and activation status, and StateFlows supply the loading flags, a
 * dialog flag and a nullable connectivity result. The screen reads that result once, navigates to
 * cancellation or raises the dialog, and then resets it to null so it is handled only once. The
 * tiles pass taps back to the view model or to the navigation callbacks. The activation status
 * decides whether an information banner appears and whether it is styled as an alert or a warning.
 */
package com.pelderio.zepass.ui.feature.plugandcharge.services

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.dacia.mydacia.one.fr.R
import com.pelderio.myrstyle.MyBrandTheme
import com.pelderio.myrui.composable.CarServiceItemComposable
import com.pelderio.myrui.composable.InformationView
import com.pelderio.myrui.composable.Loader
import com.pelderio.myrui.composable.PncDialog
import com.pelderio.myrui.composable.TileImageTextArrowComposable
import com.pelderio.myrui.composable.Type
import com.pelderio.zepass.domain.plugchargestatuses.PlugAndChargeActivationStatus
import unnamed.InformationUiModel
import unnamed.MyBrandThemeProvider
import unnamed.Spacing
import unnamed.TileImageTextArrowUiModel as TileUiModel

/**
 * Shows PncDialog only while the showDialog flow is true; its button runs onButtonClick, and both
 * other callbacks set the flag back to false.
 */
@Composable
fun DisplayDialog(
    viewModel: PncServicesViewModel,
    onButtonClick: () -> Unit,
) {
    val showDialog by viewModel.showDialog.collectAsStateWithLifecycle()
    if (showDialog) {
        // Clears any pending connectivity result on every composition while the dialog is visible,
        // so that result cannot trigger navigation or reopen the dialog.
        viewModel.updateConnectivityStatus(null)
        PncDialog(
            viewModel.dialogUiModel,
            { onButtonClick() },
            { viewModel.showDialog(false) },
        ) { viewModel.showDialog(false) }
    }
}

/**
 * Draws a banner only when there is non-blank text and the status is one of three listed values.
 */
@Composable
private fun DisplayInformationView(
    infoText: String?,
    status: PlugAndChargeActivationStatus,
) {
    // Null, empty or whitespace-only text draws nothing, whatever the status.
    if (infoText.isNullOrBlank()) return

    // Any other status, such as an active subscription, shows no banner even when text is present.
    if (
        arrayOf(
            PlugAndChargeActivationStatus.SUB_ERROR,
            PlugAndChargeActivationStatus.UNSUB_ERROR,
            PlugAndChargeActivationStatus.SUB_IN_PROGRESS,
        ).contains(status)
    ) {
        // For example, SUB_IN_PROGRESS maps to Type.WARNING and SUB_ERROR maps to Type.ALERT.
        InformationView(
            InformationUiModel(infoText, getInformationType(status)),
            Modifier
                .fillMaxWidth()
                .padding(
                    start = Spacing.INLINE_MD,
                    end = Spacing.INLINE_MD,
                ),
        )
    }
}

/**
 * When the caller passes nothing, the view model comes from the default viewModel() lookup for the
 * current owner.
 */
@Composable
fun PCServicesFragmentComposable(
    viewModel: PncServicesViewModel = viewModel(),
    navigateToCancellation: () -> Unit,
    navigateToFaq: () -> Unit,
) {
    MyBrandTheme {
        // Stays null until the LiveData emits, and until then the screen draws nothing inside the
        // theme.
        val uiState = viewModel.pcServicesUiModel.observeAsState()
        val isLoading by viewModel.loadingStatus.collectAsStateWithLifecycle()
        val isPaymentLoading by viewModel.loadingPaymentStatus.collectAsStateWithLifecycle()
        // Each tile has its own loading flag, so one tile can spin while the other stays idle.
        val isCancellationLoading by viewModel.loadingCancellationStatus.collectAsStateWithLifecycle()
        val connectivityStatus by viewModel.connectivityStatus.collectAsStateWithLifecycle()

        // A connectivity result either opens the cancellation flow or shows the dialog, then is consumed
        connectivityStatus?.let { connectivity ->
            if (connectivity) {
                navigateToCancellation()
            } else {
                viewModel.showDialog(true)
            }
            // Resets the result to null so that the next recomposition does not navigate again or
            // reopen the dialog.
            viewModel.updateConnectivityStatus(null)
        }

        // All content, including the dialog, depends on the UI model having a value.
        uiState.value?.let { uiData ->
            DisplayDialog(viewModel) {}

            // While loading, the Loader replaces the whole column, but the dialog above it can
            // still show.
            if (isLoading) {
                Loader()
            } else {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .background(color = MyBrandThemeProvider.semanticColors.bgDefault),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = uiData.subTitle,
                        style = MyBrandThemeProvider.semanticTypography.t5Fat,
                        color = MyBrandThemeProvider.semanticColors.textPrimary,
                        modifier = Modifier.padding(
                            start = Spacing.INLINE_MD,
                            end = Spacing.INLINE_MD,
                            top = Spacing.STACK_MD,
                        ),
                    )

                    CarServiceItemComposable(
                        uiData.carServiceItemComposableUiModel,
                        Modifier.padding(
                            horizontal = Spacing.INLINE_MD,
                            vertical = Spacing.STACK_SM,
                        ),
                    )

                    DisplayInformationView(uiData.infoText, uiData.status)

                    // The settings header and both the payment and cancellation tiles are shown or
                    // hidden together by this single check.
                    if (viewModel.showCancellationTile()) {
                        Text(
                            text = uiData.parameterSubsection,
                            style = MyBrandThemeProvider.semanticTypography.t5Fat,
                            color = MyBrandThemeProvider.semanticColors.textPrimary,
                            modifier = Modifier.padding(
                                start = Spacing.INLINE_MD,
                                end = Spacing.INLINE_MD,
                                top = Spacing.STACK_MD,
                                bottom = Spacing.STACK_SM,
                            ),
                        )

                        TileImageTextArrowComposable(
                            TileUiModel(
                                uiData.paymentMethodeTile,
                                R.drawable.ic_credit_card,
                            ),
                            isPaymentLoading,
                            {
                                // Asks the view model for the card id; isPaymentLoading drives
                                // this tile's spinner.
                                viewModel.getPncCardIdForPayment()
                            },
                        )
                        Spacer(modifier = Modifier.height(Spacing.STACK_XXXS))
                        TileImageTextArrowComposable(
                            TileUiModel(
                                uiData.cancellationTile,
                                R.drawable.ic_car_data_ko,
                            ),
                            isCancellationLoading,
                            {
                                // Requests the car connection status; the connectivityStatus
                                // handling above then decides between navigating to cancellation
                                // and showing the dialog.
                                viewModel.getCarConnectionStatus()
                            },
                        )
                    }

                    // The help header and the FAQ tile are shown only when the view model allows
                    // them.
                    if (viewModel.showHelpTile()) {
                        Text(
                            text = uiData.helpLabel,
                            style = MyBrandThemeProvider.semanticTypography.t5Fat,
                            color = MyBrandThemeProvider.semanticColors.textPrimary,
                            modifier = Modifier.padding(
                                start = Spacing.INLINE_MD,
                                end = Spacing.INLINE_MD,
                                top = Spacing.STACK_MD,
                                bottom = Spacing.STACK_SM,
                            ),
                        )
                        TileImageTextArrowComposable(TileUiModel(uiData.faqTile)) {
                            navigateToFaq()
                        }
                    }
                }
            }
        }
    }
}

/**
 * Maps SUB_ERROR and UNSUB_ERROR to an alert and every other status to a warning. Of the statuses
 * DisplayInformationView lets through, only SUB_IN_PROGRESS reaches the warning branch.
 */
private fun getInformationType(status: PlugAndChargeActivationStatus): Type {
    return when (status) {
        PlugAndChargeActivationStatus.SUB_ERROR,
        PlugAndChargeActivationStatus.UNSUB_ERROR,
        -> Type.ALERT

        else -> Type.WARNING
    }
}
