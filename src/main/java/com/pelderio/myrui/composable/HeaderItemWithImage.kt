/*
 * Draws a full-width header 208dp high, with an image cropped to fill it and a title and body
 * stacked at the bottom over the image. Each node is passed a string through setTagAndId. The
 * image's string carries the resource id, so headers with different images get distinct strings. A
 * preview renders one sample HeaderItem.
 */
package com.pelderio.myrui.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pelderio.myrstyle.setTagAndId
import com.pelderio.myrui.R
import unnamed.HeaderItem
import unnamed.MyBrandThemeProvider

@Composable
fun HeaderItemWithImage(headerItem: HeaderItem) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(208.dp)
            .setTagAndId("HeaderItemWithImage")
    ) {
        // Drawn first in the Box, so the Column's texts paint on top of it; Crop scales the image
        // to cover the whole box, trimming the overflowing edges.
        Image(
            painter = painterResource(id = headerItem.imageId),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .fillMaxSize()
                .setTagAndId("HeaderItemWithImage.image.${headerItem.imageId}")
        )
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(24.dp),
            verticalArrangement = Arrangement.Bottom
        ) {
            Text(
                modifier = Modifier.setTagAndId("HeaderItemWithImage.title"),
                text = headerItem.title,
                color = MyBrandThemeProvider.semanticColors.textPrimaryReversedUni,
                style = MyBrandThemeProvider.typography.pictureTitle
            )
            // An 8dp gap separates title and body.
            Spacer(Modifier.height(8.dp))
            Text(
                modifier = Modifier.setTagAndId("HeaderItemWithImage.body"),
                text = headerItem.body,
                color = MyBrandThemeProvider.semanticColors.textPrimaryReversedUni,
                style = MyBrandThemeProvider.typography.pictureSubTitle
            )
        }
    }
}

/**
 * Sample data for the design-time preview only.
 */
@Preview
@Composable
private fun PreviewHeaderItemWithImage() {
    HeaderItemWithImage(
        headerItem = HeaderItem(
            imageId = R.drawable.image_header,
            title = "AZEEE",
            body = "ddkdkd"
        )
    )
}
