/*
 * Base binding that holds two image views and five text views from one inflated layout, and
 * creates instances from the order card layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.dacia.mydacia.one.fr.R;

public abstract class DataBindingBase extends BaseDataBinding {
    public static final int NO_FLAGS;
    public final AppCompatImageView iconView;
    public final AppCompatImageView actionIconView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView detailView;
    public final AppCompatTextView valueView;
    public final AppCompatTextView footerView;

    static {
        NO_FLAGS = 0;
    }

    public DataBindingBase(Object bindingComponent, View root, AppCompatImageView iconView, AppCompatImageView imageView2, AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatTextView detailView, AppCompatTextView valueView, AppCompatTextView footerView) {
        // Passes the root view, 0 and the binding component to BaseDataBinding, then keeps each
        // view in its own final field.
        super(root, 0, bindingComponent);

        this.iconView = iconView;
        this.actionIconView = imageView2;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.valueView = valueView;
        this.footerView = footerView;
    }

    /** Inflates order_card_item (ProfileOrderCardView); OrderItemViewBinding binds it. */
    public static DataBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Forwards the inflater, parent and attach flag to inflateBinding with the order card
        // layout id and a null final argument.
        return inflateBinding(inflater, R.layout.order_card_item, parent, attachToParent, null);
    }
}
