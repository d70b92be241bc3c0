/*
 * Abstract data-binding holder keeping eight view references, among them an included
 * ErrorAreaBinding and a RecyclerView, and forwarding the root view and tag object to
 * BaseDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.widget.OneTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_passes_list (FragmentPassesListBinding), fields named as PassesListFragment
 * reads them. All view references are final and are set once by the constructor.
 */
public abstract class OfferDetailsBinding3 extends BaseDataBinding {
    /**
     * Assigned 0 once in the static initialiser below rather than at its declaration.
     */
    public static final int DEFAULT_VALUE;
    public final LinearLayout bottomArea;
    public final OneButton oneButton;
    public final OneTextView btOrderNewZePass;
    /**
     * Holds a nested binding, not a view, so the views inside it are reached through that
     * ErrorAreaBinding.
     */
    public final ErrorAreaBinding headerModel;
    public final TextView headerExpiredZePass;
    public final CoordinatorLayout layoutZepassSnackbar;
    public final ConstraintLayout rootLayout;
    public final RecyclerView zePassRecyclerView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameter names differ from field names: the LinearLayout becomes bottomArea, the
     * OneTextView btOrderNewZePass and the TextView headerExpiredZePass, so check this mapping
     * when changing it.
     */
    public OfferDetailsBinding3(Object obj, View view, LinearLayout linearLayout, OneButton oneButton,
                                OneTextView oneTextView, ErrorAreaBinding headerModel, TextView textView,
                                CoordinatorLayout coordinatorLayout, ConstraintLayout constraintLayout, RecyclerView recyclerView) {
        // super takes the root view, a constant 0 and the tag object, so obj and view swap places
        // compared with this constructor.
        super(view, 0, obj);
        this.bottomArea = linearLayout;
        this.oneButton = oneButton;
        this.btOrderNewZePass = oneTextView;
        this.headerModel = headerModel;
        this.headerExpiredZePass = textView;
        this.layoutZepassSnackbar = coordinatorLayout;
        this.rootLayout = constraintLayout;
        this.zePassRecyclerView = recyclerView;
    }
}
