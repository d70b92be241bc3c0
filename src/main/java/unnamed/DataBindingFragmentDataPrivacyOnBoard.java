/*
 * Declares, as an abstract data binding, the views of the data-privacy onboarding layout: the
 * check button, message, loader, list of steps, link to the steps and title, plus the constraint
 * root. A concrete subclass supplies the binding logic and passes every view to this constructor.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.widget.OneTextView;

/** Data binding of layout fragment_data_privacy_on_board: the data-privacy check with its steps, the process link and the button. */
public abstract class DataBindingFragmentDataPrivacyOnBoard extends ViewDataBinding {

    public final OneButton btCheckActivation;

    public final ConstraintLayout constraintRoot;

    public final TextView tvMessage;

    public final ProgressBar loader;

    public final RecyclerView rvDataPrivacySteps;

    public final OneTextView btSeeSteps;

    public final TextView tvDataPrivacyTitle;

    public DataBindingFragmentDataPrivacyOnBoard(Object bindingComponent, View root, OneButton btCheckActivation, ConstraintLayout constraintRoot, TextView tvMessage,
            ProgressBar loader, RecyclerView rvDataPrivacySteps, OneTextView btSeeSteps, TextView tvDataPrivacyTitle) {
        // The zero is the count of observable local fields given to ViewDataBinding, so this base
        // watches no observable objects of its own.
        super(bindingComponent, root, 0);
        this.btCheckActivation = btCheckActivation;
        this.constraintRoot = constraintRoot;
        this.tvMessage = tvMessage;
        this.loader = loader;
        this.rvDataPrivacySteps = rvDataPrivacySteps;
        this.btSeeSteps = btSeeSteps;
        this.tvDataPrivacyTitle = tvDataPrivacyTitle;
    }
}
