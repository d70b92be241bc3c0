/*
 * Renders one payment-card row in Compose: an optional brand image at the start, an optional label
 * in the middle, a radio button at the end and a thin divider along the bottom, all placed by
 * ConstraintLayout references. The row keeps no state of its own. The caller passes the selection
 * flag and the click callback, so selection must be held and updated by the caller. A preview
 * builds a sample selected row.
 */
package com.pelderio.paymentcard.ui.features.payment.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Divider
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.dacia.mydacia.one.fr.R
import com.pelderio.paymentcard.ui.model.PaymentCardUiModel
import unnamed.myBrandComponentTypography as MyBrandComponentTypography
import unnamed.MyBrandThemeProvider as MyBrandTheme
import androidx.compose.material3.RadioButtonDefaults
import unnamed.Spacing
import unnamed.SpacingSizes

@Composable
fun PaymentCardItem(
    paymentCardUiModel: PaymentCardUiModel,
    modifier: Modifier,
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    ConstraintLayout(
        modifier = modifier,
    ) {

        // All four references are created even when the image or label is skipped, so the label
        // can still name cardImage in its start constraint.
        val (cardImage, label, radioButton, divider) = createRefs()

        // region Card Image
        paymentCardUiModel.cardImageId?.let { cardImageId ->
            Image(
                painter = painterResource(id = cardImageId),
                contentDescription = "Card Image",
                modifier = Modifier
                    .size(Spacing.INLINE_XXXL, Spacing.STACK_XL)
                    .constrainAs(cardImage) {
                        // Linking both top and bottom with the same margin centres the image
                        // vertically, leaving INLINE_SM above and below it.
                        start.linkTo(parent.start, margin = Spacing.INLINE_MD)
                        top.linkTo(parent.top, margin = Spacing.INLINE_SM)
                        bottom.linkTo(parent.bottom, margin = Spacing.INLINE_SM)
                    },
            )
        }
        // endregion

        // region Label
        paymentCardUiModel.label?.let {
            Text(
                text = it,
                modifier = Modifier
                    .padding(Spacing.STACK_XS)
                    .constrainAs(label) {
                        // Start and end are tied to the neighbours rather than the parent, so the
                        // label occupies only the gap between image and radio button.
                        start.linkTo(cardImage.end)
                        end.linkTo(radioButton.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        // fillToConstraints sets the width to exactly that gap, so a long label
                        // wraps inside it instead of running under the radio button.
                        width = Dimension.fillToConstraints
                    },
                textAlign = TextAlign.Start,
                color = MyBrandTheme.semanticColors.textPrimary,
                style = MyBrandComponentTypography.fieldInfo,
            )
        }
        // endregion

        // region Radio Button
        RadioButton(
            selected = isSelected,
            onClick = onClick,
            modifier = Modifier
                .constrainAs(radioButton) {
                    // The INLINE_MD end margin matches the image's start margin, giving equal
                    // insets on both sides of the row.
                    end.linkTo(parent.end, margin = Spacing.INLINE_MD)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
            colors = RadioButtonDefaults.colors(
                selectedColor = MyBrandTheme.semanticColors.textPrimary,
            ),
        )
        // endregion

        // region Divider
        Divider(
            modifier = Modifier
                .constrainAs(divider) {
                    // Only the bottom is anchored, so the divider sits on the row's lower edge.
                    bottom.linkTo(parent.bottom)
                },
            color = MyBrandTheme.semanticColors.lineLight,
            thickness = SpacingSizes.SMALL,
        )
        // endregion
    }
}

/**
 * The preview's selectable modifier with Role.RadioButton makes the whole row a radio-button
 * target for accessibility, and both click handlers are no-ops.
 */
@Preview
@Composable
fun PreviewPaymentCardItem() {
    PaymentCardItem(
        paymentCardUiModel = PaymentCardUiModel(
            cardId = "CardId",
            brand = "visa",
            cardImageId = R.drawable.ic_card_brand_visa,
            label = "Ma Carte Visa",
        ),
        modifier = Modifier
            .selectable(
                selected = true,
                onClick = { },
                role = Role.RadioButton
            ),
        isSelected = true,
        onClick = { }
    )
}
