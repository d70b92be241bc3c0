/*
 * Holds one bottom sheet's texts, icon, action button and callbacks, with an optional tag of any
 * type T; every field has a default.
 */
package com.pelderio.myrui.composable

import androidx.compose.runtime.Composable
import unnamed.BottomSheetActionButton

/**
 * The last three lambdas are composable, so they can only be invoked during composition.
 */
data class BottomSheetUiModel<T>(
    val type: T? = null,
    val titleText: String = "",
    val bodyText: String = "",
    val actionButton: BottomSheetActionButton = BottomSheetActionButton(),
    val iconId: Icon2 = Icon2.NoIcon,
    val bodyRedirect: String? = null,
    val onClose: () -> Unit = {},

    val content: @Composable () -> Unit = {},
    val shouldEnableActionBtn: @Composable () -> Boolean = { true },
    val reactiveBodyText: @Composable () -> String = { "" },
)
