/*
 * Data-binding class for an orders list layout. A static table maps each view id to a slot in the
 * bindings array, and the constructor casts those slots into the base binding's fields. A single
 * pendingFlags word records whether work is pending: i() sets it and then calls o(), c() clears
 * it, and g() reports it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.appbar.CustomAppBar;
import com.pelderio.myrui.buttons.OneButton;

public final class OrdersListBinding extends ProfileOrderListBinding {
    /**
     * Slot 0 holds the root layout and is not listed here. For example, R.id.rv_orders maps to 10,
     * so bindings[10] is cast to the RecyclerView.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Starts at -1, which is nonzero, so g() already reports pending work before i() sets the
     * value to 1.
     */
    public long pendingFlags = -1L;

    static {
        viewIdToIndex.put(R.id.lottie_loader, 1);
        viewIdToIndex.put(R.id.app_bar, 2);
        viewIdToIndex.put(R.id.group_data_error, 3);
        viewIdToIndex.put(R.id.iv_data_error, 4);
        viewIdToIndex.put(R.id.tv_data_error, 5);
        viewIdToIndex.put(R.id.rbv_data_error, 6);
        viewIdToIndex.put(R.id.group_no_data, 7);
        viewIdToIndex.put(R.id.iv_no_data, 8);
        viewIdToIndex.put(R.id.tv_no_data, 9);
        viewIdToIndex.put(R.id.rv_orders, 10);
    }

    public OrdersListBinding(View view, DataBindingComponent bindingComponent) {
        // 11 slots are needed: the root at index 0, plus indexes 1 through 10 from viewIdToIndex.
        this(bindingComponent, view, BaseDataBinding.mapBindings(bindingComponent, view, 11, null, viewIdToIndex));
    }

    private OrdersListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (CustomAppBar) bindings[2],
                (Group) bindings[3],
                (Group) bindings[7],
                (LottieAnimationView) bindings[1],
                (OneButton) bindings[6],
                (RecyclerView) bindings[10],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[9]);
        // The image views are mapped but not kept by the base binding
        AppCompatImageView dataErrorImage = (AppCompatImageView) bindings[4];
        AppCompatImageView noDataImage = (AppCompatImageView) bindings[8];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view under R.id.dataBinding, so it can be found from
        // the view later.
        view.setTag(R.id.dataBinding, this);
        // Runs last, after every field has been assigned, so the first pending pass sees a
        // complete binding.
        i();
    }

    @Override
    public final void c() {
        synchronized (this) {
            this.pendingFlags = 0L;
        }
    }

    /**
     * Returns true whenever pendingFlags is nonzero, which includes both the initial -1 and the 1
     * set by i().
     */
    @Override
    public final boolean g() {
        synchronized (this) {
            if (this.pendingFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void i() {
        synchronized (this) {
            this.pendingFlags = 1L;
        }
        o();
    }

    @Override
    public final boolean m(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final boolean s(int i, Object obj) {
        return true;
    }
}
