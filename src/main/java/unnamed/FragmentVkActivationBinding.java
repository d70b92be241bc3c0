/*
 * Wraps an activation layout whose root is a NestedScrollView. bind finds four children by id,
 * wraps each of the three section views in its own section binding and keeps the activation button
 * as a OneButton. When all four are present, the parts go to the constructor, which only stores
 * them; a null lookup ends the search at once.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dacia.mydacia.one.fr.R;
import com.pelderio.myrui.buttons.OneButton;

/** View binding of layout fragment_vk_activation: its three sections and the activation button. */
public final class FragmentVkActivationBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final VkActivationTopSectionBinding topSection;

    @NonNull
    public final VkActivationMidSectionBinding midSection;

    @NonNull
    public final VkActivationBottomSectionBinding bottomSection;

    @NonNull
    public final OneButton btnActivate;

    public FragmentVkActivationBinding(@NonNull NestedScrollView rootView, @NonNull VkActivationTopSectionBinding topSection,
            @NonNull VkActivationMidSectionBinding midSection, @NonNull VkActivationBottomSectionBinding bottomSection,
            @NonNull OneButton btnActivate) {
        this.rootView = rootView;
        this.topSection = topSection;
        this.midSection = midSection;
        this.bottomSection = bottomSection;
        this.btnActivate = btnActivate;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /** Looks up each view by id; a missing one throws with its resource name. */
    @NonNull
    public static FragmentVkActivationBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break it still names the view that was not
        // found.
        int id;
        // Every break leaves this block and skips the return, landing on the throw below; e.g. a
        // null mid_section leaves id set to R.id.mid_section.
        missingId: {
            id = R.id.top_section;
            View topSection = ViewBindings.findChildViewById(rootView, id);
            if (topSection == null) {
                break missingId;
            }
            id = R.id.mid_section;
            View midSection = ViewBindings.findChildViewById(rootView, id);
            if (midSection == null) {
                break missingId;
            }
            id = R.id.bottom_section;
            View bottomSection = ViewBindings.findChildViewById(rootView, id);
            if (bottomSection == null) {
                break missingId;
            }
            id = R.id.btn_activate;
            OneButton btnActivate = ViewBindings.findChildViewById(rootView, id);
            if (btnActivate == null) {
                break missingId;
            }
            // The root must already be a NestedScrollView or the cast throws ClassCastException;
            // each section view goes to its section binding's bind.
            return new FragmentVkActivationBinding((NestedScrollView) rootView, VkActivationTopSectionBinding.bind(topSection),
                    VkActivationMidSectionBinding.bind(midSection), VkActivationBottomSectionBinding.bind(bottomSection), btnActivate);
        }
        // Reached only through a break; getResourceName gives the full resource name of the id
        // left in id.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
