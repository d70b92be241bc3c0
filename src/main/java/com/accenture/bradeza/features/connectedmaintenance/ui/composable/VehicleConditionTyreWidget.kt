package com.accenture.bradeza.features.connectedmaintenance.ui.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import com.accenture.bradeza.features.connectedmaintenance.ui.model.VehicleAlertUiModel
import unnamed.MyBrandThemeProvider
import unnamed.Spacing
import unnamed.VehicleConditionWording
import unnamed.myBrandSemanticTypography

/**
 * The tyre section of the vehicle condition screen when the car has no tyre pressure screen: the
 * state of each wheel (WheelAlertCode) read from the alerts, the informative text and, when
 * allowed, the e-guide button that opens [eGuideWebViewUrl]. A wheel without an alert is OK; an
 * alert of the highest level (4) means a flat tyre, any other a warning.
 */
@Composable
fun VehicleConditionTyreWidget(
    wording: VehicleConditionWording,
    alertsList: List<VehicleAlertUiModel> = emptyList(),
    shouldDisplayEGuideButton: Boolean = false,
    eGuideWebViewUrl: String = "",
) {
    val uriHandler = LocalUriHandler.current
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = Spacing.INLINE_MD)) {
        WheelAlertCode.values().forEach { wheel ->
            val alert = alertsList.firstOrNull { it.code == wheel.code }
            val (status, description) = when {
                alert == null -> wording.statusOk to null
                alert.level >= 4 -> wording.statusFlat to wording.statusFlatDescription
                else -> wording.statusWarning to wording.statusWarningDescription
            }
            Text(
                text = status,
                color = MyBrandThemeProvider.semanticColors.textPrimary,
                style = myBrandSemanticTypography.t5,
            )
            description?.let {
                Text(
                    text = it,
                    color = MyBrandThemeProvider.semanticColors.textSecondary,
                    style = myBrandSemanticTypography.t5,
                )
            }
            Spacer(Modifier.height(Spacing.INLINE_XS))
        }
        Text(
            text = wording.informativeText,
            color = MyBrandThemeProvider.semanticColors.textSecondary,
            style = myBrandSemanticTypography.t5,
        )
        if (shouldDisplayEGuideButton && eGuideWebViewUrl.isNotEmpty()) {
            TextButton(onClick = { uriHandler.openUri(eGuideWebViewUrl) }) {
                Text(text = wording.helpCta)
            }
        }
    }
}
