/*
 * Keeps the views of the orders screen as final fields handed in by a concrete subclass. It
 * inflates the layout through the shared data binding path with no binding component. It declares
 * no variables or binding logic of its own.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.appbar.CustomAppBar;
import com.pelderio.myrui.buttons.OneButton;

/**
 * The binding of fragment_trackorder_profile (ProfileOrderListFragment; built by OrdersListBinding):
 * the app bar, the loader, the error and no-data groups and the orders list, named as the fragment
 * reads them.
 */
public abstract class ProfileOrderListBinding extends BaseDataBinding {
    public final CustomAppBar appBar;
    /**
     * A ConstraintLayout Group sets the visibility of every view it references at once, so the
     * error state shows or hides as one.
     */
    public final Group errorView;
    /**
     * Works the same way for the no-data state.
     */
    public final Group emptyView;
    public final LottieAnimationView progress;
    public final OneButton retryButton;
    public final RecyclerView ordersRecyclerView;
    public final AppCompatTextView errorTextView;
    public final AppCompatTextView noDataTextView;

    public ProfileOrderListBinding(Object bindingComponent, View root, CustomAppBar appBar, Group errorView,
            Group emptyView, LottieAnimationView progress, OneButton retryButton, RecyclerView ordersRecyclerView,
            AppCompatTextView errorTextView, AppCompatTextView noDataTextView) {
        super(root, 0, bindingComponent);
        this.appBar = appBar;
        this.errorView = errorView;
        this.emptyView = emptyView;
        this.progress = progress;
        this.retryButton = retryButton;
        this.ordersRecyclerView = ordersRecyclerView;
        this.errorTextView = errorTextView;
        this.noDataTextView = noDataTextView;
    }

    public static ProfileOrderListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Returns the binding built for fragment_trackorder_profile as this type; with
        // attachToParent true, the root is also added to parent.
        return inflateBinding(inflater, R.layout.fragment_trackorder_profile, parent, attachToParent, null);
    }
}
