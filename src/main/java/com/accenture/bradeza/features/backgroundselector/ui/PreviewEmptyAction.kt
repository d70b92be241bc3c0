/*
 * A no-op object that can fill any () -> Unit parameter.
 */
package com.accenture.bradeza.features.backgroundselector.ui

internal object PreviewEmptyAction : () -> Unit {
    override operator fun invoke() {}
}
