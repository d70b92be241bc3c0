/*
 * Builds a full-screen info page with a cropped header image, a scrollable block of title,
 * description and HTML-formatted text, and a bottom card holding one button. The wording and the
 * image resource come from the view model's screenWording, and a button tap is passed on to the
 * caller's onButtonClick. The whole layout sits inside MyBrandTheme, so the semantic colors and
 * typography it reads resolve within that theme.
 */
package com.pelderio.zepass.ui.feature.plugandcharge.recharge

import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import com.dacia.mydacia.one.fr.R
import com.pelderio.myrstyle.MyBrandTheme
import com.pelderio.myrui.composable.CustomButtonComposable
import unnamed.HtmlUtils
import unnamed.MyBrandThemeProvider
import unnamed.PCRechargeUiModel as PcRechargeUiModel
import unnamed.Spacing
import unnamed.ThemeUtils
import unnamed.Weights
import unnamed.myBrandSemanticTypography

/**
 * The view model defaults to the one scoped to the current owner, so callers usually pass only the
 * click handler.
 */
@Composable
fun PnCRechargeFragmentComposable(
    viewModel: PncRechargeViewModel = viewModel(),
    onButtonClick: () -> Unit
) {
    MyBrandTheme {
        // Every text and the image below are read from this single wording model.
        val data: PcRechargeUiModel = viewModel.screenWording
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = MyBrandThemeProvider.semanticColors.bgDefault)
        ) {
            // Crop scales the image to fill the full width and clips any overflow instead of
            // leaving empty bands.
            androidx.compose.foundation.Image(
                painter = painterResource(data.imageRes),
                contentDescription = stringResource(R.string.desc_info_pnc_img),
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxWidth()
            )
            // The weight makes this column take only the height left between the image and the
            // bottom card, so the card stays pinned at the bottom and only the middle content
            // scrolls.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Spacing.INLINE_MD)
                    .verticalScroll(rememberScrollState())
                    .weight(Weights.WEIGHT_ONE)
            ) {
                Spacer(modifier = Modifier.height(Spacing.STACK_SM))
                // The title reuses the t3 style with bold weight forced on top of it.
                Text(
                    modifier = Modifier,
                    text = data.novehicleSubtitle,
                    color = MyBrandThemeProvider.semanticColors.textPrimary,
                    style = myBrandSemanticTypography.t3.copy(
                        fontWeight = FontWeight.Bold
                    )
                )
                Spacer(modifier = Modifier.height(Spacing.STACK_SM))
                // The description uses the tertiary text color to set it apart from the title.
                Text(
                    modifier = Modifier,
                    text = data.novehicleInfo,
                    color = MyBrandThemeProvider.semanticColors.textTertiary,
                    style = myBrandSemanticTypography.body1
                )
                Spacer(modifier = Modifier.height(Spacing.STACK_SM))
                // The context is captured here in the composable scope because the update lambda
                // below runs outside composition and needs it to resolve the theme attribute into
                // a text appearance style. A platform TextView is used so the HtmlUtils output
                // keeps its spans.
                val context = LocalContext.current
                // TextView showing the HTML-formatted text
                AndroidView(
                    modifier = Modifier,
                    factory = { ctx ->
                        TextView(ctx)
                    },
                    update = {
                        it.text = HtmlUtils.fromHtml(data.novehicleTxt)
                        it.setTextAppearance(
                            ThemeUtils.getResIdFromAttribute(
                                context,
                                R.attr.b1Normal
                            )
                        )
                    },
                )
            }
            // Placed outside the weighted column, the card is never scrolled away. Its label comes
            // from genericOk.
            BottomCardView(
                data.genericOk,
                { onButtonClick() }
            )
        }
    }
}

/**
 * Draws a flat, square-cornered surface-colored card with one full-width button padded inside it,
 * and forwards each click.
 */
@Composable
fun BottomCardView(ctaTxt: String, onButtonClick: () -> Unit) {
    val shape = RectangleShape
    Card(
        modifier = Modifier.wrapContentSize(),
        shape = shape,
        colors = CardDefaults.cardColors(
            containerColor = MyBrandThemeProvider.semanticColors.bgSurface
        )
    ) {
        CustomButtonComposable(
            text = ctaTxt,
            modifier = Modifier
                .padding(
                    horizontal = Spacing.INLINE_MD, vertical = Spacing.STACK_MD
                )
                .fillMaxWidth(),
            onClick = {
                onButtonClick()
            }
        )
    }
}
