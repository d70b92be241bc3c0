package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelderio.myrui.buttons.OneButton;

public abstract class BaseButtonHolder2 extends BaseDataBinding {
    public static final int LAYOUT_TYPE;
    @NonNull
    public final OneButton button;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView label;

    public BaseButtonHolder2(final View root,
                             final TextView label,
                             final ConstraintLayout container,
                             final OneButton button,
                             final Object obj) {
        // The superclass receives 0 and obj as given, and the views are stored as passed. The
        // @NonNull annotations are not checked here.
        super(root, 0, obj);
        this.button = button;
        this.container = container;
        this.label = label;
    }

    static {
        LAYOUT_TYPE = 0;
    }
}
