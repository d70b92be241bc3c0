/*
 * Extends BaseBannerView by redeclaring its view-building, refresh, description, tag, visibility
 * and title methods, and adds a Context getter and a screenshot setup step; implementors supply
 * every body.
 */
package unnamed

import android.content.Context

interface BannerView2 : BaseBannerView {

    override fun buildSpecialisedView()

    override fun buildGeneralView()

    override fun adaptToBanner()

    override fun refreshView()

    override fun setDefaultContentDescription(contentDescription: String, populateDefaultAdDescription: Boolean)

    override fun attachTag(tagString: String)

    override fun setErrorVisible(visible: Boolean)

    override fun setFieldVisible(visible: Boolean)

    override fun setTitleText(prefix: String, adHeadline: String)

    fun fetchContext(): Context

    fun setupScreenshot()
}
