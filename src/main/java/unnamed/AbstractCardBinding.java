/*
 * Holds the card view, title text and icon image of one card layout as final fields, set once in
 * the constructor after the root view, a 0 and the binding component are passed to hvb.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

public abstract class AbstractCardBinding extends hvb {
    public final MaterialCardView cardView;
    public final TextView titleView;
    public final ImageView iconView;

    public AbstractCardBinding(Object bindingComponent, View root, MaterialCardView materialCardView, TextView titleTextView, ImageView imageView) {
        super(root, 0, bindingComponent);
        this.cardView = materialCardView;
        this.titleView = titleTextView;
        this.iconView = imageView;
    }
}
