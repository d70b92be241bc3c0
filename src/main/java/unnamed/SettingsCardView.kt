/*
 * Banner view contract whose members all override BaseBannerView. Because they are redeclared
 * without bodies, each one is abstract here, so every implementer must provide all nine.
 */
package unnamed

interface SettingsCardView : BaseBannerView {
    override fun setTitleText(label: String?, content: String?)
    override fun setErrorVisible(isVisible: Boolean)
    override fun setFieldVisible(isVisible: Boolean)
    override fun buildGeneralView()
    override fun buildSpecialisedView()
    override fun refreshView()
    override fun attachTag(tag: String)
    override fun adaptToBanner()
    override fun setDefaultContentDescription(contentDescription: String, shouldLetAnnouncementHappenAfterViewIsRefocused: Boolean)
}
