/*
 * Renders a scrollable detail page for one vehicle health item: an optional full-width
 * illustration, a short and a full description, then a column of actions, each shown only when its
 * flag in the ui model is true. The page keeps no state of its own beyond scroll position. Every
 * visible part and every value handed back comes from VehicleHealthDetailsUiModel, and every label
 * comes from VehicleConditionDetailsWording. Clicks are not handled here: each action passes one
 * string from the ui model to its callback, so the caller decides what the action does. Two
 * previews render the page in light and night mode.
 */
package com.accenture.bradeza.features.connectedmaintenance.ui.composable

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.pelderio.myrui.composable.ButtonType
import com.pelderio.myrui.composable.CustomButton
import unnamed.MyBrandComponentTypographyProvider
import unnamed.MyBrandThemeProvider
import unnamed.MyBrandTypographyProvider
import androidx.compose.foundation.layout.Spacer
import unnamed.Spacing
import unnamed.VehicleConditionDetailsWording
import unnamed.VehicleHealthDetailsUiModel

/**
 * The root column always fills the screen and scrolls vertically, so long text pushes the actions
 * down instead of being clipped. The caller's modifier is not applied to the root; it is chained,
 * with 24dp start, top and end padding, onto each description text and onto the action column.
 */
@Composable
internal fun VehicleHealthDetailsPage(
    modifier: Modifier,
    wording: VehicleConditionDetailsWording,
    uiModel: VehicleHealthDetailsUiModel,
    onContactSupportActionClicked: (String) -> Unit,
    onOpenGuideActionClicked: (String) -> Unit,
    onTakeAppointmentActionClicked: (String) -> Unit,
    onHideAlertActionClicked: (String) -> Unit,
) = Column(
    modifier = Modifier
        .fillMaxSize()
        .background(MyBrandThemeProvider.semanticColors.bgDefault)
        .verticalScroll(rememberScrollState())
) {
    // AnimatedVisibility animates the image in and out when the flag changes, rather than having
    // it pop in. The image has no content description, so accessibility services skip it.
    // FillWidth scales it to the full width and derives its height from the image's aspect ratio.
    AnimatedVisibility(visible = uiModel.isIllustrationVisible) {
        AsyncImage(
            model = uiModel.illustrationUrl,
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )
    }
    // Uses the t4 style and primary text colour, which sets it apart from the secondary-coloured
    // body1 full description below.
    Text(
        text = uiModel.description,
        modifier = modifier.padding(start = 24.dp, top = 24.dp, end = 24.dp),
        color = MyBrandThemeProvider.semanticColors.textPrimary,
        style = MyBrandTypographyProvider.myBrandSemanticTypography.t4,
    )
    Text(
        text = uiModel.fullDescription,
        modifier = modifier.padding(start = 24.dp, top = 24.dp, end = 24.dp),
        color = MyBrandThemeProvider.semanticColors.textSecondary,
        style = MyBrandTypographyProvider.myBrandSemanticTypography.body1,
    )
    // Holds the actions in a fixed order: contact support, guide, appointment, then the hide link.
    // A hidden action takes no space, so the visible ones close up.
    Column(
        modifier = modifier.padding(start = 24.dp, top = 24.dp, end = 24.dp)
    ) {
        // The lambda reads uiModel.supportPhoneNumber when clicked, so the callback gets the value
        // from the ui model of the latest composition.
        AnimatedVisibility(visible = uiModel.isContactSupportActionVisible) {
            CustomButton(
                label = wording.contactSupportActionLabel,
                type = ButtonType.Filled(ButtonType.SolidBackgroundColorType.Basic),
                onClick = { onContactSupportActionClicked(uiModel.supportPhoneNumber) },
            )
        }
        // Sends uiModel.guideUrl to the guide callback. It shares the same filled, basic button
        // type as the contact action.
        AnimatedVisibility(visible = uiModel.isGuideActionVisible) {
            CustomButton(
                label = wording.guideActionLabel,
                type = ButtonType.Filled(ButtonType.SolidBackgroundColorType.Basic),
                onClick = { onOpenGuideActionClicked(uiModel.guideUrl) },
            )
        }
        // NoButton gives the appointment action a different button type from the two filled
        // actions above. Its click sends uiModel.bookingUrl.
        AnimatedVisibility(visible = uiModel.isTakeAppointmentActionVisible) {
            CustomButton(
                label = wording.takeAppointmentActionLabel,
                type = ButtonType.NoButton,
                onClick = {  onTakeAppointmentActionClicked(uiModel.bookingUrl) },
            )
        }
        // Unlike the buttons, this link uses a plain if, so it appears and disappears without
        // animation. Its click passes uiModel.code, not a URL or number. It is centred across the
        // full width, and a top padding of Spacing.STACK_SM separates it from the buttons.
        if (uiModel.isHideTextCtaVisible) {
            Text(
                modifier = modifier
                    .padding(top = Spacing.STACK_SM)
                    .clickable(onClick = { onHideAlertActionClicked(uiModel.code) })
                    .fillMaxWidth(),
                text = wording.hideTextCta,
                textAlign = TextAlign.Center,
                color = MyBrandThemeProvider.componentColors.linksPrimary,
                style = MyBrandComponentTypographyProvider.myBrandComponentTypography.actionLinkPrimary
            )
        }
        // Adds bottom space after the last action so it does not sit against the end of the scroll
        // area.
        Spacer(modifier = Modifier.height(Spacing.INLINE_MD))
    }
}

/**
 * Light-mode preview with every visibility flag set to true, so all optional parts can be
 * inspected together. Its callbacks do nothing.
 */
@Preview(showBackground = true)
@Composable
fun Preview() = VehicleHealthDetailsPage(
    modifier = Modifier.fillMaxSize(),
    wording = VehicleConditionDetailsWording(
        guideActionLabel = "Open guide",
        takeAppointmentActionLabel = "Take appointment",
        contactSupportActionLabel = "Contact support",
        hideTextCta = "Hide the recall temporarily"
    ),
    uiModel = VehicleHealthDetailsUiModel(
        "",
        "Lorem ipsum dolor sit amet, consectetur adipiscing elit",
        "",
        "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Sed non risus. " +
                "Suspendisse lectus tortor, dignissim sit amet, adipiscing nec, ultricies sed, dolor. \n\n\n\n\n\n" +
                "Aliquam convallis sollicitudin purus. Praesent aliquam, enim at fermentum mollis, ligula " +
                "massa adipiscing nisl, ac euismod nibh nisl eu lectus. Fusce vulputate sem at sapien. " +
                "Vivamus leo. Aliquam euismod libero eu enim. Nulla nec felis sed leo placerat imperdiet. " +
                "Aenean suscipit nulla in justo. Suspendisse cursus rutrum augue. Nulla tincidunt tincidunt mi. " +
                "Curabitur iaculis, lorem vel rhoncus faucibus, felis magna fermentum augue, et ultricies lacus " +
                "lorem varius purus. Curabitur eu amet.",
        true,
        "",
        true,
        "",
        true,
        "12345678",
        true,
        "https://thumbs.dreamstime.com/b/automne-sc%C3%A8ne-de-nature-de-chute-stationnement-automnal-77869343.jpg",
        true,
    ),
    onContactSupportActionClicked = {},
    onOpenGuideActionClicked = {},
    onTakeAppointmentActionClicked = {},
    onHideAlertActionClicked = {},
)

/**
 * Night-mode preview that uses shorter body text and sets two of the flags to false, so it shows
 * the page with fewer parts in the dark theme.
 */
@Preview(
    showBackground = true,
    uiMode = UI_MODE_NIGHT_YES
)
@Composable
fun PreviewDarkMode() = VehicleHealthDetailsPage(
    modifier = Modifier.fillMaxSize(),
    wording = VehicleConditionDetailsWording(
        guideActionLabel = "Open guide",
        takeAppointmentActionLabel = "Take appointment",
        contactSupportActionLabel = "Contact support",
        hideTextCta = "Hide the recall temporarily"
    ),
    uiModel = VehicleHealthDetailsUiModel(
        "",
        "Lorem ipsum dolor sit amet, consectetur adipiscing elit",
        "",
        "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod " +
                "tempor incididunt ut labore et dolore magna aliqua. Ut enim ad minim veniam, quis " +
                "nostrud exercitation ullamco laboris nisi ut aliquip ex ea commodo consequat. " +
                "Duis aute irure dolor in reprehenderit in voluptate velit esse cillum dolore " +
                "eu fugiat nulla pariatur.",
        true,
        "",
        true,
        "",
        true,
        "",
        false,
        "",
        false,
    ),
    onContactSupportActionClicked = {},
    onOpenGuideActionClicked = {},
    onTakeAppointmentActionClicked = {},
    onHideAlertActionClicked = {},
)
