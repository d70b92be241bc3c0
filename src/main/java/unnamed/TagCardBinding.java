/*
 * Holds the child views of an inflated card layout in final fields. The constructor first hands
 * the root, a fixed 0 and the binding component to BaseDataBinding, then stores each view exactly
 * as passed, with no null checks. The static inflate delegates to BaseDataBinding.inflateBinding
 * with no binding component.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelderio.myrui.widget.TagView;

public abstract class TagCardBinding extends BaseDataBinding {
    /**
     * Passed as the second argument of the BaseDataBinding constructor for every instance.
     */
    public static final int DEFAULT_VALUE = 0;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout actionLayout;
    public final TextView titleView;
    public final TagView tagView;
    public final TextView subtitleView;
    public final AppCompatImageView iconView;
    public final TextView priceView;
    public final TextView distanceView;
    public final TextView detailView;
    public final TextView statusView;
    public final TextView footerView;
    public final TextView badgeView;
    public final CardView cardView;

    /**
     * The field order here matches the parameter order, so callers must pass the views in this
     * sequence; two TextViews swapped would still compile.
     */
    public TagCardBinding(Object bindingComponent, View root, ConstraintLayout contentLayout,
                          ConstraintLayout actionLayout, TextView titleView,
                          TagView tagView, TextView subtitleView, AppCompatImageView iconView,
                          TextView priceView, TextView distanceView, TextView detailView,
                          TextView statusView, TextView footerView, TextView badgeView,
                          CardView cardView) {
        super(root, DEFAULT_VALUE, bindingComponent);
        this.contentLayout = contentLayout;
        this.actionLayout = actionLayout;
        this.titleView = titleView;
        this.tagView = tagView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.priceView = priceView;
        this.distanceView = distanceView;
        this.detailView = detailView;
        this.statusView = statusView;
        this.footerView = footerView;
        this.badgeView = badgeView;
        this.cardView = cardView;
    }

    /** Inflates data_plan_layout (DataPlanLayout's card) through the data binding mapper. */
    public static TagCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The trailing null is the binding component, and the result is returned as
        // TagCardBinding, so inflateBinding must produce that type for this layout.
        return BaseDataBinding.inflateBinding(inflater, com.dacia.mydacia.one.fr.R.layout.data_plan_layout, parent, attachToParent, null);
    }
}
