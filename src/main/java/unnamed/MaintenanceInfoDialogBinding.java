/*
 * Inflates and binds the maintenance information dialog layout, whose only kept view is a toolbar
 * under a constraint layout root. inflate always inflates without attaching, adds the root to the
 * parent afterwards when asked, and hands it to bind. bind finds the toolbar by id and builds the
 * binding through the private constructor, so these two methods are the only way to get an
 * instance.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dacia.mydacia.one.fr.R;

/** The views of layout maintenance_info_dialog (MaintenanceInfoDialogFragment): its closing toolbar. */
public final class MaintenanceInfoDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    private MaintenanceInfoDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MaintenanceInfoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root rather than the parent,
        // which is what bind casts to ConstraintLayout.
        View root = inflater.inflate(R.layout.maintenance_info_dialog, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MaintenanceInfoDialogBinding bind(@NonNull View rootView) {
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
        // A missing toolbar raises a NullPointerException naming the resource id, so no binding is
        // returned with an empty toolbar field.
        if (toolbar == null) {
            String missingId = rootView.getResources().getResourceName(R.id.toolbar);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new MaintenanceInfoDialogBinding((ConstraintLayout) rootView, toolbar);
    }
}
