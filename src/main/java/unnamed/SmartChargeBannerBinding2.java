/*
 * Binding that holds the progress bar, recycler view, smart-charge banner and empty-schedule text
 * of one inflated layout. The constructor passes the root view, 0 and the given object to
 * BaseDataBinding. The static inflate hands R.layout.fragment_weekly_charge, the parent and the
 * attach flag to inflateBinding, with null as the last argument.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dacia.mydacia.one.fr.R;

import com.pelderio.myrui.bannersmartcharge.SmartChargeBanner;

public abstract class SmartChargeBannerBinding2 extends BaseDataBinding {
    public final ProgressBar pbDataProcessing;
    public final RecyclerView recyclerView;

    public final SmartChargeBanner smartChargeBanner;

    public final TextView tvEmptySchedule;

    public SmartChargeBannerBinding2(Object obj, View view, ProgressBar pb, RecyclerView recyclerView, SmartChargeBanner smartChargeBanner, TextView tv) {
        super(view, 0, obj);
        this.pbDataProcessing = pb;
        this.recyclerView = recyclerView;
        this.smartChargeBanner = smartChargeBanner;
        this.tvEmptySchedule = tv;
    }

    public static final int NO_ID = 0;

    public static SmartChargeBannerBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateBinding(inflater, R.layout.fragment_weekly_charge, parent, attachToParent, null);
    }
}
