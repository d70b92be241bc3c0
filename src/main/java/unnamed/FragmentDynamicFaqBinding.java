/*
 * Wraps the fragment_dynamic_faq layout in a data binding with nothing to set. mapBindings places
 * the root in slot 0 and the list, the loader, the error container and the two state texts in
 * slots 1 to 5 from sViewsWithIds. The dirty flag only tracks whether a pass is pending:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it without writing to
 * any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dacia.mydacia.one.fr.R;

/**
 * Data binding of layout fragment_dynamic_faq (DynamicFAQFragment): the FAQ list, its loader and
 * the empty/error texts. The layout binds no variables.
 */
public class FragmentDynamicFaqBinding extends ViewDataBinding {
    /**
     * Slots start at 1 because slot 0 holds the root, which is why mapBindings is asked for 6
     * entries.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.dynamic_faq_list, 1);
        sViewsWithIds.put(R.id.loader_pb, 2);
        sViewsWithIds.put(R.id.error_container, 3);
        sViewsWithIds.put(R.id.empty_state_text_view, 4);
        sViewsWithIds.put(R.id.error_state_text_view, 5);
    }

    @NonNull
    public final RecyclerView dynamicFaqList;
    @NonNull
    public final ProgressBar loaderPb;
    @NonNull
    public final LinearLayout errorContainer;
    @NonNull
    public final TextView emptyStateTextView;
    @NonNull
    public final TextView errorStateTextView;

    /**
     * -1 makes hasPendingBindings true until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentDynamicFaqBinding(@NonNull View root, @Nullable DataBindingComponent component) {
        this(component, root, mapBindings(component, root, 6, null, sViewsWithIds));
    }

    private FragmentDynamicFaqBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.dynamicFaqList = (RecyclerView) bindings[1];
        this.loaderPb = (ProgressBar) bindings[2];
        this.errorContainer = (LinearLayout) bindings[3];
        this.emptyStateTextView = (TextView) bindings[4];
        this.errorStateTextView = (TextView) bindings[5];
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @NonNull
    public static FragmentDynamicFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates unattached and adds the view itself, so the binding always wraps the new view;
        // a null root skips the add even when attachToRoot is true.
        View view = inflater.inflate(R.layout.fragment_dynamic_faq, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new FragmentDynamicFaqBinding(view, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, because this binding has no variable to set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; no view is written.
            mDirtyFlags = 0;
        }
    }
}
