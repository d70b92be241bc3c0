/*
 * A no-op object that takes an Int, ignores it, and fills (Int) -> Unit parameters.
 */
package com.accenture.bradeza.features.backgroundselector.ui

internal object PreviewIntAction : (Int) -> Unit {
    override operator fun invoke(index: Int) {}
}
