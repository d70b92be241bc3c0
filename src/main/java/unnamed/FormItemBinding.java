/*
 * Data binding base class that exposes a form item's button, text input, icon, title and subtitle
 * views as final fields, for a subclass to supply.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.pelderio.myrui.buttons.OneButton;

public abstract class FormItemBinding extends ViewDataBinding {
    public final OneButton buttonValidate;
    public final TextInputEditText editTitleCards;
    public final ImageView icon;
    public final TextView title;
    public final TextView subtitle;

    public FormItemBinding(Object bindingComponent, View view, OneButton button2, TextInputEditText textInputEditText, ImageView imageView, TextView textView, TextView textView2) {
        // The 0 tells ViewDataBinding there are no observable local fields. The views are then
        // stored in the order the constructor receives them.
        super(bindingComponent, view, 0);
        this.buttonValidate = button2;
        this.editTitleCards = textInputEditText;
        this.icon = imageView;
        this.title = textView;
        this.subtitle = textView2;
    }
}
