/*
 * Defines fixed opaque RGB palettes as Compose Color constants in one singleton: neutral,
 * neutralVariant, error, primary, secondary and tertiary scales. In each scale the numeric suffix
 * rises with lightness, from black at 0 to white at 100. Each value is built from 0–255 integer
 * channels, with alpha left at its fully opaque default. Nothing is computed; callers read the
 * properties directly.
 */
package unnamed

import androidx.compose.ui.graphics.Color

object AppColors {
    /**
     * white and black hold the same values as neutral100 and neutral0, and Color is a value class,
     * so they compare equal to those tones.
     */
    val white = Color(255, 255, 255)
    val black = Color(0, 0, 0)
    /**
     * Unlike the other scales, neutral adds in-between tones (4, 6, 12, 17, 22, 24, 87, 92, 94 and
     * 96) among its steps of ten.
     */
    val neutral0 = Color(0, 0, 0)
    val neutral4 = Color(15, 13, 19)
    val neutral6 = Color(20, 18, 24)
    val neutral10 = Color(29, 27, 32)
    val neutral12 = Color(33, 31, 38)
    val neutral17 = Color(43, 41, 48)
    val neutral20 = Color(50, 47, 53)
    val neutral22 = Color(54, 52, 59)
    val neutral24 = Color(59, 56, 62)
    val neutral30 = Color(72, 70, 76)
    val neutral40 = Color(96, 93, 100)
    val neutral50 = Color(121, 118, 125)
    val neutral60 = Color(147, 143, 150)
    val neutral70 = Color(174, 169, 177)
    val neutral80 = Color(202, 197, 205)
    val neutral87 = Color(222, 216, 225)
    val neutral90 = Color(230, 224, 233)
    val neutral92 = Color(236, 230, 240)
    val neutral94 = Color(243, 237, 247)
    val neutral95 = Color(245, 239, 247)
    val neutral96 = Color(247, 242, 250)
    val neutral98 = Color(254, 247, 255)
    val neutral99 = Color(255, 251, 255)
    val neutral100 = Color(255, 255, 255)

    /**
     * The variant scale sits close to neutral but leans further toward blue; for example, tone 30
     * is (73, 69, 79) against neutral30's (72, 70, 76).
     */
    val neutralVariant0 = Color(0, 0, 0)
    val neutralVariant10 = Color(29, 26, 34)
    val neutralVariant20 = Color(50, 47, 55)
    val neutralVariant30 = Color(73, 69, 79)
    val neutralVariant40 = Color(96, 93, 102)
    val neutralVariant50 = Color(121, 116, 126)
    val neutralVariant60 = Color(147, 143, 153)
    val neutralVariant70 = Color(174, 169, 180)
    val neutralVariant80 = Color(202, 196, 208)
    val neutralVariant90 = Color(231, 224, 236)
    val neutralVariant95 = Color(245, 238, 250)
    val neutralVariant99 = Color(255, 251, 254)
    val neutralVariant100 = Color(255, 255, 255)

    /**
     * Error tones stay red-dominant through the middle of the scale; tone 40 is (179, 38, 30).
     */
    val error0 = Color(0, 0, 0)
    val error10 = Color(65, 14, 11)
    val error20 = Color(96, 20, 16)
    val error30 = Color(140, 29, 24)
    val error40 = Color(179, 38, 30)
    val error50 = Color(220, 54, 46)
    val error60 = Color(228, 105, 98)
    val error70 = Color(236, 146, 142)
    val error80 = Color(242, 184, 181)
    val error90 = Color(249, 222, 220)
    val error95 = Color(252, 238, 238)
    val error99 = Color(255, 251, 249)
    val error100 = Color(255, 255, 255)

    /**
     * Tone 99 here equals secondary99 and neutralVariant99, all (255, 251, 254), yet each is a
     * separate property, so editing one leaves the others unchanged.
     */
    val primary0 = Color(0, 0, 0)
    val primary10 = Color(33, 0, 93)
    val primary20 = Color(56, 30, 114)
    val primary30 = Color(79, 55, 139)
    val primary40 = Color(103, 80, 164)
    val primary50 = Color(127, 103, 190)
    val primary60 = Color(154, 130, 219)
    val primary70 = Color(182, 157, 248)
    val primary80 = Color(208, 188, 255)
    val primary90 = Color(234, 221, 255)
    val primary95 = Color(246, 237, 255)
    val primary99 = Color(255, 251, 254)
    val primary100 = Color(255, 255, 255)

    val secondary0 = Color(0, 0, 0)
    val secondary10 = Color(29, 25, 43)
    val secondary20 = Color(51, 45, 65)
    val secondary30 = Color(74, 68, 88)
    val secondary40 = Color(98, 91, 113)
    val secondary50 = Color(122, 114, 137)
    val secondary60 = Color(149, 141, 165)
    val secondary70 = Color(176, 167, 192)
    val secondary80 = Color(204, 194, 220)
    val secondary90 = Color(232, 222, 248)
    val secondary95 = Color(246, 237, 255)
    val secondary99 = Color(255, 251, 254)
    val secondary100 = Color(255, 255, 255)

    /**
     * Red already reaches 255 at tertiary90, so the lighter tones only raise green and blue.
     */
    val tertiary0 = Color(0, 0, 0)
    val tertiary10 = Color(49, 17, 29)
    val tertiary20 = Color(73, 37, 50)
    val tertiary30 = Color(99, 59, 72)
    val tertiary40 = Color(125, 82, 96)
    val tertiary50 = Color(152, 105, 119)
    val tertiary60 = Color(181, 131, 146)
    val tertiary70 = Color(210, 157, 172)
    val tertiary80 = Color(239, 184, 200)
    val tertiary90 = Color(255, 216, 228)
    val tertiary95 = Color(255, 236, 241)
    val tertiary99 = Color(255, 251, 250)
    val tertiary100 = Color(255, 255, 255)
}
