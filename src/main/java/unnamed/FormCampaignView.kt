/*
 * Contract for a form campaign screen: show it, submit it, open pages and offset its banner.
 */
package unnamed

import androidx.fragment.app.FragmentManager
import com.lorrovia.sdk.ubform.sdk.page.model.PageModel

interface FormCampaignView {
    fun show(fragmentManager: FragmentManager, containerId: Int)
    fun submitCampaign()
    fun goToFormPage(page: PageModel)
    fun adjustBannerPositionRespectToNavigationBar(height: Int)
}
