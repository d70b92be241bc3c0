package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the card, title and subtitle views of the bound layout for subclasses.
 */
public abstract class BaseViewHolder  extends BaseDataBinding {
    public final ConstraintLayout root;

    public final TextView titleView;

    public final TextView subtitleView;

    public final CardView cardView;

    public static final int FLAG_NONE = 0;

    public BaseViewHolder(Object bindingComponent, View root, ConstraintLayout layout, TextView titleView, TextView subtitleView, CardView cardView) {
        super(root, 0, bindingComponent);
        // root holds the ConstraintLayout argument, not the root View passed to the base class.
        this.root = layout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.cardView = cardView;
    }
}
