/*
 * Abstract data-binding type for the fragment_dialog_congratulation layout. It exposes the
 * layout's button, container and label views, which are fixed when the object is built. The static
 * inflate method creates instances through BaseDataBinding.inflateBinding, so concrete subclasses
 * come from that base path.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;

public abstract class BaseButtonHolder2 extends BaseDataBinding {
    public static final int LAYOUT_TYPE;
    @NonNull
    public final OneButton button;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView label;

    /**
     * The parameters come in the order label, container, button, which differs from the field
     * order, so callers must pass the views in this order. Each view is stored exactly as given.
     */
    public BaseButtonHolder2(final View root,
                             final TextView label,
                             final ConstraintLayout container,
                             final OneButton button,
                             final Object obj) {
        super(root, 0, obj);
        this.button = button;
        this.container = container;
        this.label = label;
    }

    static {
        LAYOUT_TYPE = 0;
    }

    /** Inflates fragment_dialog_congratulation (the book-service congratulation dialog) and returns its binding. */
    public static BaseButtonHolder2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateBinding(inflater, R.layout.fragment_dialog_congratulation, parent, attachToParent, null);
    }
}
