/*
 * Shows a full-width row with a themed checkbox and an HTML-formatted label. The checkbox keeps a
 * local checked state that is seeded from isChecked and updated after each toggle is forwarded to
 * onCheckedChange. Tapping the label calls onClick and does not toggle the box. The label is a
 * platform TextView hosted through AndroidView, so it can take HTML markup and a text appearance
 * resolved from a theme attribute.
 */
package com.pelderio.myrui.composable

import android.app.Activity
import android.widget.TextView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.pelderio.myrstyle.setTagAndId
import unnamed.MyBrandThemeProvider
import unnamed.Spacing
import unnamed.fromHtml
import unnamed.getResIdFromAttribute

@Composable
fun TermsAndConditionsCheckbox(
    text: String,
    isChecked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    onClick: () -> Unit
) {
    // Any hosting Context works; it is only used for the attribute lookup below.
    val context = LocalContext.current
    // Seeded from isChecked and reseeded whenever isChecked changes; between changes this
    // local state drives the box.
    var checked by remember(isChecked) { mutableStateOf(isChecked) }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 0.dp, horizontal = Spacing.INLINE_SM)
            .setTagAndId("TermsAndConditionsCheckbox"),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // When the box is checked, it is filled with the primary text color and its mark is drawn
        // in the reversed text color.
        val checkedColor = MyBrandThemeProvider.semanticColors.textPrimary;

        // The caller is notified before the local state flips, so the box shows the new value even
        // when the caller never passes it back through isChecked.
        Checkbox(
            checked = checked,
            onCheckedChange = { check ->
                onCheckedChange(check)
                checked = check
            },
            modifier = Modifier.setTagAndId("TermsAndConditionsCheckbox.checkbox"),
            colors = CheckboxDefaults.colors(
                checkedColor = checkedColor,
                checkmarkColor = MyBrandThemeProvider.semanticColors.textPrimaryReversed
            )
        )

        // The factory's context parameter shadows the outer one, and update resolves the attribute
        // with the composition's context. Each update run reapplies text, style and a new click
        // listener.
        AndroidView(
            factory = { context ->
                TextView(context)
            },
            modifier = Modifier
                .padding(vertical = 0.dp, horizontal = Spacing.INLINE_SM),
            update = { textView ->
                textView.text = text.fromHtml()
                textView.setTextAppearance(context.getResIdFromAttribute(com.dacia.mydacia.one.fr.R.attr.b1Normal))
                textView.setOnClickListener { onClick() }
            },
        )
    }
}

@Preview
@Composable
private fun previewTermsAndConditionsCheckbox() {
    // This is a plain local rather than Compose state, so assigning it causes no recomposition,
    // and the box toggles only through its own remembered state.
    var isChecked = false
    TermsAndConditionsCheckbox(
        text = "I agree to the terms and conditions",
        isChecked = isChecked,
        onCheckedChange = { isChecked = it },
        onClick = {}
    )
}
