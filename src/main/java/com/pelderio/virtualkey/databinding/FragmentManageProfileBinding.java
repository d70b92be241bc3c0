/*
 * Holds the views of layout fragment_manage_profile. bind finds the profile view, two included
 * blocks and the add-key button under the root, in that order. It binds each included block
 * through that block's own binding class, then passes everything to the private constructor, so
 * bind is the only way to get an instance. The lookups stop at the first missing view, and its
 * resource name goes into the thrown NullPointerException.
 */
package com.pelderio.virtualkey.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.widget.ProfileView;
import unnamed.DeleteKeyBlockBinding;

/** View binding of layout fragment_manage_profile: the owner's profile and the user's key screens. */
public final class FragmentManageProfileBinding implements ViewBinding {
    /**
     * Private, and reached only through getRoot, unlike the child views, which are public fields.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProfileView profileView;

    @NonNull
    public final CalibrateBlockBinding calibrateBlock;

    @NonNull
    public final DeleteKeyBlockBinding deleteKeyBlock;

    @NonNull
    public final OneButton btnAddKey;

    private FragmentManageProfileBinding(@NonNull LinearLayout rootView, @NonNull ProfileView profileView,
            @NonNull CalibrateBlockBinding calibrateBlock, @NonNull DeleteKeyBlockBinding deleteKeyBlock, @NonNull OneButton btnAddKey) {
        this.rootView = rootView;
        this.profileView = profileView;
        this.calibrateBlock = calibrateBlock;
        this.deleteKeyBlock = deleteKeyBlock;
        this.btnAddKey = btnAddKey;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentManageProfileBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.profile_view;
            ProfileView profileView = ViewBindings.findChildViewById(rootView, id);
            if (profileView == null) {
                break missingId;
            }
            id = R.id.calibrate_block;
            // Found as a plain View, because the included layout is bound below by its own binding
            // class.
            View calibrateBlock = ViewBindings.findChildViewById(rootView, id);
            if (calibrateBlock == null) {
                break missingId;
            }
            id = R.id.delete_key_block;
            View deleteKeyBlock = ViewBindings.findChildViewById(rootView, id);
            if (deleteKeyBlock == null) {
                break missingId;
            }
            id = R.id.btn_add_key;
            OneButton btnAddKey = ViewBindings.findChildViewById(rootView, id);
            if (btnAddKey == null) {
                break missingId;
            }
            // The nested bind calls run only after all four lookups succeed, so a missing
            // top-level view is reported before either included block is bound.
            return new FragmentManageProfileBinding((LinearLayout) rootView, profileView,
                    CalibrateBlockBinding.bind(calibrateBlock), DeleteKeyBlockBinding.bind(deleteKeyBlock), btnAddKey);
        }
        // When the block is left by break, id still holds the id that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
