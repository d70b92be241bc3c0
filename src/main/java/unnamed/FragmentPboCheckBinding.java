/*
 * Gives fragment_pbo_check's views as typed fields plus minimal data binding plumbing with no
 * variables and no observed fields. The static id table tells mapBindings which views to collect,
 * and the dirty flag only tracks whether a rebind is pending. invalidateAll sets the flag to 1 and
 * requests a rebind, executeBindings sets it to 0, and hasPendingBindings reads it in between.
 * Every flag access locks on the binding, so a write on one thread is seen by a read on another.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.widget.OneTextView;

/** Data binding of layout fragment_pbo_check (root tagged "layout/fragment_pbo_check_0"): the views it reads by id. */
public final class FragmentPboCheckBinding extends ViewDataBinding {

    /** Each id with its index in the mapped views; index 0 is the root. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // The indexes are slots in the array mapBindings returns, with slot 0 for the root, so a
        // caller passes 6 as numBindings for all five to fit.
        viewsWithIds.put(R.id.pbo_image, 1);
        viewsWithIds.put(R.id.pbo_warning_title, 2);
        viewsWithIds.put(R.id.pbo_warning_text, 3);
        viewsWithIds.put(R.id.pbo_see_process, 4);
        viewsWithIds.put(R.id.pbo_button, 5);
    }

    public final ConstraintLayout rootLayout;

    /** The root again, under the name the screen gives it (its banners' anchor). */
    public final ConstraintLayout container;

    public final TextView subtitleText;

    public final TextView titleText;

    public final OneTextView messageText;

    public final OneButton button;

    /** Every bit stays set until invalidateAll marks the one pending rebind. */
    public long dirtyFlags = -1L;

    /**
     * Fields are stored as passed; container and rootLayout hold the same object.
     */
    public FragmentPboCheckBinding(DataBindingComponent bindingComponent, View root, OneButton button, ConstraintLayout rootLayout, TextView titleText, TextView subtitleText, OneTextView messageText) {
        // The 0 is the number of observed local fields, which is why onFieldChange never has a
        // change to report.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.container = rootLayout;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.messageText = messageText;
        this.button = button;
    }

    /** The module mapper maps this layout's views itself, through this public door. */
    public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            @Nullable ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
        // Forwards every argument unchanged to the protected ViewDataBinding.mapBindings and
        // returns its array of found views.
        return ViewDataBinding.mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    public static FragmentPboCheckBinding inflate(LayoutInflater inflater) {
        // DataBindingUtil has the registered mapper build the binding from the inflated root; with
        // no parent, the root gets no layout params from a container.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_pbo_check, null, false);
    }

    public static FragmentPboCheckBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_pbo_check, parent, attachToParent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to any view; clearing the flag is the whole rebind, and it turns
        // hasPendingBindings false.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
