/*
 * Abstract view binding that holds five views of one layout, stored by the constructor: a button,
 * a ConstraintLayout container and three text views.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.widget.OneTextView;

public abstract class FragmentLayoutBinding2 extends hvb {

    public final OneButton button;
    public final ConstraintLayout container;
    public final TextView subtitleText;
    public final OneTextView messageText;
    public final TextView titleText;

    public static final int BINDING_FLAGS;

    static {
        BINDING_FLAGS = 0;
    }

    public FragmentLayoutBinding2(Object bindingComponent, View root, OneButton zeroIndexedOneButton, ConstraintLayout zeroIndexedConstraintLayout, TextView textView, TextView textView2,
                                  OneTextView zeroIndexedOneTextView) {
        // The root, the layout constant 0 and the binding component go to the hvb constructor.
        super(root, 0, bindingComponent);
        this.button = zeroIndexedOneButton;
        this.container = zeroIndexedConstraintLayout;
        // The third argument becomes titleText and the fourth becomes subtitleText. Both are plain
        // TextViews, so swapped arguments still compile.
        this.titleText = textView;
        this.subtitleText = textView2;
        // messageText is the only OneTextView, typed apart from the two plain TextViews.
        this.messageText = zeroIndexedOneTextView;
    }
}
