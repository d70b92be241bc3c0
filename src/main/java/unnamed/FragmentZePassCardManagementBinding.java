/*
 * Holds the pass card management views for data binding. sViewsWithIds gives the slot index of
 * each view id, with slot 0 left for the root. The constructor only stores the views it is given
 * in final fields. The error area is an included layout, so its field is an ErrorAreaBinding
 * rather than a view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.widget.OneTextView;

/**
 * The binding of fragment_ze_pass_card_management (ZePassCardListManagementFragment) that
 * com.pelderio.zepass.DataBinderMapperImpl builds from 9 slots (root at 0): error area, pass list group,
 * expiry header, pass list, bottom area, activate button, order link and snackbar container.
 */
public final class FragmentZePassCardManagementBinding extends BaseDataBinding {
    /**
     * Eight ids fill slots 1 to 8, so a slot array for this layout needs 9 entries; e.g.
     * ze_pass_list sits at 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.error_area, 1);
        sViewsWithIds.put(R.id.ze_pass_container, 2);
        sViewsWithIds.put(R.id.header_expired_ze_pass, 3);
        sViewsWithIds.put(R.id.ze_pass_list, 4);
        sViewsWithIds.put(R.id.bottom_area, 5);
        sViewsWithIds.put(R.id.activate_button, 6);
        sViewsWithIds.put(R.id.bt_order_new_ze_pass, 7);
        sViewsWithIds.put(R.id.layout_zepass_snackbar, 8);
    }

    public final LinearLayout bottomArea;
    public final OneButton activateButton;
    public final OneTextView btOrderNewZePass;
    public final ErrorAreaBinding errorArea;
    public final TextView headerExpiredZePass;
    public final CoordinatorLayout layoutZepassSnackbar;
    public final Group zePassContainer;
    public final ConstraintLayout rootLayout;
    public final RecyclerView zePassList;
    /**
     * Starts with every bit set; nothing in this class changes it.
     */
    public long mDirtyFlags = -1;

    /**
     * The parameter order differs from the slot order, so a caller that reads slots must match
     * each view to its parameter by type and name; e.g. slot 1 (the error area) goes to the fourth
     * view parameter.
     */
    public FragmentZePassCardManagementBinding(DataBindingComponent bindingComponent, View root, LinearLayout bottomArea, OneButton activateButton, OneTextView btOrderNewZePass, ErrorAreaBinding errorArea, TextView headerExpiredZePass, CoordinatorLayout layoutZepassSnackbar, Group zePassContainer, ConstraintLayout rootLayout, RecyclerView zePassList) {
        super(root, 0, bindingComponent);
        this.bottomArea = bottomArea;
        this.activateButton = activateButton;
        this.btOrderNewZePass = btOrderNewZePass;
        this.errorArea = errorArea;
        this.headerExpiredZePass = headerExpiredZePass;
        this.layoutZepassSnackbar = layoutZepassSnackbar;
        this.zePassContainer = zePassContainer;
        this.rootLayout = rootLayout;
        this.zePassList = zePassList;
    }
}
