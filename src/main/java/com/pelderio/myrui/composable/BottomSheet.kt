/*
 * Builds a bottom sheet as one ConstraintLayout, stacked top to bottom: an optional close button,
 * an optional icon (a looping Lottie animation or a static drawable), a centered title, a one-line
 * HTML body, a box for caller-supplied content and an optional primary action button. BottomSheet
 * takes everything it shows from a BottomSheetUiModel. Two composable helpers use the action
 * button's actionType to decide whether the body text and the button's enabled state come from
 * fixed model fields or from composable lambdas run during composition. Clicks go back to the
 * caller through onButtonClose, onActionClick and onBodyTextClick.
 */
package com.pelderio.myrui.composable

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.pelderio.myrstyle.MyBrandTheme
import com.pelderio.myrstyle.setTagAndId
import com.pelderio.myrui.composable.Icon2 as Icon
import unnamed.AlphaLevels
import unnamed.BottomSheetActionButton
import unnamed.DimensionTokens
import unnamed.MyBrandThemeProvider
import unnamed.Spacing
import unnamed.myBrandSemanticTypography

/**
 * Used only as the Lottie icon's height; its width comes from Spacing.STACK_XXXXL instead.
 */
val lottieSize = 36.dp

/**
 * The type parameter T appears only in onActionClick: on click, the model's type is cast to T
 * without a check, so callers must pass a T that matches the model's type.
 */
@Composable
fun <T> BottomSheet(
    uiState: BottomSheetUiModel<T>,
    displayCloseButton: Boolean,
    onButtonClose: () -> Unit,
    onActionClick: (T, BottomSheetActionButton) -> Unit,
    onBodyTextClick: ((String?) -> Unit)? = null
) {

    MyBrandTheme {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .setTagAndId("BottomSheet"),
        ) {
            // All six references are created every time, even when the close button or action
            // button is not composed, so every constraint block can name any of them.
            val (closeButton, icon, title, body, content, actionButton) = createRefs()
            if (displayCloseButton) {
                CloseButton(
                    Modifier
                        .constrainAs(closeButton) {
                            // The negative margin moves the close button upward by STACK_LG
                            // relative to the sheet's top edge, and it is pinned INLINE_SM in from
                            // the end.
                            top.linkTo(parent.top, margin = -Spacing.STACK_LG)
                            end.linkTo(parent.end, margin = Spacing.INLINE_SM)
                        }
                        .setTagAndId("BottomSheet.closeButton"),
                    onButtonClose,
                )
            }

            // Only the Lottie and drawable icon variants draw anything; any other value falls to
            // the empty branch, and the title's constraints still refer to the icon reference.
            when (val iconId = uiState.iconId) {
                is Icon.LottieIcon -> {
                    // The composition is loaded from the raw resource id held by the Lottie icon;
                    // animateLottieCompositionAsState with IterateForever then restarts its
                    // progress after every pass, so the animation loops for as long as the sheet
                    // is shown.
                    val composition by rememberLottieComposition(
                        LottieCompositionSpec.RawRes(iconId.rawId),
                    )
                    val progress by animateLottieCompositionAsState(
                        composition,
                        iterations = LottieConstants.IterateForever,
                    )
                    // Progress is passed as a lambda, so LottieAnimation reads the animated value
                    // itself instead of taking a fixed number at this call.
                    LottieAnimation(
                        composition = composition,
                        progress = { progress },
                        modifier = Modifier
                            .setTagAndId("BottomSheet.lottieAnimation")
                            .constrainAs(icon) {
                                top.linkTo(parent.top)
                                centerHorizontallyTo(parent)
                            }
                            .width(Spacing.STACK_XXXXL)
                            .height(lottieSize),
                    )
                }
                is Icon.DrawableIcon -> {
                    // contentDescription is null, so accessibility services treat this image as
                    // decorative.
                    Image(
                        painter = painterResource(id = iconId.drawableId),
                        contentDescription = null,
                        modifier = Modifier
                            .setTagAndId("BottomSheet.drawableIcon")
                            .constrainAs(icon) {
                                // Unlike the Lottie branch, the drawable is constrained between
                                // the sheet's top and the title's top.
                                top.linkTo(parent.top)
                                bottom.linkTo(title.top)
                                centerHorizontallyTo(parent)
                            },
                    )
                }
                else -> {}
            }
            // The title is inset on both sides by an INLINE_LG margin plus INLINE_LG padding, and
            // its lines are center-aligned.
            Text(
                text = uiState.titleText,
                modifier = Modifier
                    .padding(start = Spacing.INLINE_LG, end = Spacing.INLINE_LG)
                    .constrainAs(title) {
                        top.linkTo(icon.bottom, margin = Spacing.STACK_SM)
                        start.linkTo(parent.start, margin = Spacing.INLINE_LG)
                        end.linkTo(parent.end, margin = Spacing.INLINE_LG)
                        centerHorizontallyTo(parent)
                    }
                    .setTagAndId("BottomSheet.title"),
                color = MyBrandThemeProvider.semanticColors.textPrimary,
                style = myBrandSemanticTypography.t4.copy(
                    fontWeight = FontWeight.Bold,
                ),
                textAlign = TextAlign.Center,
            )

            // getBodyTextValue picks the text shown here. fillToConstraints stretches the body
            // between its start and end margins, and maxLines = 1 keeps it to a single line.
            HtmlText(
                text = getBodyTextValue(
                    bodyText = uiState.bodyText,
                    reactiveBodyText = uiState.reactiveBodyText,
                    actionType = uiState.actionButton.actionType,
                ),
                modifier = Modifier
                    .padding(start = Spacing.INLINE_LG, end = Spacing.INLINE_LG)
                    .constrainAs(body) {
                        top.linkTo(title.bottom, margin = Spacing.STACK_XS)
                        start.linkTo(parent.start, margin = Spacing.INLINE_LG)
                        end.linkTo(parent.end, margin = Spacing.INLINE_LG)
                        width = Dimension.fillToConstraints
                        centerHorizontallyTo(parent)
                    }
                    .clickable(
                        onClick = { onBodyTextClick?.invoke(uiState.bodyRedirect) },
                        enabled = uiState.bodyRedirect != null,
                    )
                    .setTagAndId("BottomSheet.body"),
                color = MyBrandThemeProvider.semanticColors.textSecondary,
                style = myBrandSemanticTypography.body1,
                maxLines = 1,
            )
            // animateContentSize sits before padding, so changes in the caller's content size are
            // animated, and the content is centered inside the box.
            Box(
                modifier = Modifier
                    .setTagAndId("BottomSheet.content")
                    .animateContentSize()
                    .padding(horizontal = Spacing.INLINE_LG)
                    .constrainAs(content) {
                        top.linkTo(body.bottom, margin = Spacing.STACK_MD)
                        // With no action button, the content box becomes the bottom of the sheet,
                        // STACK_LG above the parent's bottom. Otherwise the button below it takes
                        // that anchor.
                        if (!uiState.actionButton.isVisible) {
                            bottom.linkTo(parent.bottom, margin = Spacing.STACK_LG)
                        }
                        // matchParent spans the full sheet width, and the horizontal INLINE_LG
                        // padding supplies the inset.
                        width = Dimension.matchParent
                    },
                contentAlignment = Alignment.Center,
            ) {
                uiState.content.invoke()
            }

            if (uiState.actionButton.isVisible) {
                // Besides the model's type, the click passes the whole action button model, so the
                // caller can tell which button was pressed. The enabled state comes from
                // isActionButtonEnabled. When disabled, the button keeps its primary background at
                // AlphaLevels.DISABLE alpha.
                Button(
                    onClick = { @Suppress("UNCHECKED_CAST") onActionClick(uiState.type as T, uiState.actionButton) },
                    modifier = Modifier
                        .constrainAs(actionButton) {
                            top.linkTo(content.bottom, margin = Spacing.STACK_SM)
                            bottom.linkTo(parent.bottom, margin = Spacing.STACK_LG)
                            start.linkTo(parent.start, margin = Spacing.INLINE_LG)
                            end.linkTo(parent.end, margin = Spacing.INLINE_LG)
                            width = Dimension.fillToConstraints
                        }
                        .setTagAndId("BottomSheet.actionButton"),
                    enabled = isActionButtonEnabled(
                        actionButton = uiState.actionButton,
                        shouldEnableActionBtn = uiState.shouldEnableActionBtn,
                        actionType = uiState.actionButton.actionType,
                    ),
                    shape = RoundedCornerShape(DimensionTokens.MEDIUM),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = MyBrandThemeProvider.componentColors.buttonBgPrimary,
                        disabledContainerColor = MyBrandThemeProvider.componentColors.buttonBgPrimary.copy(alpha = AlphaLevels.DISABLE),
                    ),
                ) {
                    // The label uses buttonTextPrimary whether or not the button is enabled; only
                    // the background changes when disabled.
                    Text(
                        text = uiState.actionButton.buttonText,
                        color = MyBrandThemeProvider.componentColors.buttonTextPrimary,
                        style = myBrandSemanticTypography.t5.copy(
                            fontWeight = FontWeight.Bold,
                        ),
                    )
                }
            }
        }
    }
}

/**
 * This is composable because it may call reactiveBodyText during composition, so that text can
 * follow state and recompose. Only DK_LOCK takes that path. For example, DK_LOCK returns
 * reactiveBodyText(), while HORN_LIGHT or any other type returns the fixed bodyText.
 */
@Composable
fun getBodyTextValue(
    bodyText: String,
    reactiveBodyText: @Composable () -> String,
    actionType: BottomSheetActionType,
): String {
    return when (actionType) {
        BottomSheetActionType.DK_LOCK -> {
            reactiveBodyText()
        }
        else -> bodyText
    }
}

/**
 * DK_LOCK and HORN_LIGHT take their enabled state from the composable shouldEnableActionBtn
 * lambda. Every other type uses the static actionButton.isEnabled. The call site passes
 * actionButton.actionType, so both arguments describe the same button.
 */
@Composable
fun isActionButtonEnabled(
    actionButton: BottomSheetActionButton,
    shouldEnableActionBtn: @Composable () -> Boolean,
    actionType: BottomSheetActionType,
): Boolean {
    return when (actionType) {
        BottomSheetActionType.DK_LOCK,
        BottomSheetActionType.HORN_LIGHT,
        -> {
            shouldEnableActionBtn()
        }

        else -> actionButton.isEnabled
    }
}
