/*
 * Abstract data-binding holder that keeps direct references to a card's container, title, subtitle
 * and card views, so subclasses can bind them without looking them up. The static inflate() passes
 * no binding component to BaseDataBinding.inflateBinding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dacia.mydacia.one.fr.R;

public abstract class BaseViewHolder  extends BaseDataBinding {
    public final ConstraintLayout containerLayout;

    public final TextView titleView;

    public final TextView subtitleView;

    public final CardView cardView;

    public static final int FLAG_NONE = 0;

    /**
     * All four view references are set once here and never reassigned, since the fields are final.
     */
    public BaseViewHolder(Object bindingComponent, View root, ConstraintLayout layout, TextView titleView, TextView subtitleView, CardView cardView) {
        super(root, 0, bindingComponent);
        // containerLayout holds the ConstraintLayout argument, not the root View passed to the base class.
        this.containerLayout = layout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.cardView = cardView;
    }

    /** Inflates mno_layout (MnoLayout's card) through the data binding mapper. */
    public static BaseViewHolder inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return BaseDataBinding.inflateBinding(inflater, R.layout.mno_layout, parent, attachToParent, null);
    }
}
