/*
 * Holds composable lambdas as properties of a single object, so each lambda is created once and
 * reused wherever a caller needs icon, cartridge, dialog or empty slot content. None take
 * parameters, so every call draws the same content. Several read colors from MyBrandThemeProvider
 * when invoked.
 */
package com.pelderio.myrui.composable

import androidx.compose.foundation.Image
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.dacia.mydacia.one.fr.R
import com.pelderio.myrui.dialogs.CustomDialogUiModel
import unnamed.MyBrandThemeProvider

/**
 * Shared composable lambdas used by the myrui composables.
 */
internal object ComposableSingletons {
    // "less" button icon of the form control
    val formControlLessIcon: @Composable () -> Unit = {
        Icon(
            painterResource(
                R.drawable.navigation_less
            ),
            "Less",
            tint = MyBrandThemeProvider.componentColors.buttonBgPrimaryReversed
        )
    }

    // "add" button icon of the form control
    val formControlAddIcon: @Composable () -> Unit = {
        Icon(
            painterResource(
                R.drawable.navigation_add
            ),
            "Add",
            tint = MyBrandThemeProvider.componentColors.buttonBgPrimaryReversed
        )
    }

    /**
     * Cartridge always gets this fixed label and value, so every use shows the same text.
     */
    val formControlCartridge: @Composable () -> Unit = {
        Cartridge(
            "current temp",
            "20°C"
        )
    }

    /**
     * An empty lambda emits nothing, so it can fill a content slot without drawing anything.
     */
    val snackbarContent: @Composable () -> Unit = {
    }

    /**
     * The null content description gives accessibility services no label for this close image.
     */
    val dialogTopBarCloseIcon: @Composable () -> Unit = {
        Image(
            painterResource(
                R.drawable.ic_renault_close
            ),
            null
        )
    }

    val bottomSheetContent: @Composable () -> Unit = {
    }

    /**
     * The same text fills all four string fields of the model, and the three empty lambdas make
     * the dialog's callbacks do nothing.
     */
    val pncDialogSample: @Composable () -> Unit = {
        PncDialog(
            CustomDialogUiModel(
                R.attr.icIllustration204,
                "alertDialogWording",
                "alertDialogWording",
                "alertDialogWording",
                "alertDialogWording"
            ),
            { },
            { },
            { }
        )
    }

    /**
     * This uses Material's built-in ArrowBack vector instead of a drawable resource, and takes its
     * tint from the semantic text color rather than the component button color used by the form
     * control icons.
     */
    val topBarBackIcon: @Composable () -> Unit = {
        Icon(
            Icons.Default.ArrowBack,
            "Go Back",
            tint = MyBrandThemeProvider.semanticColors.textPrimary
        )
    }
}
