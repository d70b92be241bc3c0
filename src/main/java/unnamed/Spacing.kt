/*
 * Holds fixed dp spacing values for Compose layouts: a stack scale from 0 to 96 dp and an inline
 * scale from 2 to 96 dp. Each size name has the same value in both scales, and only the stack
 * scale has a zero entry.
 */
package unnamed

import androidx.compose.ui.unit.dp

object Spacing {
    // Stack space
    val STACK_NO_SPACE = 0.dp
    val STACK_XXXS = 2.dp
    val STACK_XXS = 4.dp
    val STACK_XS = 8.dp
    val STACK_SM = 16.dp
    val STACK_MD = 24.dp
    val STACK_LG = 32.dp
    val STACK_XL = 40.dp
    val STACK_XXL = 48.dp
    val STACK_XXXL = 64.dp
    val STACK_XXXXL = 72.dp
    val STACK_XXXXXL = 96.dp

    // Inline space
    val INLINE_XXXS = 2.dp
    val INLINE_XXS = 4.dp
    val INLINE_XS = 8.dp
    val INLINE_SM = 16.dp
    val INLINE_MD = 24.dp
    val INLINE_LG = 32.dp
    val INLINE_XL = 40.dp
    val INLINE_XXL = 48.dp
    val INLINE_XXXL = 64.dp
    val INLINE_XXXXL = 72.dp
    val INLINE_XXXXXL = 96.dp
}
