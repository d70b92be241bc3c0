package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Data binding of one engine start information line (layout engine_start_control_information_item,
 * included twice by fragment_engine_control_information as its left and right panels): the line
 * itself, its two pictures and its label; EngineStartControlInformationItemBinding maps them.
 */
public abstract class InformationItemBinding extends BaseDataBinding {
    public final LinearLayout rootLayout;
    public final ImageView firstImageView;
    public final ImageView secondImageView;
    public final TextView textView;

    protected InformationItemBinding(Object bindingComponent, View root, LinearLayout rootLayout, ImageView firstImageView,
                                     ImageView secondImageView, TextView textView) {
        super(root, 0, bindingComponent);
        this.rootLayout = rootLayout;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.textView = textView;
    }

    /** The clickable line, as EngineControlInformationFragment names it. */
    public LinearLayout getItemLayout() {
        return rootLayout;
    }

    /** The line's text, as EngineControlInformationFragment names it. */
    public TextView getLabel() {
        return textView;
    }
}
