package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.pelderio.myrui.buttons.OneButton;

/**
 * Holds the views of one form item layout: button, text input, icon, title and subtitle.
 * Subclasses supply the binding.
 */
public abstract class FormItemBinding extends hvb {
    public final OneButton button;
    public final TextInputEditText input;
    public final ImageView icon;
    public final TextView title;
    public final TextView subtitle;

    /**
     * Each view is stored exactly as passed.
     */
    public FormItemBinding(Object bindingComponent, View view, OneButton button2, TextInputEditText textInputEditText, ImageView imageView, TextView textView, TextView textView2) {
        super(view, 0, bindingComponent);
        this.button = button2;
        this.input = textInputEditText;
        this.icon = imageView;
        this.title = textView;
        this.subtitle = textView2;
    }
}
