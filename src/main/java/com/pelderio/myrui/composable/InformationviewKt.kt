/*
 * Draws a full-width rounded banner with a leading icon and a line of text, styled by the model's
 * type. Helper functions map each type to a background color, a default icon and a text color. The
 * text color is also the icon tint. Text goes through HtmlText when NullSafeStrings.isHtmlPattern
 * accepts it, and through a plain Text otherwise. The banner reacts to taps only when a callback
 * is given, and the callback receives the model's redirection. A preview stacks one banner of each
 * of the four types.
 */
package com.pelderio.myrui.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.dacia.mydacia.one.fr.R
import com.pelderio.myrstyle.MyBrandTheme
import com.pelderio.myrstyle.setTagAndId

import unnamed.ChargeState
import unnamed.DimensionTokens
import unnamed.InformationUiModel
import unnamed.MyBrandThemeProvider
import unnamed.NullSafeStrings
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Spacer
import unnamed.Spacing
import unnamed.MyBrandTypographyProvider

/**
 * The InformationView composable.
 * The onInformationViewClick is called with the model's redirection when the view is clicked.
 */
@Composable
fun InformationView(
    informationUiModel: InformationUiModel,
    modifier: Modifier,
    onInformationViewClick: ((ChargeState?) -> Unit)? = null
) {
    MyBrandTheme {
        // The caller's modifier is applied first. The background uses the same rounded shape as
        // the banner, so the tint follows its corners.
        val modifierWithTag = modifier
            .fillMaxWidth()
            .background(
                color = getBackgroundColor(informationUiModel.type),
                shape = RoundedCornerShape(DimensionTokens.EXTRA_LARGE),
            )
            .clickable(enabled = onInformationViewClick != null) {
                // The redirection is passed as it stands and may be null. The callback must handle
                // a null ChargeState.
                onInformationViewClick?.invoke(informationUiModel.redirection)
            }
            .setTagAndId("InformationView")
        ConstraintLayout(
            modifier = modifierWithTag
        ) {
            // There are two references: the icon is placed against the parent, and the text is
            // placed against the icon's end.
            val (icon, text) = this.createRefs()
            Icon(
                painter = painterResource(getIconId(informationUiModel.type, informationUiModel.idIcon)),
                contentDescription = null,
                modifier = Modifier
                    .setTagAndId("InformationView.icon.${informationUiModel.idIcon}")
                    .constrainAs(icon) {
                        // The icon is anchored at the start and held between equal top and bottom
                        // margins, so it sits vertically centred whatever the text height.
                        start.linkTo(parent.start, margin = Spacing.INLINE_SM)
                        top.linkTo(parent.top, margin = Spacing.STACK_SM)
                        bottom.linkTo(parent.bottom, margin = Spacing.STACK_SM)
                        // The icon keeps its own size, so all remaining width is left for the
                        // text.
                        width = Dimension.wrapContent
                    },
                tint = getTextColor(informationUiModel.type)
            )
            // Both branches use the same constraints, colour and body3 style, so only the text
            // rendering differs. The test tag embeds the full text, so tags change with the
            // content.
            if (NullSafeStrings.isHtmlPattern(informationUiModel.text)) {
                HtmlText(
                    text = informationUiModel.text,
                    modifier = Modifier
                        .setTagAndId("InformationView.htmltext.${informationUiModel.text}")
                        .constrainAs(text) {
                            start.linkTo(icon.end, margin = Spacing.INLINE_SM)
                            end.linkTo(parent.end, margin = Spacing.INLINE_SM)
                            top.linkTo(parent.top, margin = Spacing.STACK_SM)
                            bottom.linkTo(parent.bottom, margin = Spacing.STACK_SM)
                            // The text spans from the icon's end to the parent's end minus the
                            // margin, so long text wraps inside the banner instead of overflowing.
                            width = Dimension.fillToConstraints
                        },
                    color = getTextColor(informationUiModel.type),
                    style = MyBrandTypographyProvider.myBrandSemanticTypography.body3,
                )
            } else
                Text(
                    text = informationUiModel.text,
                    modifier = Modifier
                        .setTagAndId("InformationView.text.${informationUiModel.text}")
                        .constrainAs(text) {
                            start.linkTo(icon.end, margin = Spacing.INLINE_SM)
                            end.linkTo(parent.end, margin = Spacing.INLINE_SM)
                            top.linkTo(parent.top, margin = Spacing.STACK_SM)
                            bottom.linkTo(parent.bottom, margin = Spacing.STACK_SM)
                            width = Dimension.fillToConstraints
                        },
                    color = getTextColor(informationUiModel.type),
                    textAlign = TextAlign.Start,
                    style = MyBrandTypographyProvider.myBrandSemanticTypography.body3,
                )
        }
    }
}


@Composable
@Preview
private fun PreviewInformationView() {
    // Spacers of STACK_XS separate the four banners on the default background, so each type's
    // colours can be compared.
    Column(modifier = Modifier.background(MyBrandThemeProvider.semanticColors.bgDefault),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        Spacer(modifier = Modifier.height(Spacing.STACK_XS))
        InformationView(informationUiModel = InformationUiModel(text = "Alert", type = Type.ALERT), modifier = Modifier.fillMaxWidth())
        Spacer(modifier = Modifier.height(Spacing.STACK_XS))
        InformationView(informationUiModel = InformationUiModel(text = "INFORMATION", type = Type.INFORMATION), modifier = Modifier.fillMaxWidth())
        Spacer(modifier = Modifier.height(Spacing.STACK_XS))
        InformationView(informationUiModel = InformationUiModel(text = "WARNING", type = Type.WARNING), modifier = Modifier.fillMaxWidth())
        Spacer(modifier = Modifier.height(Spacing.STACK_XS))
        InformationView(informationUiModel = InformationUiModel(text = "SUCCESS", type = Type.SUCCESS), modifier = Modifier.fillMaxWidth())
        Spacer(modifier = Modifier.height(Spacing.STACK_XS))
    }
}

@Composable
private fun getBackgroundColor(type: Type): Color = when (type) {
    // INFORMATION uses a component colour at full strength, while the other three use semantic
    // colours made translucent.
    Type.INFORMATION -> MyBrandThemeProvider.componentColors.cartbridgeBgOnSurface
    // With alpha 0.15f only 15 percent of the alert colour's opacity remains, giving a pale tint.
    Type.ALERT -> MyBrandThemeProvider.semanticColors.bgAlert.copy(alpha = 0.15f)
    Type.WARNING -> MyBrandThemeProvider.semanticColors.bgWarning.copy(alpha = 0.15f)
    Type.SUCCESS -> MyBrandThemeProvider.semanticColors.bgSuccess.copy(alpha = 0.15f)
}

/**
 * An explicit idIcon always wins. For example, getIconId(Type.SUCCESS, 42) returns 42, while
 * getIconId(Type.SUCCESS) falls back to ic_m_check.
 */
internal fun getIconId(type: Type, idIcon: Int? = null) = idIcon ?: when (type) {
    Type.INFORMATION -> R.drawable.ic_m_information_bubble
    // ALERT and WARNING share the same icon and are told apart only by their colours.
    Type.ALERT, Type.WARNING -> R.drawable.ic_m_warning
    Type.SUCCESS -> R.drawable.ic_m_check
}

/**
 * This function also supplies the icon tint in InformationView, so icon and text always share one
 * colour per type.
 */
@Composable
fun getTextColor(type: Type): Color = when (type) {
    Type.INFORMATION -> MyBrandThemeProvider.semanticColors.textSecondary
    Type.ALERT -> MyBrandThemeProvider.semanticColors.accentAlertDark
    Type.WARNING -> MyBrandThemeProvider.semanticColors.accentWarningDark
    Type.SUCCESS -> MyBrandThemeProvider.semanticColors.accentSuccessDark
}
