/*
 * Abstract binding for trackorder_detail_header. Its constructor takes seven views and stores
 * them, and the class adds no dirty-flag logic of its own. The static inflate() is the entry
 * point: it inflates the layout through inflateBinding with no binding component and attaches it
 * to the parent only if asked.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.widget.OneTextView;

/**
 * The binding of trackorder_detail_header (TrackOrderDetailHeaderView; built by TrackOrderBinding):
 * the car's rendition, the key delivery card, the order number and the car details link, named as
 * the view reads them.
 */
public abstract class TrackOrderDetailHeaderBinding extends BaseDataBinding {
    public final FrameLayout orderSpecsKeysLayout;
    public final AppCompatImageView carImage;
    public final AppCompatTextView orderSpecsKeysHeader;
    public final AppCompatTextView orderSpecsKeys;
    public final AppCompatTextView orderSpecs;
    public final AppCompatTextView orderSpecsHeader;
    public final OneTextView trackOrderCarDetails;

    /**
     * The views are stored exactly as passed. The constructor looks nothing up under root, so the
     * caller must supply every view already resolved.
     */
    public TrackOrderDetailHeaderBinding(Object bindingComponent, View root, FrameLayout orderSpecsKeysLayout,
            AppCompatImageView carImage, AppCompatTextView orderSpecsKeysHeader, AppCompatTextView orderSpecsKeys,
            AppCompatTextView orderSpecs, AppCompatTextView orderSpecsHeader, OneTextView trackOrderCarDetails) {
        super(root, 0, bindingComponent);
        this.orderSpecsKeysLayout = orderSpecsKeysLayout;
        this.carImage = carImage;
        this.orderSpecsKeysHeader = orderSpecsKeysHeader;
        this.orderSpecsKeys = orderSpecsKeys;
        this.orderSpecs = orderSpecs;
        this.orderSpecsHeader = orderSpecsHeader;
        this.trackOrderCarDetails = trackOrderCarDetails;
    }

    /**
     * Returns the base's inflateBinding result typed as this binding. The layout id decides which
     * header layout is built.
     */
    public static TrackOrderDetailHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateBinding(inflater, R.layout.trackorder_detail_header, parent, attachToParent, null);
    }
}
