/*
 * Holds the communications screen's root and seven views, stored unchecked in argument order;
 * getRoot returns the root as a LinearLayout.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.pelderio.myrui.buttons.OneButton;

/** The views of layout fragment_my_alert that CommunicationsFragment looks up itself. */
public final class FragmentMyAlertBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView alertListLabel;

    @NonNull
    public final OneButton buttonCommunicationsFragmentRegister;

    @NonNull
    public final RecyclerView communicationsRecyclerview;

    @NonNull
    public final TextView communicationsTextError;

    @NonNull
    public final TextView infoTextview;

    @NonNull
    public final TextView legalTextview;

    @NonNull
    public final ProgressBar loader;

    public FragmentMyAlertBinding(@NonNull LinearLayout rootView, @NonNull TextView alertListLabel, @NonNull OneButton buttonCommunicationsFragmentRegister, @NonNull RecyclerView communicationsRecyclerview, @NonNull TextView communicationsTextError, @NonNull TextView infoTextview, @NonNull TextView legalTextview, @NonNull ProgressBar loader) {
        this.rootView = rootView;
        this.alertListLabel = alertListLabel;
        this.buttonCommunicationsFragmentRegister = buttonCommunicationsFragmentRegister;
        this.communicationsRecyclerview = communicationsRecyclerview;
        this.communicationsTextError = communicationsTextError;
        this.infoTextview = infoTextview;
        this.legalTextview = legalTextview;
        this.loader = loader;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
