/*
 * Holds the seven views of the data privacy layout as public final fields, passed in by a concrete
 * subclass. It extends ViewDataBinding directly and tracks no observable fields.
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

/** Data binding of layout fragment_data_privacy: the data-privacy check with its steps, the process link and the button. */
public abstract class FragmentDataPrivacyBinding extends ViewDataBinding {

    public final OneButton ctaButton;

    /**
     * constraintRoot is passed as its own argument, separate from the root view given to the
     * superclass.
     */
    public final ConstraintLayout constraintRoot;

    public final TextView messageText;

    public final ProgressBar loader;

    public final RecyclerView stepsList;

    public final OneTextView seeProcessButton;

    public final TextView titleText;

    public FragmentDataPrivacyBinding(Object bindingComponent, View root, OneButton ctaButton, ConstraintLayout constraintRoot, TextView messageText,
            ProgressBar loader, RecyclerView stepsList, OneTextView seeProcessButton, TextView titleText) {
        // The 0 tells ViewDataBinding that no observable fields are tracked, so no field listeners
        // are set up.
        super(bindingComponent, root, 0);
        this.ctaButton = ctaButton;
        this.constraintRoot = constraintRoot;
        this.messageText = messageText;
        this.loader = loader;
        this.stepsList = stepsList;
        this.seeProcessButton = seeProcessButton;
        this.titleText = titleText;
    }
}
