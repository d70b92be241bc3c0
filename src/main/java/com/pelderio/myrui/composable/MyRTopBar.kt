/*
 * Draws a centered Material 3 top app bar inside the brand theme, with a one-line title, a themed
 * background color, a shadow, and a back-arrow button. Title color, font style and background all
 * come from MyBrandThemeProvider. The caller supplies the title text and the back action.
 */
package com.pelderio.myrui.composable

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.pelderio.myrstyle.MyBrandTheme
import com.pelderio.myrstyle.setTagAndId
import unnamed.MyBrandThemeProvider
import unnamed.Spacing
import unnamed.SpacingSizes

/**
 * Top bar with the centered [title] and a back button that calls [onBackClick].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MyRTopBar(title: String, onBackClick: () -> Unit) {
    MyBrandTheme {
        // The shadow uses SpacingSizes.LARGE as its elevation, and the title's maxLines of 1 keeps
        // a long title from wrapping onto a second line.
        CenterAlignedTopAppBar(
            modifier = Modifier.shadow(elevation = SpacingSizes.LARGE).setTagAndId("MyRTopBar"),
            title = {
                Text(
                    text = title,
                    modifier = Modifier.setTagAndId("MyRTopBar.text"),
                    color = MyBrandThemeProvider.semanticColors.textPrimary,
                    maxLines = 1,
                    style = MyBrandThemeProvider.typography.headerTitle
                )
            },
            colors = TopAppBarDefaults.centerAlignedTopAppBarColors(containerColor = MyBrandThemeProvider.semanticColors.bgDefault),
            navigationIcon = {
                ConstraintLayout {
                    // Only one reference is created, because the button is the only child placed
                    // in this ConstraintLayout.
                    val (icon) = createRefs()
                    // Linking both top and bottom centers the button vertically, and the STACK_XXS
                    // top margin pushes it down; wrapContent keeps the button at its own width.
                    IconButton(onClick = onBackClick, modifier = Modifier.constrainAs(icon) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top, Spacing.STACK_XXS)
                        bottom.linkTo(parent.bottom)
                        width = Dimension.wrapContent
                    }.setTagAndId("MyRTopBar.icon")) {
                        // With a null contentDescription, accessibility services do not announce
                        // the icon.
                        Icon(
                            imageVector = Icons.Filled.ArrowBack,
                            contentDescription = null
                        )
                    }
                }
            })
    }
}

/**
 * The preview uses a sample title and a back action that does nothing.
 */
@Preview
@Composable
fun MyRTopAppBarPreview() {
    MyRTopBar(title = "This is a Title", onBackClick = {})
}
