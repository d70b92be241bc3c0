/*
 * Composable that returns whatever _isSystemInDarkTheme reports, unchanged.
 */
package unnamed

import androidx.compose.runtime.Composable

@Composable
fun isSystemInDarkTheme(): Boolean = _isSystemInDarkTheme()
