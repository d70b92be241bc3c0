/*
 * Declares the view contract for a detail screen with a banner. It adds paragraph, HTML,
 * placeholder-bitmap and title-hiding calls to the members it redeclares from BaseBannerView.
 */
package unnamed

import android.graphics.Bitmap
import android.text.Html

interface DetailView : BaseBannerView {
    fun setParagraphText(paragraph: String)

    override fun buildGeneralView()

    override fun buildSpecialisedView()

    override fun refreshView()

    override fun setErrorVisible(visible: Boolean)

    override fun setFieldVisible(visible: Boolean)

    override fun setDefaultContentDescription(title: String, enabled: Boolean)

    fun updateDrawablePlaceholder(target: HtmlImageGetter.Target, bitmap: Bitmap)

    fun setHtmlText(text: String, imageGetter: Html.ImageGetter)

    override fun attachTag(tag: String)

    fun hideTitle()

    override fun setTitleText(title: String?, tagAccessibilityText: String?)

    override fun adaptToBanner()
}
