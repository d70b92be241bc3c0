/*
 * Holds the views of layout fragment_key_manager_already_exist after one bind call. bind looks up
 * the title, the help message and the back-home button under the given root, then passes them with
 * the root, cast to ConstraintLayout, to the constructor. The views sit in public final fields,
 * and getRoot returns the root they were found under. A view the layout lacks makes bind throw
 * instead of returning a partial binding.
 */
package com.pelderio.virtualkey.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;

/** View binding of layout fragment_key_manager_already_exist: its root and the views its screen reads. */
public final class FragmentKeyManagerAlreadyExistBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvAdminAlreadyExistTitle;

    @NonNull
    public final TextView tvHelpSupportMsg;

    @NonNull
    public final OneButton btnBackHome;

    public FragmentKeyManagerAlreadyExistBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAdminAlreadyExistTitle, @NonNull TextView tvHelpSupportMsg, @NonNull OneButton btnBackHome) {
        this.rootView = rootView;
        this.tvAdminAlreadyExistTitle = tvAdminAlreadyExistTitle;
        this.tvHelpSupportMsg = tvHelpSupportMsg;
        this.btnBackHome = btnBackHome;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** Looks up each view by id; a missing one throws with its resource name. */
    @NonNull
    public static FragmentKeyManagerAlreadyExistBinding bind(@NonNull View rootView) {
        // Holds the id of the last lookup, so after a break it names the view that was not found.
        int id;
        // Each failed lookup breaks out of this labelled block to the throw below; the block
        // returns only when all three views are found.
        missingId: {
            id = R.id.tv_admin_already_exist_title;
            TextView tvAdminAlreadyExistTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAdminAlreadyExistTitle == null) {
                break missingId;
            }
            id = R.id.tv_help_support_msg;
            TextView tvHelpSupportMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvHelpSupportMsg == null) {
                break missingId;
            }
            id = R.id.btn_back_home;
            OneButton btnBackHome = ViewBindings.findChildViewById(rootView, id);
            if (btnBackHome == null) {
                break missingId;
            }
            // The cast expects the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new FragmentKeyManagerAlreadyExistBinding((ConstraintLayout) rootView, tvAdminAlreadyExistTitle, tvHelpSupportMsg, btnBackHome);
        }
        // getResourceName turns the int id into its package:type/entry name, so the message names
        // the view that is missing.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
