package com.pelderio.myrstyle

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

/**
 * Names a composable for UI tests and tools: [tag] becomes its test tag and, through
 * testTagsAsResourceId, the resource id that view-based tools (UI Automator) see.
 */
@OptIn(ExperimentalComposeUiApi::class)
fun Modifier.setTagAndId(tag: String): Modifier =
    semantics { testTagsAsResourceId = true }.testTag(tag)

/** The same, for callers that pass the modifier first. */
@JvmName("setTagAndIdOf")
fun setTagAndId(modifier: Modifier, tag: String): Modifier = modifier.setTagAndId(tag)
