/*
 * Holds the views of the owner key management screen: a linear layout root, a keys container
 * inside a scroll view, an information view, a profile view and a text view. The constructor only
 * stores what it receives and performs no lookup or check.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.pelderio.myrui.widget.InformationView;
import com.pelderio.myrui.widget.ProfileView;

/** View binding of layout fragment_manage_owner_key: its root and the views its screen reads. */
public final class ManageOwnerKeyBinding implements ViewBinding {
    /**
     * rootView is public and is also returned by getRoot, so both give the same LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout allKeysContainer;

    @NonNull
    public final InformationView infoUnableToShareKeys;

    @NonNull
    public final ProfileView profileView;

    @NonNull
    public final ScrollView svKeysContainer;

    @NonNull
    public final TextView tvShares;

    public ManageOwnerKeyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout allKeysContainer, @NonNull InformationView infoUnableToShareKeys, @NonNull ProfileView profileView, @NonNull ScrollView svKeysContainer, @NonNull TextView tvShares) {
        this.rootView = rootView;
        this.allKeysContainer = allKeysContainer;
        this.infoUnableToShareKeys = infoUnableToShareKeys;
        this.profileView = profileView;
        this.svKeysContainer = svKeysContainer;
        this.tvShares = tvShares;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
