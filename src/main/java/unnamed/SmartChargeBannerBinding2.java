package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelderio.myrui.bannersmartcharge.SmartChargeBanner;

public abstract class SmartChargeBannerBinding2 extends BaseDataBinding {
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    public final SmartChargeBanner smartChargeBanner;

    public final TextView statusText;

    public SmartChargeBannerBinding2(Object obj, View view, ProgressBar pb, RecyclerView recyclerView, SmartChargeBanner smartChargeBanner, TextView tv) {
        super(view, 0, obj);
        this.progressBar = pb;
        this.recyclerView = recyclerView;
        this.smartChargeBanner = smartChargeBanner;
        this.statusText = tv;
    }

    public static final int NO_ID = 0;
}
