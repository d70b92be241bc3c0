package unnamed

import androidx.annotation.DrawableRes

/** One section of the honeymoon screens (HoneyMoonSectionView and its variants): its art, texts and the button's redirection. */
data class HoneyMoonItem(
    @DrawableRes val backgroundResId: Int,
    val title: String?,
    val subTitle: String? = null,
    val ctaLabel: String? = null,
    val redirectionPath: String? = null,
)
