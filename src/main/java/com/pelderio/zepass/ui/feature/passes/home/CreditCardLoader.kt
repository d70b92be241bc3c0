package com.pelderio.zepass.ui.feature.passes.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * A progress indicator over the screen while the Plug & Charge redirection is worked out, with an
 * optional message under it (none when empty).
 */
@Composable
fun CreditCardLoader(modifier: Modifier, message: String) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CircularProgressIndicator()
        if (message.isNotEmpty()) {
            Text(text = message)
        }
    }
}

/** The same loader over the whole screen, without a message. */
@Composable
fun PlugAndChargeRedirectionLoader() {
    CreditCardLoader(Modifier.fillMaxSize(), message = "")
}
