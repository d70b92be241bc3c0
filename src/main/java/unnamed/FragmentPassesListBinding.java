/*
 * Adds a view id table and an inflate entry point on top of the base binding, which receives the
 * views through its constructor. inflate passes this layout's id, the parent and the attach flag
 * to inflateBinding, with null as the last argument.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.widget.OneTextView;

/**
 * The binding of fragment_passes_list (PassesListFragment) that com.pelderio.zepass.DataBinderMapperImpl
 * builds from 8 slots (root at 0): error area, expiry header, pass list, bottom area, activate button,
 * order link and snackbar container. It binds no expressions.
 */
public final class FragmentPassesListBinding extends OfferDetailsBinding3 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 7 follow the root's slot 0; the order matches the class comment's view list,
        // not the constructor's parameter order.
        sViewsWithIds.put(R.id.error_area, 1);
        sViewsWithIds.put(R.id.header_expired_ze_pass, 2);
        sViewsWithIds.put(R.id.ze_pass_recycler_view, 3);
        sViewsWithIds.put(R.id.bottom_area, 4);
        sViewsWithIds.put(R.id.activate_button, 5);
        sViewsWithIds.put(R.id.bt_order_new_ze_pass, 6);
        sViewsWithIds.put(R.id.layout_zepass_snackbar, 7);
    }

    /**
     * Starts at -1 with every bit set; nothing in this class changes it.
     */
    public long mDirtyFlags = -1;

    public FragmentPassesListBinding(DataBindingComponent bindingComponent, View root, LinearLayout bottomArea, OneButton oneButton, OneTextView btOrderNewZePass, ErrorAreaBinding headerModel, TextView headerExpiredZePass, CoordinatorLayout layoutZepassSnackbar, ConstraintLayout rootLayout, RecyclerView zePassRecyclerView) {
        // All views go straight to the superclass; the error area arrives as a nested
        // ErrorAreaBinding, not as a view.
        super(bindingComponent, root, bottomArea, oneButton, btOrderNewZePass, headerModel, headerExpiredZePass, layoutZepassSnackbar, rootLayout, zePassRecyclerView);
    }

    public static FragmentPassesListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Only this three-argument overload is offered, and the layout id is fixed to
        // fragment_passes_list.
        return inflateBinding(inflater, R.layout.fragment_passes_list, parent, attachToParent, null);
    }
}
