/*
 * Holds the views of the shared key detail screen but has no code to look them up. The caller
 * passes every view and nested binding to the public constructor, which only stores them. Three
 * parts are themselves bindings of included layouts: the delete-key block and the start and end
 * date blocks, the last two sharing the DateLayoutBinding type.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.pelderio.myrui.widget.InformationView;
import com.pelderio.myrui.widget.ProfileView;

/** View binding of layout fragment_shared_key_detail (SharedKeyDetailFragment binds its views itself). */
public final class FragmentSharedKeyDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DeleteKeyBlockBinding deleteKeyBlock;

    @NonNull
    public final DateLayoutBinding endDate;

    @NonNull
    public final DateLayoutBinding startDate;

    @NonNull
    public final InformationView bannerAlert;

    @NonNull
    public final ProfileView profileView;

    @NonNull
    public final TextView shareDurationTv;

    public FragmentSharedKeyDetailBinding(@NonNull LinearLayout rootView, @NonNull DeleteKeyBlockBinding deleteKeyBlock,
            @NonNull DateLayoutBinding endDate, @NonNull DateLayoutBinding startDate, @NonNull InformationView bannerAlert,
            @NonNull ProfileView profileView, @NonNull TextView shareDurationTv) {
        this.rootView = rootView;
        this.deleteKeyBlock = deleteKeyBlock;
        this.endDate = endDate;
        this.startDate = startDate;
        this.bannerAlert = bannerAlert;
        this.profileView = profileView;
        this.shareDurationTv = shareDurationTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
