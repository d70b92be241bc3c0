/*
 * Redeclares nine BaseBannerView members as bodiless overrides and adds none, so any concrete
 * implementer must supply all nine, even where the parent had defaults.
 */
package unnamed

interface VehicleDetailView : BaseBannerView {

  override fun buildGeneralView()

  override fun buildSpecialisedView()

  override fun attachTag(tag: String)

  override fun setDefaultContentDescription(
    imageResourceId: String,
    isDefaultImage: Boolean
  )

  override fun setTitleText(entry1: String, entry2: String)

  override fun setFieldVisible(visible: Boolean)

  override fun setErrorVisible(visible: Boolean)

  override fun adaptToBanner()

  override fun refreshView()
}
