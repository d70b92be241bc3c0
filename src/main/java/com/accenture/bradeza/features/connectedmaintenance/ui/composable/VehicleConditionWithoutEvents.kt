/*
 * Shows the vehicle-condition screen when there are no alerts: a valid icon, then a title and a
 * subtitle from the wording model, then a tyre section. The column fills the screen and scrolls
 * vertically, so the tyre content below the texts can still be reached when space is short. The
 * hasTyrePressure flag picks the tyre section. When it is true, the screen hosts a FrameLayout
 * through TyrePressureFragmentComposable. When it is false, it shows VehicleConditionTyreWidget
 * with the e-guide settings. Two previews render the default state in light and dark mode.
 */
package com.accenture.bradeza.features.connectedmaintenance.ui.composable

import android.content.res.Configuration
import android.widget.FrameLayout
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import unnamed.VehicleConditionWording as VehicleConditionUiModel
import unnamed.MyBrandThemeProvider
import unnamed.MyBrandTypographyProvider
import unnamed.Spacing
import com.dacia.mydacia.one.fr.R

@Composable
fun VehicleConditionWithoutEvents(
    wording: VehicleConditionUiModel,
    hasTyrePressure: Boolean = false,
    shouldDisplayEGuideButton: Boolean = false,
    eGuideWebViewUrl: String = "",
    tyrePressureFrameLayout: FrameLayout? = null
) {
    // The top padding is applied before the background, so the top gap stays outside the bgDefault
    // area. The scroll modifier comes last, so the content scrolls inside the painted background.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = Spacing.STACK_SM)
            .background(color = MyBrandThemeProvider.semanticColors.bgDefault)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The null contentDescription makes accessibility services skip this icon. The fixed test
        // tag lets tests find it by that exact string.
        Image(
            modifier = Modifier.testTag("2131232426"),
            painter = painterResource(id = R.drawable.ic_type_valid),
            contentDescription = null
        )

        Spacer(modifier = Modifier.height(Spacing.INLINE_XS))

        Text(
            modifier = Modifier.padding(horizontal = Spacing.INLINE_MD),
            text = wording.whenAlertsEmptyTitle,
            color = MyBrandThemeProvider.semanticColors.textPrimary,
            textAlign = TextAlign.Center,
            style = MyBrandTypographyProvider.myBrandSemanticTypography.t2Fat
        )

        Spacer(modifier = Modifier.height(Spacing.INLINE_XS))

        Text(
            modifier = Modifier.padding(horizontal = Spacing.INLINE_MD),
            text = wording.whenAlertsEmptySubtitle,
            color = MyBrandThemeProvider.semanticColors.textSecondary,
            textAlign = TextAlign.Center,
            style = MyBrandTypographyProvider.myBrandSemanticTypography.t5
        )

        // In this branch the e-guide arguments are not used. The frame layout is passed on
        // unchanged, even when it is still its default of null.
        if (hasTyrePressure) {
            TyrePressureFragmentComposable(tyrePressureFrameLayout)
        } else {
            // The widget's second parameter keeps its default value
            VehicleConditionTyreWidget(
                wording,
                shouldDisplayEGuideButton = shouldDisplayEGuideButton,
                eGuideWebViewUrl = eGuideWebViewUrl
            )
        }
    }
}

@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
fun PreviewVehicleConditionWithoutEvents() {
    // Only the wording is given, so hasTyrePressure is false. The preview therefore shows the tyre
    // widget without the e-guide button and with an empty URL.
    VehicleConditionWithoutEvents(previewWording)
}

@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun PreviewVehicleConditionWithoutEventsDarkMode() {
    VehicleConditionWithoutEvents(previewWording)
}
