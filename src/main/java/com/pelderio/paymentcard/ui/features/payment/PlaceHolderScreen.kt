package com.pelderio.paymentcard.ui.features.payment

import androidx.compose.runtime.Composable
import com.pelderio.myrui.composable.Loader

/** The payment card screen's first destination while the account's cards load: the loader. */
@Composable
fun PlaceHolderScreen() {
    Loader()
}
