/*
 * Central set of Compose colour constants, each written as a 32-bit ARGB value 0xAARRGGBB, grouped
 * into brand colours, status shades, greys and gradient end points.
 */
package unnamed

import androidx.compose.ui.graphics.Color

object ColorPalette {
    /**
     * The alpha byte 00 makes this fully transparent whatever the RGB bytes are; every other
     * constant here starts with FF and is fully opaque.
     */
    val TRANSPARENT = Color(0x00000000)
    val RENAULT = Color(0xFFEFDF00)
    val BLACK = Color(0xFF000000)
    val WHITE = Color(0xFFFFFFFF)

    val DACIA_KAKI = Color(0xFF646B52)
    val DACIA_ORANGE = Color(0xFFFF671B)
    val DACIA_BRIGHT_GREEN = Color(0xFFB3CC23)

    val ALPINE_DARK_BLUE = Color(0xFF0C1D2C)
    val ALPINE_PLATINUM = Color(0xFFD6D1C4)
    /**
     * This pure blue has red and green at 00; the next constant lifts both to 0x47 for a lighter
     * blue.
     */
    val ALPINE_ELECTRIC_BLUE_50 = Color(0xFF0000FF)
    val ALPINE_ELECTRIC_BLUE_70 = Color(0xFF4747FF)

    val MITSUBISHI_RED = Color(0xFFED0000)

    val ALPINE_RED = Color(0xFFFF1A00)

    val CIRCULAR_BG_ALPINE = Color(0xFF9999DE)
    val CIRCULAR_BG_DACIA = Color(0xFFACB0A3)

    val RED = Color(0xFFE85252)
    val RED_DARK = Color(0xFF9A0202)
    val RED_LIGHT = Color(0xFFFEA0A0)
    val PINK_LIGHT = Color(0xFFFFF4EB)

    val BLUE_DUCK = Color(0xFF009CA6)
    val BLUE_DUCK_LIGHT = Color(0xFF58D1DC)
    val BLUE = Color(0xFF3F5AA4)
    val BLUE_LIGHT = Color(0xFF7AC5FF)
    val BLUE_SUPER_LIGHT = Color(0xFFE8F5FB)

    val ZE = Color(0xFF0091DA)

    val DARK_BLUE = Color(0xFF1F2532)

    val ORANGE = Color(0xFFFFA51C)
    val ORANGE_LIGHT = Color(0xFFFFB74A)
    val ORANGE_DARK = Color(0xFF6F3F0C)

    val GREEN = Color(0xFF73C366)
    val GREEN_LIGHT = Color(0xFF9BD392)
    val GREEN_DARK = Color(0xFF2F562A)

    val MOBILIZE = Color(0xFFF45000)

    val SAND = Color(0xFFF4F4F4)
    val CLOUD = Color(0xFFECEAEA)
    /**
     * Holds the same value as CLOUD, 0xFFECEAEA, but is a separate constant.
     */
    val GREY_1 = Color(0xFFECEAEA)
    val GREY_2 = Color(0xFFE1E1E1)
    val GREY_3 = Color(0xFF8C8C8B)
    val GREY_4 = Color(0xFF656666)
    val GREY_5 = Color(0xFF3E3F40)
    val GREY_6 = Color(0xFF292929)
    val GREY_7 = Color(0xFF1F1F1F)
    val GREY_8 = Color(0xFF171717)
    val GREY_9 = Color(0xFF101010)

    /**
     * The card gradient starts at the same value as GREY_7 and ends slightly lighter at 0x262626.
     */
    val GRADIENT_CARD_START = Color(0xFF1F1F1F)
    val GRADIENT_CARD_END = Color(0xFF262626)
    val GRADIENT_ACTIVE_START = Color(0xFFFF56B3)
    val GRADIENT_ACTIVE_END = Color(0xFFFF6B4B)
}
