/*
 * Abstract data-binding base that holds direct references to a layout's views: a OneButton, a text
 * input field, the root ConstraintLayout and a title TextView. The constructor passes the root
 * view, 0 and obj to BaseDataBinding, then stores the four views for subclasses to use.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.pelderio.myrui.buttons.OneButton;

public abstract class FragmentBindingBase extends BaseDataBinding {
    public static final int LAYOUT_FLAG = 0; // 0x0
    public final OneButton oneButton;
    public final TextInputEditText textInputEditText;
    public final ConstraintLayout rootLayout;
    public final TextView titleView;

    public FragmentBindingBase(Object obj, View view, OneButton oneButton, TextInputEditText textInputEditText, ConstraintLayout constraintLayout, TextView textView) {
        super(view, 0, obj);
        this.oneButton = oneButton;
        this.textInputEditText = textInputEditText;
        this.rootLayout = constraintLayout;
        this.titleView = textView;
    }
}
