/*
 * Holds typed references to the notification settings layout's root, its validate button, its list
 * with the loading bar, and the label and error views. There is no inflate or bind here: the
 * constructor stores the views it is given without any lookup, and getRoot returns the stored
 * root. The caller must find each view itself and pass it in.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.pelderio.myrui.buttons.OneButton;

/** View binding of layout ze_notif_settings_fragment (ZeNotifSettingsFragment looks its views up itself). */
public final class ZeNotifSettingsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final OneButton btnValidate;

    @NonNull
    public final ImageView imgError;

    @NonNull
    public final TextView notifsLabel;

    @NonNull
    public final ProgressBar notifsProgressBar;

    @NonNull
    public final RecyclerView notifsRecyclerview;

    @NonNull
    public final TextView notifsTextError;

    /**
     * No view is looked up here. The caller passes views it has already found, and the non-null
     * annotations are not enforced at run time.
     */
    public ZeNotifSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull OneButton btnValidate,
            @NonNull ImageView imgError, @NonNull TextView notifsLabel, @NonNull ProgressBar notifsProgressBar,
            @NonNull RecyclerView notifsRecyclerview, @NonNull TextView notifsTextError) {
        this.rootView = rootView;
        this.btnValidate = btnValidate;
        this.imgError = imgError;
        this.notifsLabel = notifsLabel;
        this.notifsProgressBar = notifsProgressBar;
        this.notifsRecyclerview = notifsRecyclerview;
        this.notifsTextError = notifsTextError;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
