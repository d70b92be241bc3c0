/*
 * Gives typed access to the downloaded-guides screen: a heading text, the list of guides and two
 * buttons under a LinearLayout root. inflate builds the tree and passes it to bind. bind resolves
 * the four children in order and only then constructs the binding, so its public fields are never
 * null.
 */
package com.dacia.mydacia.one.fr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dacia.mydacia.one.fr.R;

/** View binding of layout fragment_downloaded_guides: its root and the views its screen reads. */
public final class FragmentDownloadedGuidesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvManageGuide;

    @NonNull
    public final RecyclerView rvDownloadedGuide;

    @NonNull
    public final Button btnAddGuide;

    @NonNull
    public final Button btnCheckCgu;

    private FragmentDownloadedGuidesBinding(@NonNull LinearLayout rootView, @NonNull TextView tvManageGuide, @NonNull RecyclerView rvDownloadedGuide, @NonNull Button btnAddGuide, @NonNull Button btnCheckCgu) {
        this.rootView = rootView;
        this.tvManageGuide = tvManageGuide;
        this.rvDownloadedGuide = rvDownloadedGuide;
        this.btnAddGuide = btnAddGuide;
        this.btnCheckCgu = btnCheckCgu;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDownloadedGuidesBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater drops the layout root's layout_ attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDownloadedGuidesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so a given parent only shapes the root's layout params;
        // attaching, if asked for, happens in the next step.
        View root = inflater.inflate(R.layout.fragment_downloaded_guides, parent, false);
        // When this is true, parent must not be null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one throws with its resource name. */
    @NonNull
    public static FragmentDownloadedGuidesBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup jumps past the return to the throw, and id then names the first missing
        // view. If only btn_check_cgu is absent, the three earlier lookups succeed and the message
        // carries btn_check_cgu's resource name.
        missingId: {
            id = R.id.tv_manage_guide;
            TextView tvManageGuide = ViewBindings.findChildViewById(rootView, id);
            if (tvManageGuide == null) {
                break missingId;
            }
            id = R.id.rv_downloaded_guide;
            RecyclerView rvDownloadedGuide = ViewBindings.findChildViewById(rootView, id);
            if (rvDownloadedGuide == null) {
                break missingId;
            }
            id = R.id.btn_add_guide;
            Button btnAddGuide = ViewBindings.findChildViewById(rootView, id);
            if (btnAddGuide == null) {
                break missingId;
            }
            id = R.id.btn_check_cgu;
            Button btnCheckCgu = ViewBindings.findChildViewById(rootView, id);
            if (btnCheckCgu == null) {
                break missingId;
            }
            // Throws ClassCastException if the root view is not a LinearLayout.
            return new FragmentDownloadedGuidesBinding((LinearLayout) rootView, tvManageGuide, rvDownloadedGuide, btnAddGuide, btnCheckCgu);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
