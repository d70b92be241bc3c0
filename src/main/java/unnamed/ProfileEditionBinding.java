/*
 * Maps the four slots of the edition layout, keeps the included fields binding as a contained
 * child and forwards the bound person to it. Setting a remote config raises dirty bit 2. The next
 * pass of c() then attaches the first name, last name and phone validators, and every pass runs
 * the child's bindings. Work counts as pending while this binding has any flag set or the child
 * has a pending rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.appbar.CustomAppBar;
import com.pelderio.myrui.buttons.OneButton;
import com.pelderio.myrui.utils.InputValidation;
import com.pelderio.myrui.utils.ValidationManager;

/**
 * Data binding of layout activity_profile_edition (root tagged "layout/activity_profile_edition_0",
 * the view the snackbars show on): the app bar (slot 1), profile_edition_fields included at slot 2
 * and the save button (slot 3). A new remote config attaches the name and phone validators to the
 * form's inputs.
 */
public class ProfileEditionBinding extends ActivityProfileEditionBinding {

    public static final IncludedLayouts INCLUDES = new IncludedLayouts(4);
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // The include sits under the root (slot 0), and its binding lands in slot 2 of the four.
        INCLUDES.setIncludes(0, new String[] {"profile_edition_fields"}, new int[] {2},
                new int[] {R.layout.profile_edition_fields});
        VIEW_IDS.put(R.id.header, 1);
        VIEW_IDS.put(R.id.save_button, 3);
    }

    /**
     * Starts at -1, with all bits set, so the first c() attaches the validators if a remote config
     * is already set.
     */
    private long dirtyFlags = -1L;

    public ProfileEditionBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    private ProfileEditionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CustomAppBar) bindings[1], (ProfileEditionFieldsBinding) bindings[2],
                (OneButton) bindings[3], root);
        setContainedBinding(profileForm);
        // Clears the layout tag before tagging the root with this binding.
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setRemoteConfig(RemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    public void setBoundView(PersonBoundView boundView) {
        this.boundView = boundView;
        // Sets no flag here; the child schedules its own rebind.
        profileForm.setBindings(boundView);
    }

    @Override
    public void c() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Only setRemoteConfig sets bit 2; i() writes 1, which drops a bit 2 that is still
        // pending.
        if ((flags & 2L) != 0 && remoteConfig != null) {
            InputValidation.attachValidator(profileForm.firstNameInput, ValidationManager.FIRSTNAME, remoteConfig);
            InputValidation.attachValidator(profileForm.lastNameInput, ValidationManager.LASTNAME, remoteConfig);
            InputValidation.attachValidator(profileForm.phoneInput, ValidationManager.MOBILE_PHONE, remoteConfig);
        }
        executeBindingsOn(profileForm);
    }

    @Override
    public boolean g() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return profileForm.hasPendingBindings();
    }

    @Override
    public void i() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        profileForm.invalidateAll();
        requestRebind();
    }
}
