/*
 * Draws a dialog header inside MyBrandTheme as a Material 3 center-aligned top app bar: a
 * single-line title centred in its slot and a back arrow in the navigation slot that calls the
 * caller's onBackClick. Colours and text style come from MyBrandThemeProvider, and the bar's
 * surface colour is reused behind the icon.
 */
package com.pelderio.myrui.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.pelderio.myrstyle.MyBrandTheme
import com.pelderio.myrstyle.setTagAndId
import unnamed.MyBrandThemeProvider
import unnamed.SpacingSizes

/**
 * Fixed bar height, applied after the shadow so the shadow follows the 56dp outline.
 */
private val topBarHeight = 56.dp

/**
 * CenterAlignedTopAppBar is experimental Material 3 API, so the opt-in is required for this to
 * compile.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MyRDialogTopBar(
    title: String,
    onBackClick: () -> Unit
) {
    MyBrandTheme {
        CenterAlignedTopAppBar(modifier = Modifier
            .shadow(elevation = SpacingSizes.LARGE)
            .height(topBarHeight),
            colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                containerColor = MyBrandThemeProvider.semanticColors.bgSurface
            ),
            title = {
                Row(
                    modifier =
                    setTagAndId(Modifier.fillMaxSize(), "MyRDialogTopBar"),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center
                ) {
                    // maxLines = 1 keeps long titles from growing the fixed-height bar; extra text
                    // is cut rather than wrapped.
                    Text(
                        modifier = setTagAndId(Modifier, "MyRDialogTopBar.text"),
                        text = title,
                        color = MyBrandThemeProvider.semanticColors.textPrimary,
                        maxLines = 1,
                        style = MyBrandThemeProvider.typography.headerTitle
                    )
                }
            },
            navigationIcon = {
                ConstraintLayout(
                    modifier = setTagAndId(
                        Modifier
                            .background(MyBrandThemeProvider.semanticColors.bgSurface), "MyRDialogTopBar.icon")
                ) {
                    // Only one reference is needed, since the layout holds just the button.
                    val (button) = createRefs()
                    IconButton(
                        modifier = Modifier.constrainAs(button) {
                            start.linkTo(parent.start)
                            // With both top and bottom linked, the button is centred in the space
                            // left after a 2dp top margin, so it sits slightly lower than true
                            // centre.
                            top.linkTo(parent.top, 2.dp)
                            bottom.linkTo(parent.bottom)
                            // Wrap-content width keeps the tap target at the IconButton's own
                            // size.
                            width = Dimension.wrapContent
                        },
                        onClick = {
                            onBackClick()
                        }
                    ) {
                        // The inverse-surface tint contrasts with the bgSurface background; the
                        // description labels the icon for accessibility services.
                        Icon(
                            imageVector = Icons.Default.ArrowBack,
                            contentDescription = "Back Button",
                            tint = MyBrandThemeProvider.semanticColors.bgInverseSurface
                        )
                    }
                }
            }
        )
    }
}
