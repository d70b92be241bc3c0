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
 * Binding for the offer details layout. All view references are final and are set once by the
 * constructor.
 */
public abstract class OfferDetailsBinding3 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final LinearLayout linearLayout;
    public final OneButton oneButton;
    public final OneTextView oneTextView;
    /**
     * headerModel is a nested ErrorAreaBinding, not a single view, so the error area is reached
     * through its own binding.
     */
    public final ErrorAreaBinding headerModel;
    public final TextView textView;
    public final CoordinatorLayout coordinatorLayout;
    public final ConstraintLayout constraintLayout;
    public final RecyclerView recyclerView;

    static {
        DEFAULT_VALUE = 0;
    }

    public OfferDetailsBinding3(Object obj, View view, LinearLayout linearLayout, OneButton oneButton,
                                OneTextView oneTextView, ErrorAreaBinding headerModel, TextView textView,
                                CoordinatorLayout coordinatorLayout, ConstraintLayout constraintLayout, RecyclerView recyclerView) {
        // The zero and obj are handed unchanged to ViewDataBinding along with the root view.
        super(view, 0, obj);
        this.linearLayout = linearLayout;
        this.oneButton = oneButton;
        this.oneTextView = oneTextView;
        this.headerModel = headerModel;
        this.textView = textView;
        this.coordinatorLayout = coordinatorLayout;
        this.constraintLayout = constraintLayout;
        this.recyclerView = recyclerView;
    }
}
