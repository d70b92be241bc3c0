/*
 * Redeclares every BaseBannerView method as an abstract override and adds no members, so
 * implementers get the same building, refresh, text, visibility and tag contract.
 */
package unnamed

interface BannerView :
    BaseBannerView {

    override fun buildSpecialisedView()

    override fun refreshView()

    override fun setErrorVisible(isErrorVisible: Boolean)
    override fun buildGeneralView()
    override fun adaptToBanner()
    override fun setTitleText(bannerTitle: String, bannerText: String)
    override fun setDefaultContentDescription(defaultDescription: String, isErrorVisible: Boolean)
    override fun setFieldVisible(fieldVisible: Boolean)
    override fun attachTag(tag: String)
}
