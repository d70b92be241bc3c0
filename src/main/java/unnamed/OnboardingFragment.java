/*
 * Onboarding pager page that shows a title, a subtitle and an image. newInstance packs these into
 * the argument bundle. onCreate copies them into fields, plus an optional live-padding flag.
 * initViews then fills whichever of the views the layout provides and skips any that are missing.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.instabug.library.Instabug;
import com.instabug.library.R;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.core.ui.InstabugBaseFragment;
import com.instabug.library.util.LocaleUtils;
import com.instabug.library.view.ViewUtils;

public class OnboardingFragment extends InstabugBaseFragment {
    public String subtitle;
    public String title;
    public int imageRes;
    /**
     * Read from the "setLivePadding" argument, which newInstance does not write, so it stays false
     * unless a caller adds that key.
     */
    public boolean livePadding = false;

    public static OnboardingFragment newInstance(int imageRes, String title, String subtitle) {
        Bundle args = new Bundle();
        // These keys must match the ones read back in onCreate.
        args.putInt("img", imageRes);
        args.putString("title", title);
        args.putString("subtitle", subtitle);
        OnboardingFragment f = new OnboardingFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    public final int getLayout() {
        return R.layout.ib_core_lyt_onboarding_pager_fragment;
    }

    @Override
    public final void initViews(View rootView, Bundle savedInstanceState) {
        TextView titleView = (TextView) findViewById(R.id.ib_core_tv_title);
        TextView subtitleView = (TextView) findViewById(R.id.ib_core_tv_subtitle);
        ImageView imageView = (ImageView) findViewById(R.id.ib_core_img_onboarding);
        RelativeLayout layout = (RelativeLayout) findViewById(R.id.ib_core_lyt_onboarding_pager_fragment);
        Context context = getContext();
        // Rotation and padding are applied only when both the container and a context exist.
        if (!(layout == null || context == null)) {
            // Mirror the page for right-to-left locales.
            if (LocaleUtils.isRTL(InstabugCore.getLocale(context))) {
                layout.setRotation(180.0f);
            }
            if (livePadding) {
                // Padding is 16 dp left, 24 dp top, 16 dp right and 16 dp bottom, converted to
                // pixels for the device density.
                layout.setPadding(ViewUtils.convertDpToPx(context, 16.0f), ViewUtils.convertDpToPx(context, 24.0f), ViewUtils.convertDpToPx(context, 16.0f), ViewUtils.convertDpToPx(context, 16.0f));
            }
        }
        if (titleView != null) {
            titleView.setText(this.title);
        }
        if (subtitleView != null) {
            subtitleView.setText(this.subtitle);
        }
        if (imageView != null) {
            // Any exception while setting the image, color or padding is swallowed, which can
            // leave the image view partly set up.
            try {
                imageView.setImageResource(this.imageRes);
                imageView.setBackgroundColor(Instabug.getPrimaryColor());
                // Negative padding lets the image bleed one dp past its bounds.
                int paddingPx = -ViewUtils.convertDpToPx(context, 1.0f);
                imageView.setPadding(paddingPx, paddingPx, paddingPx, paddingPx);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their defaults: null texts, image 0 and live padding
        // false.
        if (getArguments() != null) {
            this.title = getArguments().getString("title");
            this.subtitle = getArguments().getString("subtitle");
            // getInt returns 0 when the key is missing.
            this.imageRes = getArguments().getInt("img");
            this.livePadding = getArguments().getBoolean("setLivePadding");
        }
    }
}
