/*
 * Names the two screens that a redirection can lead to.
 */
package com.accenture.bradeza.features.myaccount.ui.model

enum class NavigationDestination {
    MANAGE_PASS,
    SUBSCRIPTION,
}
