/*
 * Restates nine BaseBannerView members as bodiless overrides, which makes each abstract here, so
 * every implementing class must define all of them itself.
 */
package unnamed

interface BannerView : BaseBannerView {

    override fun refreshView()
    override fun setFieldVisible(visible: Boolean)
    override fun attachTag(tag: String)
    override fun buildSpecialisedView()
    override fun buildGeneralView()
    override fun setErrorVisible(visible: Boolean)
    override fun setDefaultContentDescription(description: String, reset: Boolean)
    override fun setTitleText(title: String, subtitle: String)
    override fun adaptToBanner()
}
