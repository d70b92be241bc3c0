/*
 * Data binding for a layout that embeds a header sub-layout and holds a recycler view. The static
 * tables tell mapBindings where each view sits: slot 0 is the root, slot 1 the included header
 * binding and slot 2 the list. Each clear, pending check and invalidate step here also runs on the
 * header binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dacia.mydacia.one.fr.R;

/**
 * Data binding of layout fragment_charge_history (root tagged "layout/fragment_charge_history_0";
 * ChargeHistoryFragment): the month header (monthly_header_overview included at slot 1) and the
 * list of the month's charges.
 */
public class FragmentChargeHistoryBinding extends BaseDataBinding {

    /**
     * Sized for three slots. Only slot 0, the root, declares an include, and that include lands in
     * slot 1.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(3);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[] {"monthly_header_overview"}, new int[] {1},
                new int[] {R.layout.monthly_header_overview});
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    public final MonthlyHeaderOverviewBinding headerExpandView;
    public final RecyclerView recyclerView;
    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll narrows it to 1.
     */
    private long dirtyFlags = -1L;

    public FragmentChargeHistoryBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentChargeHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 1, bindingComponent);
        headerExpandView = (MonthlyHeaderOverviewBinding) bindings[1];
        recyclerView = (RecyclerView) bindings[2];
        setContainedBinding(headerExpandView);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static FragmentChargeHistoryBinding inflate(LayoutInflater inflater) {
        return inflateBinding(inflater, R.layout.fragment_charge_history, null, false, null);
    }

    @Override
    public void c() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // No views of this layout are written here. Only the header's pending bindings are
        // executed.
        executeBindingsOn(headerExpandView);
    }

    @Override
    public boolean g() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Reports pending work if either this binding or the header has it. The header is asked
        // outside the lock.
        return headerExpandView.hasPendingBindings();
    }

    @Override
    public void i() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // The header is invalidated too, so one rebind refreshes both layouts.
        headerExpandView.invalidateAll();
        requestRebind();
    }
}
