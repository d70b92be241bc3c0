/*
 * Holds the eco-advice loading view's spinner and its error widgets, which the view that found
 * them passes in. getRoot returns that root view unchanged.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import com.pelderio.myrui.buttons.OneButton;

/** The views of layout view_eco_advises_loading that EcoAdvicesLoadingView looks up itself. */
public final class LoadingViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final OneButton btnEcoAdvisesError;

    /**
     * A ConstraintLayout Group, so one visibility change applies at once to every view it
     * references.
     */
    @NonNull
    public final Group groupEcoAdvisesError;

    @NonNull
    public final ProgressBar loaderPb;

    @NonNull
    public final TextView textEcoAdvisesError;

    /**
     * The root is typed as a plain View, so a caller that needs a layout type must cast it.
     */
    public LoadingViewBinding(@NonNull View rootView, @NonNull OneButton btnEcoAdvisesError, @NonNull Group groupEcoAdvisesError, @NonNull ProgressBar loaderPb, @NonNull TextView textEcoAdvisesError) {
        this.rootView = rootView;
        this.btnEcoAdvisesError = btnEcoAdvisesError;
        this.groupEcoAdvisesError = groupEcoAdvisesError;
        this.loaderPb = loaderPb;
        this.textEcoAdvisesError = textEcoAdvisesError;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
