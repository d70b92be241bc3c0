/*
 * Declares what a banner host must do: attach and detach a banner view, and check navigation-bar
 * overlap.
 */
package unnamed

import android.view.WindowInsetsController

interface BannerHost {

    fun attachBannerView(bannerView: FormCampaignView)

    fun detachBannerView()

    fun checkOverlapNavigationBar(width: Int, height: Int, centerVertically: Int, controller: WindowInsetsController)
}
