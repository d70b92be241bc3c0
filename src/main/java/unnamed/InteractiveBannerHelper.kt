/*
 * Builds an InteractiveBanner from banner data, appends it full-width to a parent and hides an
 * optional companion view while it shows. Closing clears the banner's children and shows that view
 * again.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.pelderio.myrui.banner.InteractiveBanner

class InteractiveBannerHelper {

    fun makeInteractiveBanner(interactiveBannerUiModel: InteractiveBannerData,
                              addToView: ViewGroup,
                              hidableView: View? = null): InteractiveBanner {
        val context = addToView.context
        val banner = InteractiveBanner(context)
        banner.setContentView(interactiveBannerUiModel)
        interactiveBannerUiModel.backgroundColorResId?.let {
            banner.setBackgroundColor(context.getColorFromAttribute(it))
        }

        banner.onCloseBtnCLick(object : InteractiveBanner.CloseClickListener {
            override fun onActionClick() {
                closeInteractiveBanner(banner, hidableView)
            }
        })
        // INVISIBLE keeps the hidden view's space in the layout.
        hidableView?.visibility = View.INVISIBLE
        banner.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
            .LayoutParams.WRAP_CONTENT)
        banner.isClickable = true
        addToView.addView(banner)
        return banner
    }

    fun closeInteractiveBanner(interactiveBanner: InteractiveBanner?, hidableView: View? = null) {
        // Only the banner's children are removed; this does not detach the banner from its parent.
        interactiveBanner?.removeAllViews()
        hidableView?.visibility = View.VISIBLE
    }
}
