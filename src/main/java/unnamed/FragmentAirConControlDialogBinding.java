/*
 * Inflates the yes/no dialog layout and finds its text and its two buttons by id in one step.
 * inflate builds the view and attaches it if asked. It then passes the root, cast to LinearLayout,
 * and the looked-up views to the private constructor, which only stores them.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;

/** View binding of layout fragment_air_con_control_dialog (EngineStartStopConfirmationDialogFragment): the question and its yes/no buttons. */
public final class FragmentAirConControlDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvInformation;

    @NonNull
    public final OneButton btnUnderstood;

    @NonNull
    public final OneButton btnNo;

    private FragmentAirConControlDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvInformation,
            @NonNull OneButton btnUnderstood, @NonNull OneButton btnNo) {
        this.rootView = rootView;
        this.tvInformation = tvInformation;
        this.btnUnderstood = btnUnderstood;
        this.btnNo = btnNo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAirConControlDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated unattached; when attachToParent is true the root is added here,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_air_con_control_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The layout's root must be a LinearLayout. Each findViewById result takes the type of the
        // constructor parameter it fills.
        return new FragmentAirConControlDialogBinding((LinearLayout) root, root.findViewById(R.id.tvInformation),
                root.findViewById(R.id.btnUnderstood), root.findViewById(R.id.btnNo));
    }
}
