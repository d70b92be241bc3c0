/*
 * Data binding for a dialog layout with a top image, title, subtitle, confirm button and dismiss
 * button. It pulls those views out of the inflated layout and tracks a dirty flag under a lock,
 * but it binds no variables: s() accepts any variable id and m() reports no field change.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.widget.OneTextView;

public final class CustomDialogBinding extends CustomDialogBindingBase {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root layout, so the array
     * needs six entries.
     */
    public static final SparseIntArray bindingIds;

    static {
        bindingIds = new SparseIntArray();
        bindingIds.put(R.id.iv_top_image_custom_dialog, 1);
        bindingIds.put(R.id.tv_title_custom_dialog, 2);
        bindingIds.put(R.id.tv_subtitle_custom_dialog, 3);
        bindingIds.put(R.id.btn_confirm_custom_dialog, 4);
        bindingIds.put(R.id.btn_dismiss_custom_dialog, 5);
    }

    public long    dirtyFlags;

    @Override
    public final boolean s(int variableId, Object value) {
        return true;
    }

    public CustomDialogBinding(View view, DataBindingComponent bindingComponent) {
        // Six slots cover the root plus the five mapped views.
        this(view, bindingComponent, mapBindings(bindingComponent, view, 6,
                                           null, bindingIds));
    }

    private CustomDialogBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Each cast matches the slot given in bindingIds; for example, slot 3 is the subtitle
        // TextView and slot 5 the dismiss OneTextView.
        super(view,
              (TextView) bindings[3],
              (TextView) bindings[2],
              (AppCompatImageView) bindings[1],
              (OneButton) bindings[4],
              (OneTextView) bindings[5], bindingComponent);
        // Starts with every bit set, until i() replaces it with 1.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root lets this binding be found again from its view.
        view.setTag(R.id.dataBinding, this);
        i();
    }

    @Override
    public final void c() {

        // The lock keeps flag reads and writes consistent with g() and i() on other threads.
        synchronized (this) {

            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean g() {

        synchronized (this) {

            // Any nonzero flag means pending work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void i() {

        synchronized (this) {

            dirtyFlags = 1;
        }
        o();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
