package com.pelderio.myrui.composable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dacia.mydacia.one.fr.R
import com.pelderio.myrstyle.MyBrandTheme
import com.pelderio.myrstyle.setTagAndId
import unnamed.DimensionTokens
import unnamed.myBrandComponentTypography as MyBrandComponentTypography
import unnamed.MyBrandThemeProvider
import unnamed.Spacing
import unnamed.StatusTagUiModel

/**
 * A zero width with the same color as the container means the chip draws no visible outline, only
 * its filled background.
 */
private val borderWidth = 0.dp

/**
 * Displays a status tag: an [AssistChip] with a leading icon and a single-line label,
 * styled with the status tag colors of the current brand theme.
 *
 * @param statusTagUiModel The data model for the StatusTag composable, which includes:
 *  - label: The text to display in the chip.
 *  - idIcon: The resource ID of the leading icon.
 * @param modifier A modifier applied to the chip. Defaults to [Modifier].
 *
 * @see AssistChip
 * @see Modifier
 * @see StatusTagUiModel
 */
@Composable
fun StatusTag(
    statusTagUiModel: StatusTagUiModel,
    modifier: Modifier = Modifier
) {
    // The colors, typography and spacing below are read inside MyBrandTheme, so the tag uses the
    // current brand's look wherever it is placed.
    MyBrandTheme {
        // onClick is empty, so tapping the chip does nothing. The label text, the icon tint and
        // the chip's labelColor all use statusTagText, so the label and icon always match.
        AssistChip(
            modifier = modifier
                .height(Spacing.STACK_MD)
                .setTagAndId("AssistChip"),
            onClick = {},
            label = {
                Text(
                    modifier = Modifier
                        .padding(end = Spacing.INLINE_XS)
                        .setTagAndId("AssistChip.text"),
                    text = statusTagUiModel.label,
                    style = MyBrandComponentTypography.statusTagLabel,
                    color = MyBrandThemeProvider.componentColors.statusTagText,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            },
            leadingIcon = {
                Icon(
                    modifier = Modifier
                        .padding(start = Spacing.INLINE_XS)
                        .size(AssistChipDefaults.IconSize)
                        .setTagAndId("AssistChip.icon"),
                    painter = painterResource(id = statusTagUiModel.idIcon),
                    contentDescription = null,
                    tint = MyBrandThemeProvider.componentColors.statusTagText,
                )
            },
            colors = AssistChipDefaults.assistChipColors(
                containerColor = MyBrandThemeProvider.componentColors.statusTagBg,
                labelColor = MyBrandThemeProvider.componentColors.statusTagText
            ),
            border = BorderStroke(
                width = borderWidth,
                color = MyBrandThemeProvider.componentColors.statusTagBg
            ),
            shape = RoundedCornerShape(DimensionTokens.ROUNDED)
        )
    }
}

@Preview
@Composable
fun PreviewStatusTag() {
    // The label is limited to one line and ellipsized, so a longer label is cut with "..." rather
    // than making the chip taller than Spacing.STACK_MD.
    StatusTag(
        statusTagUiModel = StatusTagUiModel(
            label = "en charge...",
            idIcon = R.drawable.battery_charging,
        )
    )
}
