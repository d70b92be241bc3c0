/*
 * Roles as enum constants, each carrying a string label; every label equals its constant name
 * except DEFAULT.
 */
package com.pelderio.virtualkey.domain.model

enum class VKRoleLabel(
    val label: String
) {
    VK_ADMIN(label = "VK_ADMIN"),
    VK_USER(label = "VK_USER"),
    VK_ELIGIBLE_TO_BE_ADMIN(label = "VK_ELIGIBLE_TO_BE_ADMIN"),
    VK_GENERATOR(label = "VK_GENERATOR"),
    VK_SHARER(label = "VK_SHARER"),
    PRODUCT_USER(label = "PRODUCT_USER"),
    DEFAULT(label = "default"),
}
