/*
 * Holds the paired car page's views, found once by id in the constructor, plus three variables set
 * from outside. Only the battery inhibitor status drives a view: each call to its setter
 * recomputes the banner's visibility at once. Wording and svtActivated are only stored. The
 * constructor stores the binding as the root's keyed tag and calls invalidateAll last.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.accenture.bradeza.features.carstatus.paired.PairedCarHeaderView;
import com.accenture.bradeza.features.carstatus.paired.section.lower.RemoteServiceCarousel;
import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.status.StatusPanel;

import java.util.Map;

import renault.glue.kamareon.data.charge.models.BatteryInhibitorStatusEnum;

/**
 * Data binding of layout fragment_paired_car (root tagged "layout/fragment_paired_car_0"), the paired car page of
 * PairedCarFragment: the header (upperSection), battery inhibitor and PBO banners, status panel, remote services
 * carousel. The battery inhibitor banner shows while the status
 * is other than CHARGE_NOT_BLOCKED.
 */
public class FragmentPairedCarBinding extends BaseDataBinding {
    /** The battery inhibitor banner. */
    public static final class Banner {
        /**
         * Root view of the included battery inhibitor banner; setBatteryInhibitorStatus switches
         * its visibility.
         */
        public final View bannerLayout;

        Banner(View bannerLayout) {
            this.bannerLayout = bannerLayout;
        }
    }

    /** The PBO mileage banner. */
    public static final class BannerPbo {
        /**
         * Root of the included PBO banner; nothing in this class changes it.
         */
        public final View bannerPboLayout;

        BannerPbo(View bannerPboLayout) {
            this.bannerPboLayout = bannerPboLayout;
        }
    }

    public final Banner banner;
    public final BannerPbo bannerPbo;
    public final PairedCarHeaderView upperSection;
    public final StatusPanel middleSection;
    public final RemoteServiceCarousel remoteServiceCarousel;
    private Map<String, String> wording;
    private boolean svtActivated;
    private BatteryInhibitorStatusEnum batteryInhibitorStatus;

    public FragmentPairedCarBinding(View root, DataBindingComponent bindingComponent) {
        super(root, 0, bindingComponent);
        // Each included banner gets its own holder, so callers reach it as banner.bannerLayout or
        // bannerPbo.bannerPboLayout.
        banner = new Banner(root.findViewById(R.id.banner_layout));
        bannerPbo = new BannerPbo(root.findViewById(R.id.banner_pbo_layout));
        upperSection = root.findViewById(R.id.upper_section);
        middleSection = root.findViewById(R.id.middle_section);
        remoteServiceCarousel = root.findViewById(R.id.remote_service_carousel);
        // Clears the plain tag, then stores this binding under the R.id.dataBinding key, where the
        // data binding library's getBinding lookup reads it back from the root.
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public Map<String, String> getWording() {
        return wording;
    }

    /**
     * Only stores the map; no view is refreshed here, so callers read it back through getWording.
     */
    public void setWording(Map<String, String> wording) {
        this.wording = wording;
    }

    public boolean getSvtActivated() {
        return svtActivated;
    }

    /**
     * Stored only; no view in this class depends on this value.
     */
    public void setSvtActivated(boolean svtActivated) {
        this.svtActivated = svtActivated;
    }

    public BatteryInhibitorStatusEnum getBatteryInhibitorStatus() {
        return batteryInhibitorStatus;
    }

    public void setBatteryInhibitorStatus(BatteryInhibitorStatusEnum batteryInhibitorStatus) {
        this.batteryInhibitorStatus = batteryInhibitorStatus;
        // Null hides the banner too: null gives GONE, CHARGE_NOT_BLOCKED gives GONE, and any other
        // constant gives VISIBLE. The view changes right away rather than on a later rebind, so
        // call this on the main thread.
        banner.bannerLayout.setVisibility(batteryInhibitorStatus == null
                || batteryInhibitorStatus == BatteryInhibitorStatusEnum.CHARGE_NOT_BLOCKED ? View.GONE : View.VISIBLE);
    }
}
